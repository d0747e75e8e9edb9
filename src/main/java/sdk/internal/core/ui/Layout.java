package sdk.internal.core.ui;

import com.ymkj.xjfw.R;

/**
 * The app's layouts, for the views of com.m3839.sdk.common.view.
 */
public class Layout {
    /**
     * Follows R.layout.digit_keyboard; renaming that layout breaks the build here.
     */
    public static final int digit_keyboard = R.layout.digit_keyboard;
}
