/*
 * Stand-in for the TopOn ad SDK (the ad service is not rebuilt): a splash ad, a placeholder in its
 * container that is dismissed after a countdown.
 */
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.BaseAd;

public class ATSplashAd extends BaseAd {
    private final ATSplashExListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener,
                      int fetchTimeout, String defaultAdSourceConfig) {
        super(placementId);
        this.listener = listener;
    }

    public void loadAd() {
        load();
    }

    public void show(Activity activity, ViewGroup container) {
        ready = false;
        container.addView(placeholder(activity, "广告", Color.rgb(0x15, 0x65, 0xC0)));
        listener.onAdShow(new ATAdInfo());
        handler.postDelayed(() -> listener.onAdDismiss(new ATAdInfo(), new ATSplashAdExtraInfo()),
                PLAY_MILLIS);
    }

    @Override
    protected void onLoaded() {
        listener.onAdLoaded(false);
    }

    @Override
    protected void onFailed(AdError error) {
        listener.onNoAdError(error);
    }
}
