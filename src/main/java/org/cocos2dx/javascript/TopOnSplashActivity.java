/*
 * Shows a splash ad on launch and then moves on to AppActivity. onCreate sets the layout and finds
 * the container, then load_kaipin creates the ad with a timeout of 5000 and a config string. It
 * shows the ad at once if one is ready and otherwise starts a load. The listener shows the ad
 * after a load that did not time out. It moves on when loading times out, no ad is found, or the
 * ad is dismissed. An exception during setup also moves on. Every exit goes through
 * jumpToMainActivity, which finishes this activity.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.ymkj.xjfw.R;

public class TopOnSplashActivity extends Activity {
    private static final String TAG = "TopOnSplashActivity";
    /**
     * The container and ad belong to this instance, so they go with the finished activity.
     */
    private FrameLayout mSplashContainer; // 开屏容器
    private ATSplashAd splashAd;
    private static ATSplashExListener listener;


    /**
     * Starts AppActivity, empties the container so the ad's views are detached, then finishes.
     * Every callback and error path that leaves the splash funnels through here.
     */
    private void jumpToMainActivity() {
        Intent intent = new Intent(this, AppActivity.class);
        startActivity(intent);
        if (null != mSplashContainer) {
            mSplashContainer.removeAllViews();
        }
        finish();
    }

    public void load_kaipin() {
        try {
            ATSplashExListener listener = new ATSplashExListener() {
                @Override
                public void onAdLoaded(boolean isTimeout) {
                    System.out.println("开屏 onAdLoaded---------"+isTimeout);
                    // isTimeout is false for a normal load; only then is the ad shown here.
                    if (!isTimeout) {
                        // Shows through the splashAd field, so a later load_kaipin call replaces
                        // the ad this shows.
                        splashAd.show(TopOnSplashActivity.this, mSplashContainer);
                    }
                }

                @Override
                public void onAdClick(ATAdInfo atAdInfo) {

                }

                @Override
                public void onAdShow(ATAdInfo atAdInfo) {
                    // The ECPM is only logged here; nothing else in this activity reads it.
                    double ecpm = atAdInfo.getEcpm();
                    System.out.println("开屏ECPM---------" + ecpm);
                }

                @Override
                public void onAdLoadTimeout() {
                    System.out.println("开屏 onAdLoadTimeout---------");
                    // A timed-out load moves on without showing anything. A late onAdLoaded with
                    // isTimeout true does not show either.
                    jumpToMainActivity();
                }

                @Override
                public void onNoAdError(AdError adError) {
                    System.out.println("开屏广告 onNoAdError ---------" + adError.getDesc());
                    jumpToMainActivity();
                }

                @Override
                public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                    System.out.println("开屏 onAdDismiss---------");
                    jumpToMainActivity();
                }

                @Override
                public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {
                }

                @Override
                public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

                }
            };
            // Built after the listener and stored in the field, so the callbacks that call show
            // through splashAd see this instance.
            splashAd = new ATSplashAd(this, "YOUR_SPLASH_PLACEMENT_ID", listener, 5000, "{\"unit_id\":3243595,\"ad_type\":4,\"nw_firm_id\":28,\"adapter_class\":\"com.anythink.network.ks.KSATSplashAdapter\",\"content\":\"{\\\"position_id\\\":\\\"12348000159\\\",\\\"zoomoutad_sw\\\":\\\"1\\\",\\\"allows_skip\\\":\\\"1\\\",\\\"countdown_show\\\":\\\"1\\\",\\\"account_id\\\":\\\"12348\\\",\\\"app_id\\\":\\\"1234800002\\\",\\\"app_name\\\":\\\"\\\\u63a5\\\\u4e91\\\\u6865\\\"}\"}");
            // Reports entry into scenario "1" for this placement before the ready check.
            ATSplashAd.entryAdScenario("YOUR_SPLASH_PLACEMENT_ID", "1");
            // A ready ad is shown at once and no load starts. Otherwise loadAd runs, and
            // onAdLoaded shows the ad when it arrives.
            if (splashAd.isAdReady()) {
                splashAd.show(this, mSplashContainer);
            } else {
                splashAd.loadAd();
            }
        } catch (Exception error) {
            // Any exception while creating or loading skips the splash ad entirely instead of
            // leaving the user on an empty screen.
            jumpToMainActivity();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The container must be found before load_kaipin, because both show paths pass it in.
        mSplashContainer = findViewById(R.id.splash_container);
        load_kaipin();
    }
}
