/*
 * Stand-in for the Cocos2d-x engine's JavaScript bridge (the engine is not rebuilt): it logs the
 * script that it is given in place of running it.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static void evalString(String script) {
        Log.d(TAG, script);
    }
}
