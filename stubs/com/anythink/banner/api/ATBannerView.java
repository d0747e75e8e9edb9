/*
 * Stand-in for the TopOn ad SDK (the ad service is not rebuilt): a banner, a placeholder once
 * loaded, shown when it is attached to a window.
 */
package com.anythink.banner.api;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.BaseAd;

public class ATBannerView extends FrameLayout {
    private String placementId;
    private ATBannerListener listener;
    private boolean loaded;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    /**
     * Loads here fill on the main looper with a fixed coloured placeholder and fail only for an
     * empty placement id, unlike TopOn, whose banner requests an ad over the network.
     */
    public void loadAd() {
        new BaseAd(placementId) {
            @Override
            protected void onLoaded() {
                addView(placeholder(getContext(), "广告", Color.rgb(0x2E, 0x7D, 0x32)));
                loaded = true;
                listener.onBannerLoaded();
            }

            @Override
            protected void onFailed(AdError error) {
                listener.onBannerFailed(error);
            }
        }.load();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded) {
            listener.onBannerShow(new ATAdInfo());
        }
    }
}
