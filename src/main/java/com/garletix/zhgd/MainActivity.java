/*
 * Starts the Cordova web app: the native library loads once at class initialization, then onCreate
 * shows the configured launch page.
 */
package com.garletix.zhgd;

import android.os.Bundle;

import org.apache.cordova.CordovaActivity;

public class MainActivity extends CordovaActivity
{
	// Native library providing myAPI.GetPwd
	static{  
        // Loading in the static block makes the native method available before any plugin call
        // reaches it.
        System.loadLibrary("myAPI");  
    } 


	
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
 				
        loadUrl(launchUrl);
    }
    
    
    
    
	  @Override  
	    protected void onPause() {  
	        super.onPause();  
	    }  


}
