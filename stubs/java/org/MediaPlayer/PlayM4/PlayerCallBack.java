/*
 * Stand-in for the PlayM4 player, which is not served: see Player.
 */
package org.MediaPlayer.PlayM4;

public class PlayerCallBack {
    /** Called for each frame shown: port, pixels, their length, width, height, frame time, type, reserved. */
    public interface PlayerDisplayCB {
        void onDisplay(int nPort, byte[] data, int nDataLen, int nWidth, int nHeight, int nFrameTime, int nDataType, int nReserved);
    }
}
