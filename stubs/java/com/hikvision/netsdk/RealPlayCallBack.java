/*
 * Stand-in for the Hikvision device SDK (HCNetSDK), which is not served: see HCNetSDK.
 */
package com.hikvision.netsdk;

/** Receives a live preview: type 1 is the stream header, type 2 stream data. */
public interface RealPlayCallBack {
    void fRealDataCallBack(int iRealHandle, int iDataType, byte[] pDataBuffer, int iDataSize);
}
