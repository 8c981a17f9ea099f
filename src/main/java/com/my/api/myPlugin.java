/*
 * Passes a JavaScript call to the native routine, taking two string arguments and returning its
 * string result as success.
 */
package com.my.api;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class myPlugin extends CordovaPlugin{
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        String pcName = args.getString(0);
        String timeStamp = args.getString(1);

        String retPwd = myAPI.GetPwd(pcName,timeStamp);
            callbackContext.success(retPwd);
            return true;
        
    }
}
