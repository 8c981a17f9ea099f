package com.my.api;

/**
 * GetPwd throws UnsatisfiedLinkError until MainActivity has loaded the "myAPI" library.
 */
public class myAPI {

	// Implemented in the native "myAPI" library
    public static native String GetPwd(String pcName,String timeStamp);
}
