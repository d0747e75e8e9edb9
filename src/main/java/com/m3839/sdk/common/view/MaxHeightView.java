/*
 * A ScrollView whose measured height is held under a cap. The constructor reads the cap from the
 * layout's maxHeight attribute. When that attribute is absent or not positive, it uses 180dp
 * instead. onMeasure clamps the incoming height spec to the cap and then hands measuring back to
 * ScrollView.
 */
package com.m3839.sdk.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import sdk.internal.core.ui.Styleable;
import sdk.internal.core.ui.util.DisplayUtils;

/**
 * @description: 支持设置最大高的ScrollView
 */
public class MaxHeightView extends ScrollView {
    private float maxHeightRatio = 0.6f;
    /**
     * The cap in pixels. initAttributes replaces any value of 0 or less with the 180dp fallback,
     * so onMeasure never clamps to 0.
     */
    private float maxHeight = 0;

    public MaxHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // The default of 0 sends a missing attribute to the fallback below. The TypedArray is
            // recycled once the one value is read.
            TypedArray a = this.getContext().obtainStyledAttributes(attrs, Styleable.MaxHeightView, 0,0);
            maxHeight = a.getDimensionPixelSize(Styleable.MaxHeightView_maxHeight, 0);
            a.recycle();
        }

        if(maxHeight <= 0){
            maxHeight = DisplayUtils.dp2px(context, 180);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int specHeightSize =  MeasureSpec.getSize(heightMeasureSpec);
        if(mode == MeasureSpec.EXACTLY){
            // An exact size above the cap is cut down but stays EXACTLY. A parent asking for 800px
            // with a 500px cap gets exactly 500px.
            specHeightSize = specHeightSize <= maxHeight ? specHeightSize : (int) maxHeight;
        }
        if(mode == MeasureSpec.UNSPECIFIED){
            // UNSPECIFIED sets no bound, so it becomes AT_MOST maxHeight.
            specHeightSize = (int) maxHeight;
            mode = MeasureSpec.AT_MOST;
        }
        if(mode == MeasureSpec.AT_MOST){
            specHeightSize = specHeightSize <= maxHeight ? specHeightSize : (int) maxHeight;
        }
        // EXACTLY and AT_MOST keep their mode, so only the size changes; with the fallback on a
        // 3x-density screen, 180dp caps the height at 540px.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(specHeightSize, mode));
    }
}
