/*
 * Stand-in for the Cocos2d-x engine's activity (the engine is not rebuilt): a plain full-screen
 * view takes the place of the game's GL view, and the UI thread serves as the GL thread.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

public class Cocos2dxActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View gameView = new View(this);
        gameView.setBackgroundColor(Color.DKGRAY);
        setContentView(gameView);
    }

    public void runOnGLThread(Runnable task) {
        runOnUiThread(task);
    }
}
