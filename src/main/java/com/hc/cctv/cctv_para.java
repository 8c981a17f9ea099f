package com.hc.cctv;

/**
 * One camera: the device's address, port and account, and the channel to preview. All values are
 * kept as strings; HC_DVRManager parses port and channel.
 */
public class cctv_para {
    private String IP;
    private String Port;
    private String UserName;
    private String PassWord;
    private String Channel;

    public String getIP() {
        return IP;
    }

    public void setIP(String IP) {
        this.IP = IP;
    }

    public String getPort() {
        return Port;
    }

    public void setPort(String port) {
        Port = port;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getPassWord() {
        return PassWord;
    }

    public void setPassWord(String passWord) {
        PassWord = passWord;
    }

    public String getChannel() {
        return Channel;
    }

    public void setChannel(String channel) {
        Channel = channel;
    }

    @Override
    public String toString() {
        return "cctv_para{IP=" + IP + ", Port=" + Port + ", UserName=" + UserName + ", Channel=" + Channel + "}";
    }
}
