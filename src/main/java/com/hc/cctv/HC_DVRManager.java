/*
 * Connects to one network video recorder through HCNetSDK and renders its live preview with the
 * PlayM4 Player into a SurfaceHolder, as a single shared manager. Callers set the device settings,
 * surface and Context, call initSDK, and then call realPlay, which logs in on demand and opens a
 * preview whose data callback feeds processRealData. The first header packet claims a player port
 * and starts local playback; later stream packets are pushed into that port, and the first
 * rendered frame sends a broadcast. m_iLogID, m_iPlayID and m_iPort hold the login, preview and
 * player handles, with -1 meaning none, and stopPlay, logoutDevice and freeSDK release them in
 * that order, while the PTZ, zoom, focus and capture calls act on whichever handles are live.
 */
package com.hc.cctv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.SurfaceHolder;

import com.hikvision.netsdk.HCNetSDK;
import com.hikvision.netsdk.NET_DVR_CLIENTINFO;
import com.hikvision.netsdk.NET_DVR_DEVICEINFO_V30;
import com.hikvision.netsdk.NET_DVR_IPPARACFG_V40;
import com.hikvision.netsdk.RealPlayCallBack;

import java.io.FileOutputStream;

import org.MediaPlayer.PlayM4.Player;
import org.MediaPlayer.PlayM4.PlayerCallBack;

/**
 * Every caller works on the fields of one shared instance, so two screens cannot keep separate
 * sessions; among the instance methods only realPlay and stopPlay are synchronized on it.
 */
public class HC_DVRManager {
    /**
     * One log tag is used for every message here, including the SDK error texts built by
     * getErrorMsg.
     */
    private static final String TAG = "HC_DEBUG";



    /**
     * Connection settings are copied from a cctv_para by setDeviceBean, which parses the port and
     * channel to int; changePlayChannl compares incoming beans against these fields to choose
     * between a full re-login and a channel switch.
     */
    private String ip;
    private int port;
    private String username;
    private String password;
    private int channel;
    /**
     * Passed to Player.play when the first header packet arrives and read only at that moment, so
     * it must be set before realPlay starts delivering stream data.
     */
    private SurfaceHolder holder;

    //SDK用到的变量
    private NET_DVR_DEVICEINFO_V30 deviceInfo_V30= null;
    /**
     * Created by loginDevice only after a successful login; realPlay adds its dwStartDChan to the
     * channel number, so a login must have succeeded before any preview opens.
     */
    private NET_DVR_IPPARACFG_V40 struIPPara = null;
    /**
     * Login handle returned by NET_DVR_Login_V30; any negative value means not logged in, and
     * realPlay then retries the login before it previews.
     */
    private int m_iLogID= -1;
    /**
     * Preview handle returned by NET_DVR_RealPlay_V30; negative means no preview. realPlay opens a
     * new preview only while it is negative, stopPlay resets it, and every PTZ, zoom and focus
     * call returns early without it.
     */
    private int m_iPlayID = -1;
    /**
     * -1 means no player port. It is taken on the first stream header and released by a fully
     * successful stopPlay, or at once when the player setup fails.
     */
    private int m_iPort = -1;

    /**
     * Used only to send the status broadcasts; on the login-failure path and in the first-frame
     * callback a null context is logged instead of used.
     */
    private Context context;
    /**
     * Created lazily by getInstance and never reset, so the instance and its handles stay for as
     * long as the class is loaded.
     */
    private static HC_DVRManager manager=null;

    //HC_BROADCAST
    public static final String ACTION_DVR_OUTLINE = "action_dvr_outline";
    /**
     * ACTION_DVR_OUTLINE above is sent when a preview fails with error 416, and this action when
     * it fails with 11, which getErrorMsg labels NET_DVR_NETWORK_ERRORDATA.
     */
    public static final String ACTION_DVR_FAIL = "action_dvr_fail";
    /**
     * Sent from the display callback that processRealData installs, on the first rendered frame
     * after a player setup.
     */
    public static final String ACTION_START_RENDERING="action_start_rendering";
    /**
     * Sent by realPlay after all three of its login attempts fail.
     */
    public static final String ACTION_LOGIN_ERR="action_login_err";

    /**
     * Private, so getInstance is the only way to get the manager.
     */
    private HC_DVRManager(){}
    /**
     * Synchronized on the class, so two threads making the first call at the same time still end
     * up with a single instance.
     */
    public static synchronized HC_DVRManager getInstance(){
        if(manager==null){
            manager=new HC_DVRManager();
        }
        return manager;
    }

    /**
     * Overwrites the connection fields without logging in. Integer.parseInt throws
     * NumberFormatException on a port or channel that is not a decimal integer, and any field set
     * before the throw, such as ip, stays changed.
     */
    public void setDeviceBean(cctv_para bean){
        this.ip=bean.getIP();
        this.port=Integer.parseInt(bean.getPort());
        this.username=bean.getUserName();
        this.password=bean.getPassWord();
        this.channel=Integer.parseInt(bean.getChannel());
    }

    public void setSurfaceHolder(SurfaceHolder holder){
        this.holder=holder;
    }

    public void setContext(Context context){
        this.context=context;
    }

    /**
     * Must run before loginDevice, since getErrorMsg's code 3 shows the SDK rejects calls while it
     * is not initialized; the outcome is only logged, so callers get nothing back to check.
     */
    public void initSDK(){
        if (!HCNetSDK.getInstance().NET_DVR_Init()){
            Log.e(TAG,"初始化SDK失败！");
        }
        else{
            Log.i(TAG,"初始化SDK成功！");
        }
    }

    /**
     * Replaces deviceInfo_V30 and m_iLogID on every call, so a failed attempt leaves m_iLogID
     * negative; changePlayChannl calls logoutDevice before calling this for a new device.
     */
    public void loginDevice(){
        deviceInfo_V30 = new NET_DVR_DEVICEINFO_V30();
        m_iLogID = HCNetSDK.getInstance().NET_DVR_Login_V30(ip, port, username, password,deviceInfo_V30);
        // A negative handle means failure, and the SDK's last error is read at once so that no
        // later SDK call can replace it.
        if (m_iLogID < 0){
            Log.e(TAG, "登入设备失败！"+getErrorMsg(HCNetSDK.getInstance().NET_DVR_GetLastError()));
            return;
        }
        else {
            Log.i(TAG,"登入设备成功！ID:"+m_iLogID);

            // The IP channel configuration is read with group 0 right after the login; realPlay
            // later uses its dwStartDChan as the offset for the preview channel.
            struIPPara =new NET_DVR_IPPARACFG_V40();
            // 获取IP通道参数配置
            HCNetSDK.getInstance().NET_DVR_GetDVRConfig(m_iLogID, HCNetSDK.NET_DVR_GET_IPPARACFG_V40, 0, struIPPara);
            // Logs the four channel-layout fields so that the channel offset used by realPlay can
            // be checked against the device.
            Log.e(TAG,"Num->"+struIPPara.dwAChanNum+" "+struIPPara.dwStartDChan+" "+struIPPara.dwDChanNum+" "+struIPPara.dwGroupNum);
        }
    }

    //如果SDK没有登入的话，会先进行登入
    public synchronized void realPlay(){
        // Any exception in the login or preview path, including an InterruptedException from the
        // retry sleep, is logged and swallowed, so the broadcasts are the caller's only sign of
        // failure.
        try {
            // Logs in on demand with at most three attempts and a 200 ms sleep after each failed
            // one, so a device that never answers costs three login attempts plus 600 ms before
            // the error broadcast.
            if(m_iLogID<0){
                Log.e(TAG,"尝试重新登入");
                int count=0;
                for (;count<3;count++){
                    Log.i(TAG,"正在第"+(count+1)+"次重新登入");
                    loginDevice();
                    if(m_iLogID>=0){
                        Log.i(TAG,"第"+(count+1)+"次登入成功");
                        break;
                    }
                    Thread.sleep(200);
                }
                // After three failures count is 3, which matches the logged number of attempts;
                // the method returns without touching the preview state.
                if(m_iLogID<0){
                    Log.e(TAG,"尝试登入"+count+"次均失败！");
                    if (context != null) {
                        context.sendBroadcast(new Intent(ACTION_LOGIN_ERR));
                    }else{
                        Log.e(TAG,"Context为空！没有setContext(Context context)？");
                    }
                    return;
                }

            }
            // A preview that is already open is left alone, so repeated realPlay calls never open
            // a second stream; changePlayChannl calls stopPlay first so that m_iPlayID is cleared.
            if(m_iPlayID < 0) {
                NET_DVR_CLIENTINFO ClientInfo = new NET_DVR_CLIENTINFO();
                // The device-side channel is the configured channel plus the first digital channel
                // number, e.g. channel 1 with dwStartDChan 33 gives 34.
                ClientInfo.lChannel = channel+struIPPara.dwStartDChan;
                ClientInfo.lLinkMode = 0x80000000;
                ClientInfo.sMultiCastIP = null; //多播地址，需要多播协议才填
                Log.w(TAG,"Channel "+ClientInfo.lChannel);

                // The SDK hands every packet of this preview to the callback built here, which
                // forwards it to processRealData for local playback.
                m_iPlayID = HCNetSDK.getInstance().NET_DVR_RealPlay_V30(m_iLogID, ClientInfo, getRealPlayerCallBack(), true);
                if (m_iPlayID < 0) {
                    int errCode=HCNetSDK.getInstance().NET_DVR_GetLastError();
                    Log.e(TAG, "实时播放失败！" + getErrorMsg(errCode));
                    // Only two error codes get broadcasts: 416, labelled
                    // NET_DVR_RTSP_DESCRIBESERVERERR in getErrorMsg, and 11. Other codes are only
                    // logged, and m_iPlayID stays negative, so the next realPlay tries again.
                    if (416==errCode) {
                        context.sendBroadcast(new Intent(ACTION_DVR_OUTLINE));
                    }else if (11==errCode){
                        context.sendBroadcast(new Intent(ACTION_DVR_FAIL));
                    }
                }
                else {
                    Log.i(TAG, "开始实时播放！");
                }
            }else{
                Log.d(TAG,"正在播放");
            }
        }catch (Exception e){
            Log.e(TAG, "异常：" + e.toString());
        }
    }

    //相同的IP、端口、用户名、密码为相同设备
    public void changePlayChannl(cctv_para bean){
        if(!ip.equals(bean.getIP())||port!=Integer.parseInt(bean.getPort())||!username.equals(bean.getUserName())||!password.equals(bean.getPassWord())){
            Log.i(TAG,"设备信息已改变！");

            // The old settings are copied into a fresh bean before setDeviceBean overwrites them,
            // so they can be restored if the new device rejects the login.
            cctv_para tempBean=new cctv_para();
            tempBean.setIP(ip);
            tempBean.setPort(String.valueOf(port));
            tempBean.setUserName(username);
            tempBean.setPassWord(password);
            tempBean.setChannel(String.valueOf(channel));
            Log.i(TAG,"原设备信息："+tempBean.toString());
            Log.i(TAG,"新设备信息："+bean.toString());

            //先停止播放
            stopPlay();

            //登出原设备
            logoutDevice();

            //存储新设备信息并尝试登入
            setDeviceBean(bean);
            // The new bean, channel included, is now the stored setting, and the result of its
            // login decides whether the old settings come back.
            Log.i(TAG,"尝试登入新设备");
            loginDevice();
            // On failure the old settings, including the old channel, are restored and logged in
            // again; if that also fails, the realPlay below retries the login itself, so only the
            // log shows which device ended up active.
            if(m_iLogID<0){
                Log.e(TAG,"新设备无法登入！恢复登入原设备！");
                setDeviceBean(tempBean);
                loginDevice();
            }else{
                Log.i(TAG,"登入新设备成功！");
            }

            //进行实时监听
            realPlay();
            return;
        }
        // Same device with a new channel: the login is kept and only the preview restarts, because
        // realPlay reads the channel when it opens the preview.
        if(channel!=Integer.parseInt(bean.getChannel())){
            Log.i(TAG,"通道号已改变！"+channel+"->"+bean.getChannel());
            channel=Integer.parseInt(bean.getChannel());
            //先停止播放
            stopPlay();

            //进行实时监听
            realPlay();
            return;
        }
        // An identical bean leaves a running preview as it is.
        Log.i(TAG,"通道号无改变！");
    }

    /**
     * Grabs the current frame of the player port as a BMP and writes it to path, returning true
     * only after the write has finished and false after any logged failure. It needs a started
     * playback, since m_iPort stays -1 until the first header packet sets up the player.
     */
    @SuppressLint("SimpleDateFormat") public boolean captureImg(String path){
        boolean result=false;
        Player.MPInteger stWidth=new Player.MPInteger();
        Player.MPInteger stHeight=new Player.MPInteger();
        try
        {
            // getPictureSize fills stWidth and stHeight from the current stream; on failure the
            // player's own error code is logged raw, not through getErrorMsg.
            if (!Player.getInstance().getPictureSize(m_iPort,stWidth,stHeight))
            {
                Log.e(TAG,"getPictureSize failed with error code:"+Player.getInstance().getLastError(m_iPort));
            }
            else
            {
                // The buffer allows five bytes per pixel of the reported picture size, e.g. 1920 x
                // 1080 gives 10,368,000 bytes; getBMP puts the real image length in stSize.
                int nSize = 5*stWidth.value*stHeight.value;
                byte[] picBuf = new byte[nSize];
                Player.MPInteger stSize=new Player.MPInteger();
                // On failure result stays false and the file at path is never opened, so no
                // partial file is created.
                if (!Player.getInstance().getBMP(m_iPort, picBuf, nSize, stSize))
                {
                    Log.e(TAG,"getBMP failed with error code:"+Player.getInstance().getLastError(m_iPort));
                }
                else
                {
                    // Only stSize.value bytes are written, not the whole buffer;
                    // try-with-resources closes the file even when the write throws, and the catch
                    // below then returns false.
                    try (FileOutputStream file = new FileOutputStream(path)) {
                        file.write(picBuf,0, stSize.value);
                    }
                    result=true;
                }
            }
        }
        catch (Exception err)
        {
            Log.e(TAG,"capture error: "+err.toString());
        }
        return result;
    }

    /**
     * Synchronized with realPlay so that a stop and a start cannot interleave. The network preview
     * is stopped first, then the local player is stopped, its stream closed and its port released.
     */
    public synchronized void stopPlay(){
        if(m_iPlayID<0){
            Log.d(TAG,"已经停止？");
            return;
        }
        // A failed network stop returns at once and leaves m_iPlayID set, so the PTZ calls still
        // see a preview handle.
        if (HCNetSDK.getInstance().NET_DVR_StopRealPlay(m_iPlayID)){
            Log.i(TAG,"停止实时播放成功！");
        }else{
            Log.e(TAG, "停止实时播放失败！"+getErrorMsg(HCNetSDK.getInstance().NET_DVR_GetLastError()));
            return;
        }
        // Without a player port, as before the first stream header, the preview ends here.
        if(m_iPort<0){
            m_iPlayID=-1;
            Log.w(TAG,"停止播放成功！");
            return;
        }

        // Teardown runs in the reverse order of the setup in processRealData: stop playback, close
        // the stream opened with the header, then free the port.
        if(Player.getInstance().stop(m_iPort)){
            Log.i(TAG,"停止本地播放成功！");
        }else{
            Log.e(TAG,"停止本地播放失败！");
            return;
        }
        if(Player.getInstance().closeStream(m_iPort)){
            Log.i(TAG,"关闭视频流成功！");
        }else{
            Log.e(TAG,"关闭视频流失败！");
            return;
        }
        // With a port held, m_iPort and m_iPlayID return to -1 only when every step succeeded.
        // After a partial failure the handles stay set, and a later stopPlay starts again from
        // NET_DVR_StopRealPlay.
        if(Player.getInstance().freePort(m_iPort)){
            Log.i(TAG,"释放播放端口成功！");
            m_iPort=-1;
            m_iPlayID=-1;
            Log.w(TAG,"停止播放成功！");
        }else{
            Log.e(TAG,"释放播放端口失败！");
        }
    }

    /**
     * Any negative handle counts as not logged in. Unlike stopPlay, the handle is cleared to -1
     * whether or not the SDK logout succeeds, so a later realPlay always logs in afresh.
     */
    public void logoutDevice(){
        if(m_iLogID<0){
            Log.d(TAG,"登出失败,因为还未曾成功登陆");
            return;
        }
        if(HCNetSDK.getInstance().NET_DVR_Logout_V30(m_iLogID)){
            m_iLogID=-1;
            Log.w(TAG,"登出设备成功！");
        }else{
            Log.e(TAG,"登出设备失败！"+m_iLogID+" "+getErrorMsg(HCNetSDK.getInstance().NET_DVR_GetLastError()));
            m_iLogID=-1;
        }
    }

    /**
     * Releases the SDK as a whole, after which initSDK has to run again before any login.
     * m_iLogID, m_iPlayID and m_iPort are left unchanged; stopPlay and logoutDevice are the calls
     * that reset them.
     */
    public void freeSDK(){
        if (HCNetSDK.getInstance().NET_DVR_Cleanup()){
            Log.i(TAG,"释放SDK资源成功！");
        }else{
            Log.e(TAG, "释放SDK资源失败！");
        }
    }

    /**
     * Builds a new callback for each preview; it ignores the preview handle and forwards the type,
     * bytes and size to processRealData with stream mode 0.
     */
    private RealPlayCallBack getRealPlayerCallBack(){
        return new RealPlayCallBack() {
            @Override
            public void fRealDataCallBack(int iRealHandle, int iDataType, byte[] pDataBuffer, int iDataSize) {
                processRealData(iDataType, pDataBuffer, iDataSize, 0);
            }
        };
    }

    /**
     * Runs for every packet the SDK delivers, takes no lock, and shares m_iPort with stopPlay and
     * captureImg. Type 1 sets up the player, types 2, 4 and 5 feed data into it, and any other
     * type is ignored. Exceptions are logged rather than thrown back into the SDK.
     */
    private void processRealData(int iDataType, byte[] pDataBuffer, int iDataSize, int iStreamMode){
        try {
            switch (iDataType) {
                case 1: // 系统头

                    Log.d(TAG,"处理头数据");
                    // m_iPort stays set until stopPlay frees the port, so only the first header
                    // of a play session gets a player port. Later headers are skipped while the
                    // port is held.
                    if (m_iPort < 0)//保证只调用一次这些函数
                    {
                        m_iPort = Player.getInstance().getPort(); // 获取播放库未使用的通道号
                        // -1 means the player library had no free port; the header is dropped and
                        // m_iPort stays -1, so the next header packet tries again.
                        if (m_iPort == -1) {
                            Log.e(TAG, "获取播放端口失败！");
                            break;
                        }
                        Log.i(TAG, "获取播放端口成功！");
                        // Records whether every setup step succeeded, and on its own decides
                        // whether the port is kept.
                        boolean started = false;
                        // openStream needs the header bytes, so an empty header stops setup. A
                        // setup that stops gives the port back below.
                        if (iDataSize > 0) {

                            // Each step runs only after the one before it succeeded: stream mode,
                            // display callback, display buffer, openStream with the header bytes,
                            // then play into holder.
                            if (Player.getInstance().setStreamOpenMode(m_iPort, iStreamMode)) // 设置实时流播放模式
                            {
                                Log.i(TAG, "设置视频流成功！");
                                // 首帧显示时发送广播，随后移除该回调
                                PlayerCallBack.PlayerDisplayCB displayCB = new PlayerCallBack.PlayerDisplayCB() {
                                    @Override
                                    public void onDisplay(int nPort, byte[] data, int nDataLen, int nWidth, int nHeight, int nFrameTime, int nDataType, int nReserved) {
                                        if (context != null) {
                                            context.sendBroadcast(new Intent(ACTION_START_RENDERING));
                                        }else{
                                            Log.e(TAG,"Context为空！没有setContext(Context context)？");
                                        }
                                        Log.d(TAG,"开始画面渲染");
                                        if(Player.getInstance().setDisplayCB(m_iPort, null)){
                                            Log.i(TAG,"移除显示回调成功！");
                                        }else{
                                            Log.e(TAG,"移除显示回调失败！");
                                        }
                                    }
                                };
                                // The callback is registered before openStream and play, so it is
                                // already in place when the first frame can render.
                                if (Player.getInstance().setDisplayCB(m_iPort, displayCB)) // 设置显示回调
                                {
                                    Log.i(TAG, "设置显示回调成功！");
                                    if (Player.getInstance().setDisplayBuf(m_iPort, 10)) // 设置播放缓冲区最大缓冲帧数
                                    {
                                        Log.i(TAG, "设置播放缓冲区最大缓冲帧数成功！");
                                        // openStream receives the header bytes and a stream buffer
                                        // of 2 * 1024 * 1024 = 2,097,152 bytes for the data
                                        // packets that follow.
                                        if (Player.getInstance().openStream(m_iPort, pDataBuffer, iDataSize, 2 * 1024 * 1024)) // 打开视频流
                                        {
                                            Log.i(TAG, "打开视频流成功！");
                                            // play renders into the holder stored by
                                            // setSurfaceHolder, read at this moment.
                                            if (Player.getInstance().play(m_iPort, holder)) // 开始播放
                                            {
                                                Log.i(TAG, "本地播放成功！");
                                                started = true;
                                            } else {
                                                Log.e(TAG, "本地播放失败！");
                                                // A play failure closes the stream that was just
                                                // opened before the port is freed below; earlier
                                                // failures opened no stream, so they only free the
                                                // port.
                                                Player.getInstance().closeStream(m_iPort);
                                            }
                                        } else {
                                            Log.e(TAG, "打开视频流失败！");
                                        }
                                    } else {
                                        Log.e(TAG, "设置播放缓冲区最大缓冲帧数失败！");
                                    }
                                } else {
                                    Log.e(TAG, "设置显示回调失败！");
                                }
                            } else {
                                Log.e(TAG, "设置视频流失败！");
                            }
                        } else {
                            Log.e(TAG, "视频流无数据！");
                        }
                        // Any failed step gives the port back and resets m_iPort, so stream
                        // packets are dropped and the next header packet starts the setup over.
                        if (!started) {
                            Player.getInstance().freePort(m_iPort);
                            m_iPort = -1;
                        }
                    }
                    break;
                case 2:   // 码流数据
                case 4:
                case 5:
                    // Data is fed only while a port is held; packets that arrive before the
                    // header, after a failed setup or after stopPlay freed the port are dropped.
                    if (iDataSize > 0&&m_iPort != -1) {
                        int i = 0;
                        // inputData is retried while the player refuses the packet, with a 10 ms
                        // sleep between tries, up to 400 tries or about 4 seconds for one packet,
                        // and the callback is blocked for that time.
                        while (i<400) //输入流数据
                        {
                            if (!Player.getInstance().inputData(m_iPort, pDataBuffer, iDataSize)) {
                                Thread.sleep(10);
                                ++i;
                            } else {
                                break;
                            }
                        }
                        // i reaches 400 only when every try failed; that packet is then lost, and
                        // the next packet starts a fresh count.
                        if(i==400){
                            Log.e(TAG,"输入数据失败！");
                        }
                    }
                    break;
            }
        }catch (Exception e){
            Log.e(TAG,"视频流解码异常！"+e.toString());
        }
    }

    /**
     * Starts a continuous move: each orientation 1 to 9 maps to one PTZ command code, sent on the
     * preview handle with 0 as the third argument and 2 as the last. Other values do nothing, and
     * stopMove has to get the same orientation to send the matching stop.
     */
    public void startMove(int orientation){
        if(m_iPlayID<0){
            return;
        }
        switch (orientation){
            case 8://PTZ_UP
                HCNetSDK.getInstance().NET_DVR_PTZControlWithSpeed(m_iPlayID, 21, 0, 2);
                break;
            case 2://PTZ_DOWN
                HCNetSDK.getInstance().NET_DVR_PTZControlWithSpeed(m_iPlayID, 22, 0, 2);
                break;
            case 4://PTZ_LEFT
                HCNetSDK.getInstance().NET_DVR_PTZControlWithSpeed(m_iPlayID, 23, 0, 2);
                break;
            case 6://PTZ_RIGHT
                HCNetSDK.getInstance().NET_DVR_PTZControlWithSpeed(m_iPlayID, 24, 0, 2);
                break;
            case 7://PTZ_LEFT_UP
                HCNetSDK.getInstance().NET_DVR_PTZControlWithSpeed(m_iPlayID, 25, 0, 2);
                break;
            // Orientations 1 and 9 send 27 and 26, so the codes do not rise in the order of the
            // cases; stopMove repeats the same pairing.
            case 1://PTZ_LEFT_DOWN
                HCNetSDK.getInstance().NET_DVR_PTZControlWithSpeed(m_iPlayID, 27, 0, 2);
                break;
            case 9://PTZ_RIGHT_UP
                HCNetSDK.getInstance().NET_DVR_PTZControlWithSpeed(m_iPlayID, 26, 0, 2);
                break;
            case 3://PTZ_RIGHT_DOWN
                HCNetSDK.getInstance().NET_DVR_PTZControlWithSpeed(m_iPlayID, 28, 0, 2);
                break;
            // Orientation 5 sends code 29 and has no direction label.
            case 5:
                HCNetSDK.getInstance().NET_DVR_PTZControlWithSpeed(m_iPlayID, 29, 0, 2);
                break;
        }
    }

    /**
     * Ends a move started by startMove: the same orientation gives the same command code, now with
     * 1 as the third argument. Without a preview handle it returns silently, so a stop that comes
     * after stopPlay sends nothing.
     */
    public void stopMove(int orientation){
        if(m_iPlayID<0){
            return;
        }
        switch (orientation){
            case 8:
                HCNetSDK.getInstance().NET_DVR_PTZControlWithSpeed(m_iPlayID, 21, 1, 2);
                break;
            case 2:
                HCNetSDK.getInstance().NET_DVR_PTZControlWithSpeed(m_iPlayID, 22, 1, 2);
                break;
            case 4:
                HCNetSDK.getInstance().NET_DVR_PTZControlWithSpeed(m_iPlayID, 23, 1, 2);
                break;
            case 6:
                HCNetSDK.getInstance().NET_DVR_PTZControlWithSpeed(m_iPlayID, 24, 1, 2);
                break;
            case 7:
                HCNetSDK.getInstance().NET_DVR_PTZControlWithSpeed(m_iPlayID, 25, 1, 2);
                break;
            case 1:
                HCNetSDK.getInstance().NET_DVR_PTZControlWithSpeed(m_iPlayID, 27, 1, 2);
                break;
            case 9:
                HCNetSDK.getInstance().NET_DVR_PTZControlWithSpeed(m_iPlayID, 26, 1, 2);
                break;
            case 3:
                HCNetSDK.getInstance().NET_DVR_PTZControlWithSpeed(m_iPlayID, 28, 1, 2);
                break;
            case 5:
                HCNetSDK.getInstance().NET_DVR_PTZControlWithSpeed(m_iPlayID, 29, 1, 2);
                break;
        }
    }

    //v>0->放大
    public void startZoom(int v){
        // Any negative v sends code 12, and every other value, zero included, sends 11, with 0 as
        // the third argument; stopZoom needs a v of the same sign to send the matching stop.
        if(m_iPlayID<0){
            return;
        }
        if(v<0){
            HCNetSDK.getInstance().NET_DVR_PTZControlWithSpeed(m_iPlayID, 12, 0, 2);
        }else{
            HCNetSDK.getInstance().NET_DVR_PTZControlWithSpeed(m_iPlayID, 11, 0, 2);
        }
    }

    /**
     * Mirrors startZoom with 1 as the third argument, and the sign of v chooses between 12 and 11
     * in the same way.
     */
    public void stopZoom(int v){
        if(m_iPlayID<0){
            return;
        }
        if(v<0){
            HCNetSDK.getInstance().NET_DVR_PTZControlWithSpeed(m_iPlayID, 12, 1, 2);
        }else{
            HCNetSDK.getInstance().NET_DVR_PTZControlWithSpeed(m_iPlayID, 11, 1, 2);
        }
    }

    /**
     * Negative v sends code 13, and zero or positive sends 14; unlike zoom, the negative branch
     * here takes the lower of the two codes.
     */
    public void startFocus(int v){
        if(m_iPlayID<0){
            return;
        }
        if(v<0){
            HCNetSDK.getInstance().NET_DVR_PTZControlWithSpeed(m_iPlayID, 13, 0, 2);
        }else{
            HCNetSDK.getInstance().NET_DVR_PTZControlWithSpeed(m_iPlayID, 14, 0, 2);
        }
    }

    /**
     * Mirrors startFocus with 1 as the third argument, so a v of the other sign sends the other
     * code.
     */
    public void stopFocus(int v){
        if(m_iPlayID<0){
            return;
        }
        if(v<0){
            HCNetSDK.getInstance().NET_DVR_PTZControlWithSpeed(m_iPlayID, 13, 1, 2);
        }else{
            HCNetSDK.getInstance().NET_DVR_PTZControlWithSpeed(m_iPlayID, 14, 1, 2);
        }
    }

    /**
     * Turns an SDK or player error code into a log string of the form [code NAME] text, e.g. 7
     * gives the NET_DVR_NETWORK_FAIL_CONNECT entry; it is used only to build log messages.
     */
    private String getErrorMsg(int errorCode) {
        String errorMsg;
        switch (errorCode) {
            // Codes 0 to 97 are listed in order; 98 and the gaps that follow, such as 100 to 149,
            // fall to the default branch.
            case 0:
                errorMsg = "[" + errorCode + " NET_DVR_NOERROR] 没有错误。";
                break;
            case 1:
                errorMsg = "[" + errorCode + " NET_DVR_PASSWORD_ERROR] 用户名密码错误。注册时输入的用户名或者密码错误。";
                break;
            case 2:
                errorMsg = "[" + errorCode + " NET_DVR_NOENOUGHPRI] 权限不足。该注册用户没有权限执行当前对设备的操作，可以与远程用户参数配置做对比。";
                break;
            case 3:
                errorMsg = "[" + errorCode + " NET_DVR_NOINIT] SDK未初始化。";
                break;
            case 4:
                errorMsg = "[" + errorCode + " NET_DVR_CHANNEL_ERROR] 通道号错误。设备没有对应的通道号。";
                break;
            case 5:
                errorMsg = "[" + errorCode + " NET_DVR_OVER_MAXLINK] 设备总的连接数超过最大。";
                break;
            case 6:
                errorMsg = "[" + errorCode + " NET_DVR_VERSIONNOMATCH] 版本不匹配。SDK和设备的版本不匹配。";
                break;
            case 7:
                errorMsg = "[" + errorCode + " NET_DVR_NETWORK_FAIL_CONNECT] 连接设备失败。设备不在线或网络原因引起的连接超时等。";
                break;
            case 8:
                errorMsg = "[" + errorCode + " NET_DVR_NETWORK_SEND_ERROR] 向设备发送失败。";
                break;
            case 9:
                errorMsg = "[" + errorCode + " NET_DVR_NETWORK_RECV_ERROR] 从设备接收数据失败。";
                break;
            case 10:
                errorMsg = "[" + errorCode + " NET_DVR_NETWORK_RECV_TIMEOUT] 从设备接收数据超时。";
                break;
            case 11:
                errorMsg = "[" + errorCode + " NET_DVR_NETWORK_ERRORDATA] 传送的数据有误。发送给设备或者从设备接收到的数据错误，如远程参数配置时输入设备不支持的值。";
                break;
            case 12:
                errorMsg = "[" + errorCode + " NET_DVR_ORDER_ERROR] 调用次序错误。";
                break;
            case 13:
                errorMsg = "[" + errorCode + " NET_DVR_OPERNOPERMIT] 无此权限。";
                break;
            case 14:
                errorMsg = "[" + errorCode + " NET_DVR_COMMANDTIMEOUT] 设备命令执行超时。";
                break;
            case 15:
                errorMsg = "[" + errorCode + " NET_DVR_ERRORSERIALPORT] 串口号错误。指定的设备串口号不存在。";
                break;
            case 16:
                errorMsg = "[" + errorCode + " NET_DVR_ERRORALARMPORT] 报警端口错误。指定的设备报警输出端口不存在。";
                break;
            case 17:
                errorMsg = "[" + errorCode + " NET_DVR_PARAMETER_ERROR] 参数错误。SDK接口中给入的输入或输出参数为空，或者参数格式或值不符合要求。";
                break;
            case 18:
                errorMsg = "[" + errorCode + " NET_DVR_CHAN_EXCEPTION] 设备通道处于错误状态。";
                break;
            case 19:
                errorMsg = "[" + errorCode + " NET_DVR_NODISK] 设备无硬盘。当设备无硬盘时，对设备的录像文件、硬盘配置等操作失败。";
                break;
            case 20:
                errorMsg = "[" + errorCode + " NET_DVR_ERRORDISKNUM] 硬盘号错误。当对设备进行硬盘管理操作时，指定的硬盘号不存在时返回该错误。";
                break;
            case 21:
                errorMsg = "[" + errorCode + " NET_DVR_DISK_FULL] 设备硬盘满。";
                break;
            case 22:
                errorMsg = "[" + errorCode + " NET_DVR_DISK_ERROR] 设备硬盘出错。";
                break;
            case 23:
                errorMsg = "[" + errorCode + " NET_DVR_NOSUPPORT] 设备不支持。";
                break;
            case 24:
                errorMsg = "[" + errorCode + " NET_DVR_BUSY] 设备忙。";
                break;
            case 25:
                errorMsg = "[" + errorCode + " NET_DVR_MODIFY_FAIL] 设备修改不成功。";
                break;
            case 26:
                errorMsg = "[" + errorCode + " NET_DVR_PASSWORD_FORMAT_ERROR] 密码输入格式不正确。";
                break;
            case 27:
                errorMsg = "[" + errorCode + " NET_DVR_DISK_FORMATING] 硬盘正在格式化，不能启动操作。";
                break;
            case 28:
                errorMsg = "[" + errorCode + " NET_DVR_DVRNORESOURCE] 设备资源不足。";
                break;
            case 29:
                errorMsg = "[" + errorCode + " NET_DVR_DVROPRATEFAILED] 设备操作失败。";
                break;
            case 30:
                errorMsg = "[" + errorCode + " NET_DVR_OPENHOSTSOUND_FAIL] 语音对讲、语音广播操作中采集本地音频或打开音频输出失败。";
                break;
            case 31:
                errorMsg = "[" + errorCode + " NET_DVR_DVRVOICEOPENED] 设备语音对讲被占用。";
                break;
            case 32:
                errorMsg = "[" + errorCode + " NET_DVR_TIMEINPUTERROR] 时间输入不正确。";
                break;
            case 33:
                errorMsg = "[" + errorCode + " NET_DVR_NOSPECFILE] 回放时设备没有指定的文件。";
                break;
            case 34:
                errorMsg = "[" + errorCode + " NET_DVR_CREATEFILE_ERROR] 创建文件出错。本地录像、保存图片、获取配置文件和远程下载录像时创建文件失败。";
                break;
            case 35:
                errorMsg = "[" + errorCode + " NET_DVR_FILEOPENFAIL] 打开文件出错。设置配置文件、设备升级、上传审讯文件时打开文件失败。";
                break;
            case 36:
                errorMsg = "[" + errorCode + " NET_DVR_OPERNOTFINISH] 上次的操作还没有完成。";
                break;
            case 37:
                errorMsg = "[" + errorCode + " NET_DVR_GETPLAYTIMEFAIL] 获取当前播放的时间出错。";
                break;
            case 38:
                errorMsg = "[" + errorCode + " NET_DVR_PLAYFAIL] 播放出错。";
                break;
            case 39:
                errorMsg = "[" + errorCode + " NET_DVR_FILEFORMAT_ERROR] 文件格式不正确。";
                break;
            case 40:
                errorMsg = "[" + errorCode + " NET_DVR_DIR_ERROR] 路径错误。";
                break;
            case 41:
                errorMsg = "[" + errorCode + " NET_DVR_ALLOC_RESOURCE_ERROR] SDK资源分配错误。";
                break;
            case 42:
                errorMsg = "[" + errorCode + " NET_DVR_AUDIO_MODE_ERROR] 声卡模式错误。当前打开声音播放模式与实际设置的模式不符出错。";
                break;
            case 43:
                errorMsg = "[" + errorCode + " NET_DVR_NOENOUGH_BUF] 缓冲区太小。接收设备数据的缓冲区或存放图片缓冲区不足。";
                break;
            case 44:
                errorMsg = "[" + errorCode + " NET_DVR_CREATESOCKET_ERROR] 创建SOCKET出错。";
                break;
            case 45:
                errorMsg = "[" + errorCode + " NET_DVR_SETSOCKET_ERROR] 设置SOCKET出错。";
                break;
            case 46:
                errorMsg = "[" + errorCode + " NET_DVR_MAX_NUM] 个数达到最大。分配的注册连接数、预览连接数超过SDK支持的最大数。";
                break;
            case 47:
                errorMsg = "[" + errorCode + " NET_DVR_USERNOTEXIST] 用户不存在。注册的用户ID已注销或不可用。";
                break;
            case 48:
                errorMsg = "[" + errorCode + " NET_DVR_WRITEFLASHERROR] 写FLASH出错。设备升级时写FLASH失败。";
                break;
            case 49:
                errorMsg = "[" + errorCode + " NET_DVR_UPGRADEFAIL] 设备升级失败。网络或升级文件语言不匹配等原因升级失败。";
                break;
            case 50:
                errorMsg = "[" + errorCode + " NET_DVR_CARDHAVEINIT] 解码卡已经初始化过。";
                break;
            case 51:
                errorMsg = "[" + errorCode + " NET_DVR_PLAYERFAILED] 调用播放库中某个函数失败。";
                break;
            case 52:
                errorMsg = "[" + errorCode + " NET_DVR_MAX_USERNUM] 登录设备的用户数达到最大。";
                break;
            case 53:
                errorMsg = "[" + errorCode + " NET_DVR_GETLOCALIPANDMACFAIL] 获得本地PC的IP地址或物理地址失败。";
                break;
            case 54:
                errorMsg = "[" + errorCode + " NET_DVR_NOENCODEING] 设备该通道没有启动编码。";
                break;
            case 55:
                errorMsg = "[" + errorCode + " NET_DVR_IPMISMATCH] IP地址不匹配。";
                break;
            case 56:
                errorMsg = "[" + errorCode + " NET_DVR_MACMISMATCH] MAC地址不匹配。";
                break;
            case 57:
                errorMsg = "[" + errorCode + " NET_DVR_UPGRADELANGMISMATCH] 升级文件语言不匹配。";
                break;
            case 58:
                errorMsg = "[" + errorCode + " NET_DVR_MAX_PLAYERPORT] 播放器路数达到最大。";
                break;
            case 59:
                errorMsg = "[" + errorCode + " NET_DVR_NOSPACEBACKUP] 备份设备中没有足够空间进行备份。";
                break;
            case 60:
                errorMsg = "[" + errorCode + " NET_DVR_NODEVICEBACKUP] 没有找到指定的备份设备。";
                break;
            case 61:
                errorMsg = "[" + errorCode + " NET_DVR_PICTURE_BITS_ERROR] 图像素位数不符，限24色。";
                break;
            case 62:
                errorMsg = "[" + errorCode + " NET_DVR_PICTURE_DIMENSION_ERROR] 图片高*宽超限，限128*256。";
                break;
            case 63:
                errorMsg = "[" + errorCode + " NET_DVR_PICTURE_SIZ_ERROR] 图片大小超限，限100K。";
                break;
            case 64:
                errorMsg = "[" + errorCode + " NET_DVR_LOADPLAYERSDKFAILED] 载入当前目录下Player Sdk出错。";
                break;
            case 65:
                errorMsg = "[" + errorCode + " NET_DVR_LOADPLAYERSDKPROC_ERROR] 找不到Player Sdk中某个函数入口。";
                break;
            case 66:
                errorMsg = "[" + errorCode + " NET_DVR_LOADDSSDKFAILED] 载入当前目录下DSsdk出错。";
                break;
            case 67:
                errorMsg = "[" + errorCode + " NET_DVR_LOADDSSDKPROC_ERROR] 找不到DsSdk中某个函数入口。";
                break;
            case 68:
                errorMsg = "[" + errorCode + " NET_DVR_DSSDK_ERROR] 调用硬解码库DsSdk中某个函数失败。";
                break;
            case 69:
                errorMsg = "[" + errorCode + " NET_DVR_VOICEMONOPOLIZE] 声卡被独占。";
                break;
            case 70:
                errorMsg = "[" + errorCode + " NET_DVR_JOINMULTICASTFAILED] 加入多播组失败。";
                break;
            case 71:
                errorMsg = "[" + errorCode + " NET_DVR_CREATEDIR_ERROR] 建立日志文件目录失败。";
                break;
            case 72:
                errorMsg = "[" + errorCode + " NET_DVR_BINDSOCKET_ERROR] 绑定套接字失败。";
                break;
            case 73:
                errorMsg = "[" + errorCode + " NET_DVR_SOCKETCLOSE_ERROR] socket连接中断，此错误通常是由于连接中断或目的地不可达。";
                break;
            case 74:
                errorMsg = "[" + errorCode + " NET_DVR_USERID_ISUSING] 注销时用户ID正在进行某操作。";
                break;
            case 75:
                errorMsg = "[" + errorCode + " NET_DVR_SOCKETLISTEN_ERROR] 监听失败。";
                break;
            case 76:
                errorMsg = "[" + errorCode + " NET_DVR_PROGRAM_EXCEPTION] 程序异常。";
                break;
            case 77:
                errorMsg = "[" + errorCode + " NET_DVR_WRITEFILE_FAILED] 写文件失败。本地录像、远程下载录像、下载图片等操作时写文件失败。";
                break;
            case 78:
                errorMsg = "[" + errorCode + " NET_DVR_FORMAT_READONLY] 禁止格式化只读硬盘。";
                break;
            case 79:
                errorMsg = "[" + errorCode + " NET_DVR_WITHSAMEUSERNAME] 远程用户配置结构中存在相同的用户名。";
                break;
            case 80:
                errorMsg = "[" + errorCode + " NET_DVR_DEVICETYPE_ERROR] 导入参数时设备型号不匹配。";
                break;
            case 81:
                errorMsg = "[" + errorCode + " NET_DVR_LANGUAGE_ERROR] 导入参数时语言不匹配。";
                break;
            case 82:
                errorMsg = "[" + errorCode + " NET_DVR_PARAVERSION_ERROR] 导入参数时软件版本不匹配。";
                break;
            case 83:
                errorMsg = "[" + errorCode + " NET_DVR_IPCHAN_NOTALIVE] 预览时外接IP通道不在线。";
                break;
            case 84:
                errorMsg = "[" + errorCode + " NET_DVR_RTSP_SDK_ERROR] 加载标准协议通讯库StreamTransClient失败。";
                break;
            case 85:
                errorMsg = "[" + errorCode + " NET_DVR_CONVERT_SDK_ERROR] 加载转封装库失败。";
                break;
            case 86:
                errorMsg = "[" + errorCode + " NET_DVR_IPC_COUNT_OVERFLOW] 超出最大的IP接入通道数。";
                break;
            case 87:
                errorMsg = "[" + errorCode + " NET_DVR_MAX_ADD_NUM] 添加录像标签或者其他操作超出最多支持的个数。";
                break;
            case 88:
                errorMsg = "[" + errorCode + " NET_DVR_PARAMMODE_ERROR] 图像增强仪，参数模式错误（用于硬件设置时，客户端进行软件设置时错误值）。";
                break;
            case 89:
                errorMsg = "[" + errorCode + " NET_DVR_CODESPITTER_OFFLINE] 码分器不在线。";
                break;
            case 90:
                errorMsg = "[" + errorCode + " NET_DVR_BACKUP_COPYING] 设备正在备份。";
                break;
            case 91:
                errorMsg = "[" + errorCode + " NET_DVR_CHAN_NOTSUPPORT] 通道不支持该操作。";
                break;
            case 92:
                errorMsg = "[" + errorCode + " NET_DVR_CALLINEINVALID] 高度线位置太集中或长度线不够倾斜。";
                break;
            case 93:
                errorMsg = "[" + errorCode + " NET_DVR_CALCANCELCONFLICT] 取消标定冲突，如果设置了规则及全局的实际大小尺寸过滤。";
                break;
            case 94:
                errorMsg = "[" + errorCode + " NET_DVR_CALPOINTOUTRANGE] 标定点超出范围。";
                break;
            case 95:
                errorMsg = "[" + errorCode + " NET_DVR_FILTERRECTINVALID] 尺寸过滤器不符合要求。";
                break;
            case 96:
                errorMsg = "[" + errorCode + " NET_DVR_DDNS_DEVOFFLINE] 设备没有注册到ddns上。";
                break;
            case 97:
                errorMsg = "[" + errorCode + " NET_DVR_DDNS_INTER_ERROR] DDNS 服务器内部错误。";
                break;
            // 99, 150, 200 to 240 and 300 to 325 form separate sparse blocks, so a value between
            // them, such as 241, prints as unknown.
            case 99:
                errorMsg = "[" + errorCode + " NET_DVR_DEC_CHAN_REBIND] 解码通道绑定显示输出次数受限。";
                break;
            case 150:
                errorMsg = "[" + errorCode + " NET_DVR_ALIAS_DUPLICATE] 别名重复（HiDDNS的配置）。";
                break;
            case 200:
                errorMsg = "[" + errorCode + " NET_DVR_NAME_NOT_ONLY] 名称已存在。";
                break;
            case 201:
                errorMsg = "[" + errorCode + " NET_DVR_OVER_MAX_ARRAY] 阵列达到上限。";
                break;
            case 202:
                errorMsg = "[" + errorCode + " NET_DVR_OVER_MAX_VD] 虚拟磁盘达到上限。";
                break;
            case 203:
                errorMsg = "[" + errorCode + " NET_DVR_VD_SLOT_EXCEED] 虚拟磁盘槽位已满。";
                break;
            case 204:
                errorMsg = "[" + errorCode + " NET_DVR_PD_STATUS_INVALID] 重建阵列所需物理磁盘状态错误。";
                break;
            case 205:
                errorMsg = "[" + errorCode + " NET_DVR_PD_BE_DEDICATE_SPARE] 重建阵列所需物理磁盘为指定热备。";
                break;
            case 206:
                errorMsg = "[" + errorCode + " NET_DVR_PD_NOT_FREE] 重建阵列所需物理磁盘非空闲。";
                break;
            case 207:
                errorMsg = "[" + errorCode + " NET_DVR_CANNOT_MIG2NEWMODE] 不能从当前的阵列类型迁移到新的阵列类型。";
                break;
            case 208:
                errorMsg = "[" + errorCode + " NET_DVR_MIG_PAUSE] 迁移操作已暂停。";
                break;
            case 209:
                errorMsg = "[" + errorCode + " NET_DVR_MIG_CANCEL] 正在执行的迁移操作已取消。";
                break;
            case 210:
                errorMsg = "[" + errorCode + " NET_DVR_EXIST_VD] 阵列上存在虚拟磁盘，无法删除阵列。";
                break;
            case 211:
                errorMsg = "[" + errorCode + " NET_DVR_TARGET_IN_LD_FUNCTIONAL] 对象物理磁盘为虚拟磁盘组成部分且工作正常。";
                break;
            case 212:
                errorMsg = "[" + errorCode + " NET_DVR_HD_IS_ASSIGNED_ALREADY] 指定的物理磁盘被分配为虚拟磁盘。";
                break;
            case 213:
                errorMsg = "[" + errorCode + " NET_DVR_INVALID_HD_COUNT] 物理磁盘数量与指定的RAID等级不匹配。";
                break;
            case 214:
                errorMsg = "[" + errorCode + " NET_DVR_LD_IS_FUNCTIONAL] 阵列正常，无法重建。";
                break;
            case 215:
                errorMsg = "[" + errorCode + " NET_DVR_BGA_RUNNING] 存在正在执行的后台任务。";
                break;
            case 216:
                errorMsg = "[" + errorCode + " NET_DVR_LD_NO_ATAPI] 无法用ATAPI盘创建虚拟磁盘。";
                break;
            case 217:
                errorMsg = "[" + errorCode + " NET_DVR_MIGRATION_NOT_NEED] 阵列无需迁移。";
                break;
            case 218:
                errorMsg = "[" + errorCode + " NET_DVR_HD_TYPE_MISMATCH] 物理磁盘不属于同意类型。";
                break;
            case 219:
                errorMsg = "[" + errorCode + " NET_DVR_NO_LD_IN_DG] 无虚拟磁盘，无法进行此项操作。";
                break;
            case 220:
                errorMsg = "[" + errorCode + " NET_DVR_NO_ROOM_FOR_SPARE] 磁盘空间过小，无法被指定为热备盘。";
                break;
            case 221:
                errorMsg = "[" + errorCode + " NET_DVR_SPARE_IS_IN_MULTI_DG] 磁盘已被分配为某阵列热备盘。";
                break;
            case 222:
                errorMsg = "[" + errorCode + " NET_DVR_DG_HAS_MISSING_PD] 阵列缺少盘。";
                break;
            case 223:
                errorMsg = "[" + errorCode + " NET_DVR_NAME_EMPTY] 名称为空。";
                break;
            case 224:
                errorMsg = "[" + errorCode + " NET_DVR_INPUT_PARAM] 输入参数有误。";
                break;
            case 225:
                errorMsg = "[" + errorCode + " NET_DVR_PD_NOT_AVAILABLE] 物理磁盘不可用。";
                break;
            case 226:
                errorMsg = "[" + errorCode + " NET_DVR_ARRAY_NOT_AVAILABLE] 阵列不可用。";
                break;
            case 227:
                errorMsg = "[" + errorCode + " NET_DVR_PD_COUNT] 物理磁盘数不正确。";
                break;
            case 228:
                errorMsg = "[" + errorCode + " NET_DVR_VD_SMALL] 虚拟磁盘太小。";
                break;
            case 229:
                errorMsg = "[" + errorCode + " NET_DVR_NO_EXIST] 不存在。";
                break;
            case 230:
                errorMsg = "[" + errorCode + " NET_DVR_NOT_SUPPORT] 不支持该操作。";
                break;
            case 231:
                errorMsg = "[" + errorCode + " NET_DVR_NOT_FUNCTIONAL] 阵列状态不是正常状态。";
                break;
            case 232:
                errorMsg = "[" + errorCode + " NET_DVR_DEV_NODE_NOT_FOUND] 虚拟磁盘设备节点不存在。";
                break;
            case 233:
                errorMsg = "[" + errorCode + " NET_DVR_SLOT_EXCEED] 槽位达到上限。";
                break;
            case 234:
                errorMsg = "[" + errorCode + " NET_DVR_NO_VD_IN_ARRAY] 阵列上不存在虚拟磁盘。";
                break;
            case 235:
                errorMsg = "[" + errorCode + " NET_DVR_VD_SLOT_INVALID] 虚拟磁盘槽位无效。";
                break;
            case 236:
                errorMsg = "[" + errorCode + " NET_DVR_PD_NO_ENOUGH_SPACE] 所需物理磁盘空间不足。";
                break;
            case 237:
                errorMsg = "[" + errorCode + " NET_DVR_ARRAY_NONFUNCTION] 只有处于正常状态的阵列才能进行迁移。";
                break;
            case 238:
                errorMsg = "[" + errorCode + " NET_DVR_ARRAY_NO_ENOUGH_SPACE] 阵列空间不足。";
                break;
            case 239:
                errorMsg = "[" + errorCode + " NET_DVR_STOPPING_SCANNING_ARRAY] 正在执行安全拔盘或重新扫描。";
                break;
            case 240:
                errorMsg = "[" + errorCode + " NET_DVR_NOT_SUPPORT_16T] 不支持创建大于16T的阵列。";
                break;
            case 300:
                errorMsg = "[" + errorCode + " NET_DVR_ID_ERROR] 配置ID不合理。";
                break;
            case 301:
                errorMsg = "[" + errorCode + " NET_DVR_POLYGON_ERROR] 多边形不符合要求。";
                break;
            case 302:
                errorMsg = "[" + errorCode + " NET_DVR_RULE_PARAM_ERROR] 规则参数不合理。";
                break;
            case 303:
                errorMsg = "[" + errorCode + " NET_DVR_RULE_CFG_CONFLICT] 配置信息冲突。";
                break;
            case 304:
                errorMsg = "[" + errorCode + " NET_DVR_CALIBRATE_NOT_READY] 当前没有标定信息。";
                break;
            case 305:
                errorMsg = "[" + errorCode + " NET_DVR_CAMERA_DATA_ERROR] 摄像机参数不合理。";
                break;
            case 306:
                errorMsg = "[" + errorCode + " NET_DVR_CALIBRATE_DATA_UNFIT] 长度不够倾斜，不利于标定。";
                break;
            case 307:
                errorMsg = "[" + errorCode + " NET_DVR_CALIBRATE_DATA_CONFILICT] 标定出错，以为所有点共线或者位置太集中。";
                break;
            case 308:
                errorMsg = "[" + errorCode + " NET_DVR_CALIBRATE_CALC_FAIL] 摄像机标定参数值计算失败。";
                break;
            case 309:
                errorMsg = "[" + errorCode + " NET_DVR_CALIBRATE_LINE_OUT_RECT] 输入的样本标定线超出了样本外接矩形框。";
                break;
            case 310:
                errorMsg = "[" + errorCode + " NET_DVR_ENTER_RULE_NOT_READY] 没有设置进入区域。";
                break;
            case 311:
                errorMsg = "[" + errorCode + " NET_DVR_AID_RULE_NO_INCLUDE_LANE] 交通事件规则中没有包括车道（特值拥堵和逆行）。";
                break;
            case 312:
                errorMsg = "[" + errorCode + " NET_DVR_LANE_NOT_READY] 当前没有设置车道。";
                break;
            case 313:
                errorMsg = "[" + errorCode + " NET_DVR_RULE_INCLUDE_TWO_WAY] 事件规则中包含2种不同方向。";
                break;
            case 314:
                errorMsg = "[" + errorCode + " NET_DVR_LANE_TPS_RULE_CONFLICT] 车道和数据规则冲突。";
                break;
            case 315:
                errorMsg = "[" + errorCode + " NET_DVR_NOT_SUPPORT_EVENT_TYPE] 不支持的事件类型。";
                break;
            case 316:
                errorMsg = "[" + errorCode + " NET_DVR_LANE_NO_WAY] 车道没有方向。";
                break;
            case 317:
                errorMsg = "[" + errorCode + " NET_DVR_SIZE_FILTER_ERROR] 尺寸过滤框不合理。";
                break;
            case 318:
                errorMsg = "[" + errorCode + " NET_DVR_LIB_FFL_NO_FACE] 特征点定位时输入的图像没有人脸。";
                break;
            case 319:
                errorMsg = "[" + errorCode + " NET_DVR_LIB_FFL_IMG_TOO_SMALL] 特征点定位时输入的图像太小。";
                break;
            case 320:
                errorMsg = "[" + errorCode + " NET_DVR_LIB_FD_IMG_NO_FACE] 单张图像人脸检测时输入的图像没有人脸。";
                break;
            case 321:
                errorMsg = "[" + errorCode + " NET_DVR_LIB_FACE_TOO_SMALL] 建模时人脸太小。";
                break;
            case 322:
                errorMsg = "[" + errorCode + " NET_DVR_LIB_FACE_QUALITY_TOO_BAD] 建模时人脸图像质量太差。";
                break;
            case 323:
                errorMsg = "[" + errorCode + " NET_DVR_KEY_PARAM_ERR] 高级参数设置错误。";
                break;
            case 324:
                errorMsg = "[" + errorCode + " NET_DVR_CALIBRATE_DATA_ERR] 标定样本数目错误，或数据值错误，或样本点超出地平线。";
                break;
            case 325:
                errorMsg = "[" + errorCode + " NET_DVR_CALIBRATE_DISABLE_FAIL] 所配置规则不允许取消标定。";
                break;
            // The 400 block covers 401 to 446 with gaps such as 405 and 417 to 419; 416 here is
            // the code that realPlay turns into ACTION_DVR_OUTLINE.
            case 401:
                errorMsg = "[" + errorCode + " NET_DVR_RTSP_ERROR_NOENOUGHPRI] 无权限：服务器返回401时，转成这个错误码。";
                break;
            case 402:
                errorMsg = "[" + errorCode + " NET_DVR_RTSP_ERROR_ALLOC_RESOURCE] 分配资源失败。";
                break;
            case 403:
                errorMsg = "[" + errorCode + " NET_DVR_RTSP_ERROR_PARAMETER] 参数错误。";
                break;
            case 404:
                errorMsg = "[" + errorCode + " NET_DVR_RTSP_ERROR_NO_URL] 指定的URL地址不存在：服务器返回404时，转成这个错误码。";
                break;
            case 406:
                errorMsg = "[" + errorCode + " NET_DVR_RTSP_ERROR_FORCE_STOP] 用户中途强行退出。";
                break;
            case 407:
                errorMsg = "[" + errorCode + " NET_DVR_RTSP_GETPORTFAILED] 获取RTSP端口错误。";
                break;
            case 410:
                errorMsg = "[" + errorCode + " NET_DVR_RTSP_DESCRIBERROR] RTSP DECRIBE交互错误。";
                break;
            case 411:
                errorMsg = "[" + errorCode + " NET_DVR_RTSP_DESCRIBESENDTIMEOUT] RTSP DECRIBE发送超时。";
                break;
            case 412:
                errorMsg = "[" + errorCode + " NET_DVR_RTSP_DESCRIBESENDERROR] RTSP DECRIBE发送失败。";
                break;
            case 413:
                errorMsg = "[" + errorCode + " NET_DVR_RTSP_DESCRIBERECVTIMEOUT] RTSP DECRIBE接收超时。";
                break;
            case 414:
                errorMsg = "[" + errorCode + " NET_DVR_RTSP_DESCRIBERECVDATALOST] RTSP DECRIBE接收数据错误。";
                break;
            case 415:
                errorMsg = "[" + errorCode + " NET_DVR_RTSP_DESCRIBERECVERROR] RTSP DECRIBE接收失败。";
                break;
            case 416:
                errorMsg = "[" + errorCode + " NET_DVR_RTSP_DESCRIBESERVERERR] RTSP DECRIBE服务器返回401,501等错误。";
                break;
            case 420:
                errorMsg = "[" + errorCode + " NET_DVR_RTSP_SETUPERROR] RTSP SETUP交互错误。";
                break;
            case 421:
                errorMsg = "[" + errorCode + " NET_DVR_RTSP_SETUPSENDTIMEOUT] RTSP SETUP发送超时。";
                break;
            case 422:
                errorMsg = "[" + errorCode + " NET_DVR_RTSP_SETUPSENDERROR] RTSP SETUP发送错误。";
                break;
            case 423:
                errorMsg = "[" + errorCode + " NET_DVR_RTSP_SETUPRECVTIMEOUT] RTSP SETUP接收超时。";
                break;
            case 424:
                errorMsg = "[" + errorCode + " NET_DVR_RTSP_SETUPRECVDATALOST] RTSP SETUP接收数据错误。";
                break;
            case 425:
                errorMsg = "[" + errorCode + " NET_DVR_RTSP_SETUPRECVERROR] RTSP SETUP接收失败。";
                break;
            case 426:
                errorMsg = "[" + errorCode + " NET_DVR_RTSP_OVER_MAX_CHAN] 设备超过最大连接数。";
                break;
            case 430:
                errorMsg = "[" + errorCode + " NET_DVR_RTSP_PLAYERROR] RTSP PLAY交互错误。";
                break;
            case 431:
                errorMsg = "[" + errorCode + " NET_DVR_RTSP_PLAYSENDTIMEOUT] RTSP PLAY发送超时。";
                break;
            case 432:
                errorMsg = "[" + errorCode + " NET_DVR_RTSP_PLAYSENDERROR] RTSP PLAY发送错误。";
                break;
            case 433:
                errorMsg = "[" + errorCode + " NET_DVR_RTSP_PLAYRECVTIMEOUT] RTSP PLAT接收超时。";
                break;
            case 434:
                errorMsg = "[" + errorCode + " NET_DVR_RTSP_PLAYRECVDATALOST] RTSP PLAY接收数据错误。";
                break;
            case 435:
                errorMsg = "[" + errorCode + " NET_DVR_RTSP_PLAYRECVERROR] RTSP PLAY接收失败。";
                break;
            case 436:
                errorMsg = "[" + errorCode + " NET_DVR_RTSP_PLAYSERVERERR] RTSP PLAY设备返回错误状态。";
                break;
            case 440:
                errorMsg = "[" + errorCode + " NET_DVR_RTSP_TEARDOWNERROR] RTSP TEARDOWN交互错误。";
                break;
            case 441:
                errorMsg = "[" + errorCode + " NET_DVR_RTSP_TEARDOWNSENDTIMEOUT] RTSP TEARDOWN发送超时。";
                break;
            case 442:
                errorMsg = "[" + errorCode + " NET_DVR_RTSP_TEARDOWNSENDERROR] RTSP TEARDOWN发送错误。";
                break;
            case 443:
                errorMsg = "[" + errorCode + " NET_DVR_RTSP_TEARDOWNRECVTIMEOUT] RTSP TEARDOWN接收超时。";
                break;
            case 444:
                errorMsg = "[" + errorCode + " NET_DVR_RTSP_TEARDOWNRECVDATALOST] RTSP TEARDOWN接收数据错误。";
                break;
            case 445:
                errorMsg = "[" + errorCode + " NET_DVR_RTSP_TEARDOWNRECVERROR] RTSP TEARDOWN接收失败。";
                break;
            case 446:
                errorMsg = "[" + errorCode + " NET_DVR_RTSP_TEARDOWNSERVERERR] RTSP TEARDOWN设备返回错误状态。";
                break;
            // 500 to 528 carry NET_PLAYM4 names, and both 500 and 700 read as no error, so a value
            // from either of these blocks can log as a success text.
            case 500:
                errorMsg = "[" + errorCode + " NET_PLAYM4_NOERROR] 没有错误。";
                break;
            case 501:
                errorMsg = "[" + errorCode + " NET_PLAYM4_PARA_OVER] 输入参数非法。";
                break;
            case 502:
                errorMsg = "[" + errorCode + " NET_PLAYM4_ORDER_ERROR] 调用顺序不对。";
                break;
            case 503:
                errorMsg = "[" + errorCode + " NET_PLAYM4_TIMER_ERROR] 多媒体时钟设置失败。";
                break;
            case 504:
                errorMsg = "[" + errorCode + " NET_PLAYM4_DEC_VIDEO_ERROR] 视频解码失败。";
                break;
            case 505:
                errorMsg = "[" + errorCode + " NET_PLAYM4_DEC_AUDIO_ERROR] 音频解码失败。";
                break;
            case 506:
                errorMsg = "[" + errorCode + " NET_PLAYM4_ALLOC_MEMORY_ERROR] 分配内存失败。";
                break;
            case 507:
                errorMsg = "[" + errorCode + " NET_PLAYM4_OPEN_FILE_ERROR] 文件操作失败。";
                break;
            case 508:
                errorMsg = "[" + errorCode + " NET_PLAYM4_CREATE_OBJ_ERROR] 创建线程事件等失败。";
                break;
            case 509:
                errorMsg = "[" + errorCode + " NET_PLAYM4_CREATE_DDRAW_ERROR] 创建directDraw失败。";
                break;
            case 510:
                errorMsg = "[" + errorCode + " NET_PLAYM4_CREATE_OFFSCREEN_ERROR] 创建后端缓存失败。";
                break;
            case 511:
                errorMsg = "[" + errorCode + " NET_PLAYM4_BUF_OVER] 缓冲区满，输入流失败。";
                break;
            case 512:
                errorMsg = "[" + errorCode + " NET_PLAYM4_CREATE_SOUND_ERROR] 创建音频设备失败。";
                break;
            case 513:
                errorMsg = "[" + errorCode + " NET_PLAYM4_SET_VOLUME_ERROR] 设置音量失败。";
                break;
            case 514:
                errorMsg = "[" + errorCode + " NET_PLAYM4_SUPPORT_FILE_ONLY] 只能在播放文件时才能使用此接口。";
                break;
            case 515:
                errorMsg = "[" + errorCode + " NET_PLAYM4_SUPPORT_STREAM_ONLY] 只能在播放流时才能使用此接口。";
                break;
            case 516:
                errorMsg = "[" + errorCode + " NET_PLAYM4_SYS_NOT_SUPPORT] 系统不支持，解码器只能工作在Pentium";
                break;
            case 517:
                errorMsg = "[" + errorCode + " NET_PLAYM4_FILEHEADER_UNKNOWN] 没有文件头。";
                break;
            case 518:
                errorMsg = "[" + errorCode + " NET_PLAYM4_VERSION_INCORRECT] 解码器和编码器版本不对应。";
                break;
            case 519:
                errorMsg = "[" + errorCode + " NET_PALYM4_INIT_DECODER_ERROR] 初始化解码器失败。";
                break;
            case 520:
                errorMsg = "[" + errorCode + " NET_PLAYM4_CHECK_FILE_ERROR] 文件太短或码流无法识别。";
                break;
            case 521:
                errorMsg = "[" + errorCode + " NET_PLAYM4_INIT_TIMER_ERROR] 初始化多媒体时钟失败。";
                break;
            case 522:
                errorMsg = "[" + errorCode + " NET_PLAYM4_BLT_ERROR] 位拷贝失败。";
                break;
            case 523:
                errorMsg = "[" + errorCode + " NET_PLAYM4_UPDATE_ERROR] 显示overlay失败。";
                break;
            case 524:
                errorMsg = "[" + errorCode + " NET_PLAYM4_OPEN_FILE_ERROR_MULTI] 打开混合流文件失败。";
                break;
            case 525:
                errorMsg = "[" + errorCode + " NET_PLAYM4_OPEN_FILE_ERROR_VIDEO] 打开视频流文件失败。";
                break;
            case 526:
                errorMsg = "[" + errorCode + " NET_PLAYM4_JPEG_COMPRESS_ERROR] JPEG压缩错误。";
                break;
            case 527:
                errorMsg = "[" + errorCode + " NET_PLAYM4_EXTRACT_NOT_SUPPORT] 不支持该文件版本。";
                break;
            case 528:
                errorMsg = "[" + errorCode + " NET_PLAYM4_EXTRACT_DATA_ERROR] 提取文件数据失败。";
                break;
            // 678 to 700 form a sparse QOS block; 681 to 686 and 691 to 694 are not listed.
            case 678:
                errorMsg = "[" + errorCode + " NET_QOS_ERR_SCHEDPARAMS_BAD_MINIMUM_INTERVAL] 预设的最小间隔错误。";
                break;
            case 679:
                errorMsg = "[" + errorCode + " NET_QOS_ERR_SCHEDPARAMS_BAD_FRACTION] 预设分数错误。";
                break;
            case 680:
                errorMsg = "[" + errorCode + " NET_QOS_ERR_SCHEDPARAMS_INVALID_BANDWIDTH] 预设的带宽值无效。";
                break;
            case 687:
                errorMsg = "[" + errorCode + " NET_QOS_ERR_PACKET_TOO_BIG] 数据包太大。";
                break;
            case 688:
                errorMsg = "[" + errorCode + " NET_QOS_ERR_PACKET_LENGTH] 数据包长度错误。";
                break;
            case 689:
                errorMsg = "[" + errorCode + " NET_QOS_ERR_PACKET_VERSION] 数据包版本错误。";
                break;
            case 690:
                errorMsg = "[" + errorCode + " NET_QOS_ERR_PACKET_UNKNOW] 未知数据包。";
                break;
            case 695:
                errorMsg = "[" + errorCode + " NET_QOS_ERR_OUTOFMEM] 内存不足。";
                break;
            case 696:
                errorMsg = "[" + errorCode + " NET_QOS_ERR_LIB_NOT_INITIALIZED] Lib库没有初始化。";
                break;
            case 697:
                errorMsg = "[" + errorCode + " NET_QOS_ERR_SESSION_NOT_FOUND] 没有找到会话。";
                break;
            case 698:
                errorMsg = "[" + errorCode + " NET_QOS_ERR_INVALID_ARGUMENTS] 参数无效。";
                break;
            case 699:
                errorMsg = "[" + errorCode + " NET_QOS_ERROR] Qos 错误。";
                break;
            case 700:
                errorMsg = "[" + errorCode + " NET_QOS_OK] 没有错误。";
                break;
            // 800 to 802 and 901 to 912 close the table, and any larger value reaches the default
            // branch.
            case 800:
                errorMsg = "[" + errorCode + " NET_DVR_DEV_NET_OVERFLOW] 网络流量超过设备能力上限。";
                break;
            case 801:
                errorMsg = "[" + errorCode + " NET_DVR_STATUS_RECORDFILE_WRITING_NOT_LOCK] 录像文件在录像，无法被锁定。";
                break;
            case 802:
                errorMsg = "[" + errorCode + " NET_DVR_STATUS_CANT_FORMAT_LITTLE_DISK] 由于硬盘太小无法格式化。";
                break;
            case 901:
                errorMsg = "[" + errorCode + " NET_ERR_WINCHAN_IDX] 开窗通道号错误。";
                break;
            case 902:
                errorMsg = "[" + errorCode + " NET_ERR_WIN_LAYER] 窗口层数错误，单个屏幕上最多覆盖的窗口层数。";
                break;
            case 903:
                errorMsg = "[" + errorCode + " NET_ERR_WIN_BLK_NUM] 窗口的块数错误，单个窗口可覆盖的屏幕个数。";
                break;
            case 904:
                errorMsg = "[" + errorCode + " NET_ERR_OUTPUT_RESOLUTION] 输出分辨率错误。";
                break;
            case 905:
                errorMsg = "[" + errorCode + " NET_ERR_LAYOUT] 布局号错误。";
                break;
            case 906:
                errorMsg = "[" + errorCode + " NET_ERR_INPUT_RESOLUTION] 输入分辨率不支持。";
                break;
            case 907:
                errorMsg = "[" + errorCode + " NET_ERR_SUBDEVICE_OFFLINE] 子设备不在线。";
                break;
            case 908:
                errorMsg = "[" + errorCode + " NET_ERR_NO_DECODE_CHAN] 没有空闲解码通道。";
                break;
            case 909:
                errorMsg = "[" + errorCode + " NET_ERR_MAX_WINDOW_ABILITY] 开窗能力上限。";
                break;
            case 910:
                errorMsg = "[" + errorCode + " NET_ERR_ORDER_ERROR] 调用顺序有误。";
                break;
            case 911:
                errorMsg = "[" + errorCode + " NET_ERR_PLAYING_PLAN] 正在执行预案。";
                break;
            case 912:
                errorMsg = "[" + errorCode + " NET_ERR_DECODER_USED] 解码板正在使用。";
                break;


            // Unknown codes keep their number in the text, so the raw value still shows in the
            // log.
            default:
                errorMsg = "["+errorCode+" NET_???_??] 未知错误。";
                break;
        }

        // Every branch assigns errorMsg, so the method never returns null.
        return  errorMsg;
    }
}
