/*
 * Stand-in for the TopOn ad SDK (the ad service is not rebuilt): a reward video, a full-screen
 * placeholder that plays for PLAY_MILLIS, then rewards; a tap closes it, without the reward when
 * it comes earlier.
 */
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.BaseAd;

import java.util.Map;

public class ATRewardVideoAd extends BaseAd {
    private ATRewardVideoListener listener;
    private Map<String, Object> localExtra;

    public ATRewardVideoAd(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void show(Activity activity) {
        View view = showOver(activity, Color.rgb(0x6A, 0x1B, 0x9A));
        listener.onRewardedVideoAdPlayStart(new ATAdInfo());
        handler.postDelayed(() -> {
            if (view.getParent() != null) {
                listener.onReward(new ATAdInfo());
                listener.onRewardedVideoAdPlayEnd(new ATAdInfo());
            }
        }, PLAY_MILLIS);
    }

    @Override
    protected void onLoaded() {
        listener.onRewardedVideoAdLoaded();
    }

    @Override
    protected void onFailed(AdError error) {
        listener.onRewardedVideoAdFailed(error);
    }

    @Override
    protected void onClosed() {
        listener.onRewardedVideoAdClosed(new ATAdInfo());
    }
}
