/*
 * Starts the Cocos2d-x game activity, lays a FrameLayout along the bottom of the game's view for
 * banners, then creates Addiction and initialises TopOn_Utils with this activity; call_ad_price
 * passes a reward back to the game's script.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AppActivity extends Cocos2dxActivity {
    // 横幅容器, laid over the game's view along the bottom
    public FrameLayout frameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        frameLayout = new FrameLayout(this);
        // addContentView adds this on top of the view set up in super.onCreate, so with
        // WRAP_CONTENT height and Gravity.BOTTOM the container sits over the game along its lower
        // edge.
        addContentView(frameLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // frameLayout is assigned before these calls because TopOn_Utils puts loaded banners into
        // it (see TopOnUtilsTest).
        new Addiction(this);
        TopOn_Utils.init(this);
    }

    /**
     * Hands the reward video's prize to the game's script.
     */
    public void call_ad_price() {
        // Cocos2d-x runs its script engine on the GL thread, so the evalString call is posted
        // there.
        runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("call_ad_price()");
            }
        });
    }
}
