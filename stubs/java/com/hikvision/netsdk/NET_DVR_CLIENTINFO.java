/*
 * Stand-in for the Hikvision device SDK (HCNetSDK), which is not served: see HCNetSDK.
 */
package com.hikvision.netsdk;

/** What a live preview asks for. */
public class NET_DVR_CLIENTINFO {
    public int lChannel;
    public int lLinkMode;
    public String sMultiCastIP;
}
