/*
 * Stand-in for the Hikvision device SDK (HCNetSDK), which is not served: see HCNetSDK.
 */
package com.hikvision.netsdk;

/** The IP-channel configuration (command 1062). */
public class NET_DVR_IPPARACFG_V40 {
    public int dwGroupNum;
    public int dwAChanNum;
    public int dwDChanNum;
    public int dwStartDChan;
}
