package sdk.internal.core.ui;

import com.ymkj.xjfw.R;

/**
 * The app's styleable attributes, for the views of com.m3839.sdk.common.view.
 */
public class Styleable {
    public static final int[] MaxHeightView = R.styleable.MaxHeightView;
    /**
     * Index of maxHeight within the MaxHeightView array, for TypedArray lookups.
     */
    public static final int MaxHeightView_maxHeight = R.styleable.MaxHeightView_maxHeight;
}
