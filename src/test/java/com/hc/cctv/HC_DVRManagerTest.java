/*
 * Drives the HC_DVRManager singleton against the simulated HCNetSDK device and judges it by the
 * intents it broadcasts, the SDK's last error and the last PTZ command recorded. setUp defines the
 * device, initialises the SDK and gives the manager channel 1; tearDown stops the preview, logs
 * out and frees the SDK. Both singletons outlive a test, so each test starts without a login or
 * preview held only because tearDown ran.
 */
package com.hc.cctv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.hikvision.netsdk.HCNetSDK;

import org.MediaPlayer.PlayM4.Player;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HC_DVRManagerTest {
    private static final String IP = "127.0.0.1";
    private final HCNetSDK sdk = HCNetSDK.getInstance();
    private final HC_DVRManager manager = HC_DVRManager.getInstance();

    @Before
    public void setUp() {
        // The simulated device: IP channels 33 to 36.
        sdk.setDevice(IP, 8000, "admin", "12345", 33, 4);
        // The application given here is the one whose sent intents broadcasts() counts.
        manager.setContext(RuntimeEnvironment.getApplication());
        manager.initSDK();
        manager.setDeviceBean(bean(IP, "8000", "12345", "1"));
    }

    @After
    public void tearDown() {
        manager.stopPlay();
        manager.logoutDevice();
        manager.freeSDK();
    }

    private static cctv_para bean(String ip, String port, String password, String channel) {
        cctv_para bean = new cctv_para();
        bean.setIP(ip);
        bean.setPort(port);
        bean.setUserName("admin");
        bean.setPassWord(password);
        bean.setChannel(channel);
        return bean;
    }

    /**
     * Counts the intents with this action sent so far in the test, so counts add up: a second
     * stream turns 1 into 2.
     */
    private int broadcasts(String action) {
        List<String> actions = new ArrayList<>();
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            actions.add(intent.getAction());
        }
        return Collections.frequency(actions, action);
    }

    @Test
    public void sdkSetUpLetsALoginThroughAndCleanUpStopsIt() {
        manager.loginDevice();
        assertEquals(0, sdk.NET_DVR_GetLastError());
        manager.logoutDevice();

        // Once freed, the SDK is uninitialised and refuses the login with NOINIT before checking
        // the device.
        manager.freeSDK();
        manager.loginDevice();
        assertEquals(HCNetSDK.NET_DVR_NOINIT, sdk.NET_DVR_GetLastError());
    }

    @Test
    public void loginIsHeldUntilLogout() {
        manager.loginDevice();
        // New logins are refused from now on, the held one still works.
        sdk.setDevice(IP, 8000, "admin", "changed", 33, 4);
        manager.realPlay();
        assertEquals(1, broadcasts(HC_DVRManager.ACTION_START_RENDERING));

        manager.stopPlay();
        manager.logoutDevice();
        // With the held login gone, realPlay must log in again and meets the changed password.
        manager.realPlay();
        assertEquals(1, broadcasts(HC_DVRManager.ACTION_LOGIN_ERR));
    }

    @Test
    public void livePreviewOpensTheIpChannelAndRendersOncePerStream() {
        // Channel 1 is opened as 1 + dwStartDChan = 34; channel 1 itself is no IP channel.
        manager.realPlay();
        assertEquals(1, broadcasts(HC_DVRManager.ACTION_START_RENDERING));

        manager.stopPlay();
        manager.realPlay();
        // The preview streams a header and two frames, yet the count rises by one per realPlay,
        // not per frame.
        assertEquals(2, broadcasts(HC_DVRManager.ACTION_START_RENDERING));
    }

    @Test
    public void stopPlayEndsAPreviewWhosePlayerIsNotSetUp() {
        // No player port is free, so the preview opens without a player.
        List<Integer> ports = new ArrayList<>();
        // Takes every free player port until getPort answers -1, so the preview's player setup
        // gets none.
        for (int port = Player.getInstance().getPort(); port >= 0; port = Player.getInstance().getPort()) {
            ports.add(port);
        }
        manager.realPlay();
        manager.stopPlay();
        for (int port : ports) {
            Player.getInstance().freePort(port);
        }
        // The device streams a header that the player can't open.
        sdk.setStreamHeader(new byte[] {'R', 'I', 'F', 'F', 0, 0, 0, 0});
        manager.realPlay();
        manager.stopPlay();

        // null restores the default header; a single START_RENDERING shows that neither broken
        // preview announced rendering or blocked the next one.
        sdk.setStreamHeader(null);
        manager.realPlay();
        assertEquals(1, broadcasts(HC_DVRManager.ACTION_START_RENDERING));
    }

    @Test
    public void threeFailedLoginsSendLoginError() {
        manager.setDeviceBean(bean(IP, "8000", "wrong", "1"));
        manager.realPlay();
        assertEquals(1, broadcasts(HC_DVRManager.ACTION_LOGIN_ERR));
        // A later SDK check would have reset the last error, so the password error still being
        // there shows the refused login was the last one made.
        assertEquals(HCNetSDK.NET_DVR_PASSWORD_ERROR, sdk.NET_DVR_GetLastError());
    }

    @Test
    public void previewErrorsSendOutlineOrFail() {
        // The preview error stays set until setDevice, so each realPlay below fails with it; the
        // channel error adds to neither outline nor fail.
        sdk.setPreviewError(416);
        manager.realPlay();
        assertEquals(1, broadcasts(HC_DVRManager.ACTION_DVR_OUTLINE));

        sdk.setPreviewError(11);
        manager.realPlay();
        assertEquals(1, broadcasts(HC_DVRManager.ACTION_DVR_FAIL));

        sdk.setPreviewError(HCNetSDK.NET_DVR_CHANNEL_ERROR);
        manager.realPlay();
        assertEquals(1, broadcasts(HC_DVRManager.ACTION_DVR_OUTLINE));
        assertEquals(1, broadcasts(HC_DVRManager.ACTION_DVR_FAIL));
        assertEquals(0, broadcasts(HC_DVRManager.ACTION_START_RENDERING));
    }

    @Test
    public void switchingToAnotherDevicePlaysIt() {
        manager.realPlay();
        // The single simulated device is replaced, so the old address refuses new logins; channel
        // 7 is opened as 7 + 1 = 8, the last of IP channels 1 to 8.
        sdk.setDevice("127.0.0.2", 8001, "admin", "12345", 1, 8);
        manager.changePlayChannl(bean("127.0.0.2", "8001", "12345", "7"));
        assertEquals(2, broadcasts(HC_DVRManager.ACTION_START_RENDERING));
        assertEquals(0, broadcasts(HC_DVRManager.ACTION_LOGIN_ERR));
    }

    @Test
    public void aDeviceThatRefusesTheLoginFallsBackToTheOldOne() {
        manager.realPlay();
        // Port 9000 is refused with a network failure; a second rendering with no login error
        // shows the old device playing again.
        manager.changePlayChannl(bean(IP, "9000", "12345", "1"));
        assertEquals(2, broadcasts(HC_DVRManager.ACTION_START_RENDERING));
        assertEquals(0, broadcasts(HC_DVRManager.ACTION_LOGIN_ERR));
    }

    @Test
    public void aChannelChangeKeepsTheLogin() {
        manager.realPlay();
        // A fresh login would now fail, so rendering channel 2 (opened as 35) shows the login at
        // the same address is kept.
        sdk.setDevice(IP, 8000, "admin", "changed", 33, 4);
        manager.changePlayChannl(bean(IP, "8000", "12345", "2"));
        assertEquals(2, broadcasts(HC_DVRManager.ACTION_START_RENDERING));
    }

    @Test
    public void captureWritesTheShownFrameAsBmpAndNeedsALivePlayer() throws Exception {
        File picture = File.createTempFile("capture", ".bmp");
        manager.realPlay();
        // For the 8 by 6 picture each row is (8*3 + 3) & ~3 = 24 bytes, so the file is 54 + 24*6 =
        // 198 bytes, the size stored at offset 2.
        assertTrue(manager.captureImg(picture.getPath()));
        ByteBuffer bmp = ByteBuffer.wrap(Files.readAllBytes(picture.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals('B', bmp.get(0));
        assertEquals('M', bmp.get(1));
        assertEquals(bmp.capacity(), bmp.getInt(2));
        assertEquals(HCNetSDK.PICTURE_WIDTH, bmp.getInt(18));
        assertEquals(HCNetSDK.PICTURE_HEIGHT, bmp.getInt(22));

        manager.stopPlay();
        assertFalse(manager.captureImg(picture.getPath()));
    }

    @Test
    public void ptzZoomAndFocusSendTheirCommandsToTheLivePreviewOnly() {
        // Before realPlay there is no preview handle, so no PTZ command reaches the SDK.
        manager.startMove(8);
        assertNull(sdk.getLastPTZControl());

        manager.realPlay();
        // Each pair is a move argument and the SDK command expected; start sends stop flag 0, stop
        // sends 1.
        int[][] orientations = {{8, 21}, {2, 22}, {4, 23}, {6, 24}, {7, 25}, {1, 27}, {9, 26}, {3, 28}, {5, 29}};
        for (int[] orientation : orientations) {
            manager.startMove(orientation[0]);
            assertPTZ(orientation[1], 0);
            manager.stopMove(orientation[0]);
            assertPTZ(orientation[1], 1);
        }
        manager.startZoom(1);
        assertPTZ(11, 0);
        manager.stopZoom(-1);
        assertPTZ(12, 1);
        manager.startFocus(-1);
        assertPTZ(13, 0);
        manager.stopFocus(0);
        assertPTZ(14, 1);

        manager.stopPlay();
        manager.startZoom(-1);
        // The record still holds the stopFocus command, so nothing was sent after the preview
        // ended.
        assertPTZ(14, 1);
    }

    /**
     * Compares command, stop flag and speed 2; element 0, the preview handle, is skipped since
     * each preview gets a new one.
     */
    private void assertPTZ(int command, int stop) {
        int[] control = sdk.getLastPTZControl();
        assertArrayEquals(new int[] {command, stop, 2}, Arrays.copyOfRange(control, 1, 4));
    }
}
