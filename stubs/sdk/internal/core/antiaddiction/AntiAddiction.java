/*
 * Stand-in for the anti-addiction sign-in service (a sign-in service is not rebuilt): it signs the
 * player in as a local guest, whose id is made once and kept in the app's SharedPreferences.
 */
package sdk.internal.core.antiaddiction;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class AntiAddiction {
    private static final String GUEST_ID = "guest_user_id";

    public static void init(Activity activity, AntiAddictionConfig config, AntiAddictionCallback callback) {
        SharedPreferences prefs = activity.getSharedPreferences("anti_addiction", Context.MODE_PRIVATE);
        String userId = prefs.getString(GUEST_ID, null);
        if (userId == null) {
            userId = UUID.randomUUID().toString();
            prefs.edit().putString(GUEST_ID, userId).apply();
        }
        callback.onSuccess(new UserInfo(userId));
    }
}
