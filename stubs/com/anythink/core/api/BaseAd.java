/*
 * Stand-in for the TopOn ad SDK (the ad service is not rebuilt): what its ads share. A load fills
 * on the main looper, or fails for an empty placement id, and a shown ad is a plain placeholder.
 */
package com.anythink.core.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class BaseAd {
    /** How long a splash counts down and a reward video plays. */
    public static final long PLAY_MILLIS = 3000;

    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected final String placementId;
    protected boolean ready;

    protected BaseAd(String placementId) {
        this.placementId = placementId;
    }

    public static void entryAdScenario(String placementId, String scenario) {
    }

    /** One solid colour with a word or two on it. */
    public static TextView placeholder(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        return view;
    }

    public boolean isAdReady() {
        return ready;
    }

    public void load() {
        handler.post(() -> {
            if (TextUtils.isEmpty(placementId)) {
                onFailed(new AdError("placement id is empty"));
            } else {
                ready = true;
                onLoaded();
            }
        });
    }

    /** Lays a full-screen placeholder over the activity; a tap on it closes the ad. */
    protected TextView showOver(Activity activity, int color) {
        ready = false;
        TextView view = placeholder(activity, "广告\n关闭", color);
        view.setOnClickListener(v -> {
            ((ViewGroup) view.getParent()).removeView(view);
            onClosed();
        });
        activity.addContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    protected abstract void onLoaded();

    protected abstract void onFailed(AdError error);

    protected void onClosed() {
    }
}
