/*
 * Stand-in for the TopOn ad SDK (the ad service is not rebuilt): a splash ad's callbacks.
 */
package com.anythink.splashad.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;

public interface ATSplashExListener {
    void onAdLoaded(boolean isTimeout);

    void onAdClick(ATAdInfo atAdInfo);

    void onAdShow(ATAdInfo atAdInfo);

    void onAdLoadTimeout();

    void onNoAdError(AdError adError);

    void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo extraInfo);

    void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess);

    void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo confirmInfo);
}
