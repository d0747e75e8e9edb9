/*
 * Starts anti-addiction checking as soon as it is constructed. It passes a config with a game ID
 * and game type 0, and only logs the outcome: the code and message on failure, or the user ID on
 * success. The activity is kept in a field but not read again here.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import sdk.internal.core.antiaddiction.AntiAddiction;
import sdk.internal.core.antiaddiction.AntiAddictionCallback;
import sdk.internal.core.antiaddiction.AntiAddictionConfig;
import sdk.internal.core.antiaddiction.UserInfo;

/**
 * 防沉迷
 */
public class Addiction {
    private final AppActivity context;

    public Addiction(AppActivity appActivity){
        this.context = appActivity;
        AntiAddiction.init(appActivity, new AntiAddictionConfig.Builder()
                .setGameId("YOUR_GAME_ID")
                .setGameType(0).build(), new AntiAddictionCallback() {
            @Override
            public void onFailed(int code, String message) {
                Log.d("Addiction----------", code + message);
            }
            @Override
            public void onSuccess(UserInfo userInfo) {
                Log.d("Addiction----------", userInfo.getUserId());
            }
        });
    }
}
