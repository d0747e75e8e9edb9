/*
 * Static helpers that hold one interstitial and one rewarded video for AppActivity, plus a banner
 * view created on each load call. init stores the activity and starts loading the video and the
 * interstitial. Every load and show method goes through app, so init must run first. The
 * interstitial reloads after closing and when its video starts. The rewarded video reloads as soon
 * as playback starts, and view_comp_flag records whether onReward fired. On close, that flag
 * decides between calling app.call_ad_price() and a toast saying the reward needs a full viewing.
 * ECPM values are kept as whole hundredths of the reported ECPM.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.widget.Toast;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

import java.util.HashMap;
import java.util.Map;

public class TopOn_Utils {
    public static String TAG = "TopOn_Utils";

    /**
     * Set by init. Every ad is constructed with it, and banners go into its frameLayout.
     */
    public static AppActivity app;

    /**
     * Created once on first load and reused afterwards. Its listener is attached only at creation.
     */
    public static ATInterstitial mInterstitialAd;
    public static ATRewardVideoAd mRewardVideoAd;

    //广告id
    public static String banner_id = "YOUR_BANNER_PLACEMENT_ID";
    public static String chapin_id = "YOUR_INTERSTITIAL_PLACEMENT_ID";
    public static String video_id = "YOUR_REWARD_VIDEO_PLACEMENT_ID";

    //广告ECPM
    public static int BANNER_ECPM = 0;
    /**
     * Each holds floor(ecpm * 100): an ECPM of 1.237 gives 123. The banner value is set on show
     * and the interstitial value on close, and each overwrites the last rather than adding up.
     */
    public static int CHAPIN_ECPM = 0;
    public static int VIDEO_ECPM = 0;

    //广告播放完整
    public static boolean view_comp_flag = false;

    /**
     * The activity is stored first because both loaders construct their ads with app.
     */
    public static void init(AppActivity appActivity) {
        app = appActivity;
        loadVideoAd();
        loadChaPin();
    }

    //横幅
    public static void loadBanner() {
        System.out.println("loadBanner-------------");
        // A fresh banner view is made on each call. It is added to app.frameLayout only once it
        // has loaded.
        ATBannerView bannerView = new ATBannerView(app);
        bannerView.setPlacementId(banner_id);
        bannerView.setBannerAdListener(new ATBannerListener() {
            @Override
            public void onBannerLoaded() {
                System.out.println("onBannerLoaded----------");
                app.frameLayout.addView(bannerView);
            }

            @Override
            public void onBannerFailed(AdError adError) {
                Log.e(TAG, "onBannerFailed:" + adError.getFullErrorInfo());
                System.out.println("onBannerFailed----------");
                // Failure and close both clear every child of app.frameLayout, not just this
                // banner.
                app.frameLayout.removeAllViews();
            }

            @Override
            public void onBannerClicked(ATAdInfo entity) {

            }

            @Override
            public void onBannerShow(ATAdInfo entity) {
                double ecpm = entity.getEcpm();
                // For example, 1.237 becomes 123.7 and floors to 123.
                int f_ecpm = (int) Math.floor(ecpm * 100);
                BANNER_ECPM = f_ecpm;
                System.out.println("onBannerShow banner ECPM---------" + f_ecpm);

            }

            @Override
            public void onBannerClose(ATAdInfo entity) {
                app.frameLayout.removeAllViews();
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo entity) {

            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {
                Log.e(TAG, "onBannerAutoRefreshFail:" + adError.getFullErrorInfo());
                System.out.println("onBannerAutoRefreshFail----------");
            }
        });
        bannerView.loadAd();
    }

    //插屏
    public static void loadChaPin() {
        // The null check attaches the listener only once. Later calls skip straight to load.
        if (mInterstitialAd == null) {
            mInterstitialAd = new ATInterstitial(app, chapin_id);
            mInterstitialAd.setAdListener(new ATInterstitialListener() {
                @Override
                public void onInterstitialAdLoaded() {
                }

                @Override
                public void onInterstitialAdLoadFail(AdError adError) {
                    Log.e(TAG, "onInterstitialAdLoadFail:" +
                            adError.getFullErrorInfo());
                }

                @Override
                public void onInterstitialAdClicked(ATAdInfo entity) {
                }

                @Override
                public void onInterstitialAdShow(ATAdInfo entity) {
                }

                @Override
                public void onInterstitialAdClose(ATAdInfo entity) {
                    double ecpm = entity.getEcpm();
                    int f_ecpm = (int) Math.floor(ecpm * 100);
                    CHAPIN_ECPM = f_ecpm;
                    System.out.println("TopOn_Utils 插屏 ECPM: " + f_ecpm);
                    // Reloads after each close so the next showChaPin can find a ready ad.
                    mInterstitialAd.load();
                }

                @Override
                public void onInterstitialAdVideoStart(ATAdInfo entity) {
                    // A video interstitial preloads when playback begins; every interstitial also
                    // reloads on close, so the next show can find a ready ad.
                    mInterstitialAd.load();
                }

                @Override
                public void onInterstitialAdVideoEnd(ATAdInfo entity) {

                }

                @Override
                public void onInterstitialAdVideoError(AdError adError) {
                    Log.e(TAG, "onInterstitialAdVideoError:" + adError.getFullErrorInfo());
                }
            });
        }
        // Runs on every call, including the first one right after creation.
        mInterstitialAd.load();
    }

    //视频
    public static void loadVideoAd() {
        // Cleared on every call, including the first from init, so the flag starts false before
        // any video has been shown.
        view_comp_flag = false;
        if (mRewardVideoAd == null) {
            mRewardVideoAd = new ATRewardVideoAd(app, video_id);
            System.out.println("mRewardVideoAd---------" + mRewardVideoAd);
            mRewardVideoAd.setAdListener(new ATRewardVideoListener() {
                @Override
                public void onRewardedVideoAdFailed(AdError adError) {
                    Log.e(TAG, "onRewardedVideoAdFailed:" + adError.getFullErrorInfo());
                }

                @Override
                public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
                }

                @Override
                public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
                }

                @Override
                public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo entity) {
                    Log.e(TAG, "onRewardedVideoAdPlayFailed:" + adError.getFullErrorInfo());
                }

                @Override
                public void onRewardedVideoAdClosed(ATAdInfo entity) {
                    // True only if onReward fired after the last loadVideoAd reset.
                    if (view_comp_flag) {
                        app.call_ad_price();
                    } else {
                        // The toast is posted through runOnUiThread so it shows on the main thread
                        // whichever thread delivers the close callback.
                        app.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(app, "完整播放才可活动奖励哦!", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }


                @Override
                public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
                    // The next ad is loaded through loadVideoAd, which resets the flag, so only
                    // this video's onReward grants the reward.
                    loadVideoAd();
                }

                @Override
                public void onRewardedVideoAdLoaded() {
                    System.out.println("onRewardedVideoAdLoaded-------广告加载------");
                }

                @Override
                public void onReward(ATAdInfo entity) {
                    view_comp_flag = true;
                    System.out.println("可以下发激励奖励-------");
                }

            });
        }
        // Each load attaches the same fixed user_id and user_custom_data extras before loading.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("user_id", "test_userid_001");
        map.put("user_custom_data", "test_userdata_001");
        mRewardVideoAd.setLocalExtra(map);
        mRewardVideoAd.load();
    }

    //插屏广告展示
    public static void showChaPin() {
        // The scenario entry is reported even when nothing is shown. With no ad created yet, or
        // none ready, this call does nothing more.
        ATInterstitial.entryAdScenario(chapin_id, "1");
        if (null != mInterstitialAd) {
            if (mInterstitialAd.isAdReady()) {
                mInterstitialAd.show(app);
            }
        }
    }


    //视频广告展示
    public static void showVideoAd() {
        // mRewardVideoAd is used here without a null check, so init or loadVideoAd must have run
        // first or this throws a NullPointerException.
        System.out.println("mRewardVideoAd----------" + mRewardVideoAd.isAdReady());
        ATRewardVideoAd.entryAdScenario(video_id, "1");
        // When no ad is ready, nothing is shown and no load is started from here.
        if (mRewardVideoAd.isAdReady()) {
            mRewardVideoAd.show(app);
        }
    }
}
