/*
 * Stand-in for the Hikvision device SDK (HCNetSDK), which is not served: see HCNetSDK.
 */
package com.hikvision.netsdk;

/** Filled by a login; the app reads none of its fields. */
public class NET_DVR_DEVICEINFO_V30 {
}
