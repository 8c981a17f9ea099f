/*
 * Starts MainActivity under Robolectric and checks it through its Cordova web view: the URL loaded
 * first, and what the plugin bridge answers to prompts sent through the web view's chrome client
 * as page scripts would send them.
 */
package com.garletix.zhgd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.JsPromptResult;

import com.my.api.myAPI;

import org.apache.cordova.engine.SystemWebView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    // Cordova serves the www assets from this origin.
    private static final String LAUNCH_PAGE = "https://localhost/index.html";
    private SystemWebView webView;

    @Before
    public void startApp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work posted to the main looper during setup, so the launch page is loaded
        // before any test reads the web view.
        shadowOf(Looper.getMainLooper()).idle();
        // CordovaActivity gives its web view the id 100.
        webView = activity.findViewById(100);
    }

    /** What the page's exec bridge does: a prompt that Cordova answers. */
    private String prompt(String message, String defaultValue) {
        // The listener does nothing; the bridge's answer is read back from the result afterwards.
        JsPromptResult result = new JsPromptResult(r -> { });
        shadowOf(webView).getWebChromeClient().onJsPrompt(webView, LAUNCH_PAGE, message, defaultValue, result);
        return result.getStringResult();
    }

    @Test
    public void startLoadsTheLaunchPageThatConfigXmlNames() {
        assertEquals(LAUNCH_PAGE, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void pluginAnswersWithTheLibraryPasswordOrAJsonError() {
        // The answer to this first prompt goes in as the first element of every later gap: call.
        String secret = prompt("", "gap_init:0");

        String answer = prompt("[\"PC-01\",\"20261216\"]", "gap:[" + secret + ",\"myPlugin\",\"getPwd\",\"cb1\"]");
        assertTrue(answer, answer.endsWith("S01 cb1 s" + myAPI.GetPwd("PC-01", "20261216")));

        // With one argument only, the call for cb2 ends in a JSON error.
        answer = prompt("[\"PC-01\"]", "gap:[" + secret + ",\"myPlugin\",\"getPwd\",\"cb2\"]");
        assertTrue(answer, answer.endsWith("F08 cb2 sJSON error"));
    }
}
