/*
 * Stand-in for the Hikvision device SDK (HCNetSDK), which is not served. It answers for one
 * simulated device on this machine. Whoever plays the device's part (a test, or the README
 * example) sets its address, port, account and IP channels with setDevice, and may make previews
 * fail with setPreviewError, or stream another header with setStreamHeader. A preview streams a
 * header ("IMKH", width and height as 16-bit little-endian) and two frames of 24-bit RGB pixels,
 * which the PlayM4 stand-in decodes.
 */
package com.hikvision.netsdk;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class HCNetSDK {
    public static final int NET_DVR_PASSWORD_ERROR = 1;
    public static final int NET_DVR_NOINIT = 3;
    public static final int NET_DVR_CHANNEL_ERROR = 4;
    public static final int NET_DVR_NETWORK_FAIL_CONNECT = 7;
    public static final int NET_DVR_PARAMETER_ERROR = 17;
    public static final int NET_DVR_NOSUPPORT = 23;
    public static final int NET_DVR_USERNOTEXIST = 47;
    public static final int NET_DVR_GET_IPPARACFG_V40 = 1062;
    public static final int PICTURE_WIDTH = 8;
    public static final int PICTURE_HEIGHT = 6;

    private static HCNetSDK instance;

    private String deviceIp;
    private int devicePort;
    private String deviceUser;
    private String devicePassword;
    private int startDChan;
    private int dChanNum;
    private int previewError;
    private byte[] streamHeader;

    private boolean initialized;
    private int lastError;
    private int nextHandle;
    private final Set<Integer> logins = new HashSet<>();
    private final Map<Integer, Integer> previews = new HashMap<>();
    private int[] lastPTZControl;

    public static synchronized HCNetSDK getInstance() {
        if (instance == null) {
            instance = new HCNetSDK();
        }
        return instance;
    }

    /** The device's part: where it answers, its account and its IP channels. */
    public synchronized void setDevice(String ip, int port, String user, String password, int startDChan, int dChanNum) {
        this.deviceIp = ip;
        this.devicePort = port;
        this.deviceUser = user;
        this.devicePassword = password;
        this.startDChan = startDChan;
        this.dChanNum = dChanNum;
        this.previewError = 0;
        this.streamHeader = null;
    }

    /** The device's part: previews stream this header, or the stand-in's own with null. */
    public synchronized void setStreamHeader(byte[] header) {
        this.streamHeader = header;
    }

    /** The device's part: previews fail with this SDK error code, or work again with 0. */
    public synchronized void setPreviewError(int errorCode) {
        this.previewError = errorCode;
    }

    /** The last PTZ command taken: preview handle, command, stop flag and speed; null if none. */
    public synchronized int[] getLastPTZControl() {
        return lastPTZControl;
    }

    public synchronized boolean NET_DVR_Init() {
        initialized = true;
        return true;
    }

    public synchronized boolean NET_DVR_Cleanup() {
        if (refuse(!initialized, NET_DVR_NOINIT)) {
            return false;
        }
        initialized = false;
        logins.clear();
        previews.clear();
        return true;
    }

    public synchronized int NET_DVR_GetLastError() {
        return lastError;
    }

    public synchronized int NET_DVR_Login_V30(String ip, int port, String user, String password, NET_DVR_DEVICEINFO_V30 deviceInfo) {
        if (refuse(!initialized, NET_DVR_NOINIT)
                || refuse(!String.valueOf(ip).equals(deviceIp) || port != devicePort, NET_DVR_NETWORK_FAIL_CONNECT)
                || refuse(!String.valueOf(user).equals(deviceUser) || !String.valueOf(password).equals(devicePassword), NET_DVR_PASSWORD_ERROR)) {
            return -1;
        }
        logins.add(nextHandle);
        return nextHandle++;
    }

    public synchronized boolean NET_DVR_Logout_V30(int userId) {
        if (refuse(!initialized, NET_DVR_NOINIT) || refuse(!logins.remove(userId), NET_DVR_USERNOTEXIST)) {
            return false;
        }
        previews.values().removeIf(login -> login == userId);
        return true;
    }

    public synchronized boolean NET_DVR_GetDVRConfig(int userId, int command, int channel, NET_DVR_IPPARACFG_V40 config) {
        if (refuse(!initialized, NET_DVR_NOINIT) || refuse(!logins.contains(userId), NET_DVR_USERNOTEXIST)
                || refuse(command != NET_DVR_GET_IPPARACFG_V40, NET_DVR_NOSUPPORT)
                || refuse(config == null, NET_DVR_PARAMETER_ERROR)) {
            return false;
        }
        config.dwStartDChan = startDChan;
        config.dwDChanNum = dChanNum;
        return true;
    }

    public int NET_DVR_RealPlay_V30(int userId, NET_DVR_CLIENTINFO clientInfo, RealPlayCallBack callBack, boolean blocked) {
        int handle;
        byte[] header = {'I', 'M', 'K', 'H', PICTURE_WIDTH, 0, PICTURE_HEIGHT, 0};
        synchronized (this) {
            if (refuse(!initialized, NET_DVR_NOINIT) || refuse(!logins.contains(userId), NET_DVR_USERNOTEXIST)
                    || refuse(previewError != 0, previewError)
                    || refuse(clientInfo.lChannel < startDChan || clientInfo.lChannel >= startDChan + dChanNum, NET_DVR_CHANNEL_ERROR)) {
                return -1;
            }
            handle = nextHandle++;
            previews.put(handle, userId);
            header = streamHeader != null ? streamHeader : header;
        }
        if (callBack != null) {
            callBack.fRealDataCallBack(handle, 1, header, header.length);
            for (int frame = 0; frame < 2; frame++) {
                byte[] pixels = new byte[PICTURE_WIDTH * PICTURE_HEIGHT * 3];
                for (int i = 0; i < pixels.length; i++) {
                    pixels[i] = (byte) (clientInfo.lChannel * 16 + frame * 64 + i);
                }
                callBack.fRealDataCallBack(handle, 2, pixels, pixels.length);
            }
        }
        return handle;
    }

    public synchronized boolean NET_DVR_StopRealPlay(int realHandle) {
        return !refuse(!initialized, NET_DVR_NOINIT) && !refuse(previews.remove(realHandle) == null, NET_DVR_PARAMETER_ERROR);
    }

    public synchronized boolean NET_DVR_PTZControlWithSpeed(int realHandle, int command, int stop, int speed) {
        if (refuse(!initialized, NET_DVR_NOINIT) || refuse(!previews.containsKey(realHandle), NET_DVR_PARAMETER_ERROR)) {
            return false;
        }
        lastPTZControl = new int[] {realHandle, command, stop, speed};
        return true;
    }

    /** Records errorCode as the last error when failed holds, else clears it; answers failed. */
    private boolean refuse(boolean failed, int errorCode) {
        lastError = failed ? errorCode : 0;
        return failed;
    }
}
