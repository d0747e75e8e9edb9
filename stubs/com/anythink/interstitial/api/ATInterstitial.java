/*
 * Stand-in for the TopOn ad SDK (the ad service is not rebuilt): a static (non-video) interstitial,
 * a full-screen placeholder that a tap closes.
 */
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.BaseAd;

public class ATInterstitial extends BaseAd {
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        showOver(activity, Color.rgb(0xE6, 0x51, 0x00));
        listener.onInterstitialAdShow(new ATAdInfo());
    }

    @Override
    protected void onLoaded() {
        listener.onInterstitialAdLoaded();
    }

    @Override
    protected void onFailed(AdError error) {
        listener.onInterstitialAdLoadFail(error);
    }

    @Override
    protected void onClosed() {
        listener.onInterstitialAdClose(new ATAdInfo());
    }
}
