package sdk.internal.core.ui.util;

import android.content.Context;

public class DisplayUtils {
    /**
     * dp to pixels by the display's density, rounded.
     */
    public static int dp2px(Context context, int dp) {
        // Adding 0.5 rounds positive results half up: 3dp at density 1.5 is 4.5, giving 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
