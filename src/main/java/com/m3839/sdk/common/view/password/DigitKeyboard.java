/*
 * Inflates a digit keyboard layout into itself and wires every leaf view to one click handler.
 * That handler turns clicks into listener calls. A text key passes its label as digit input. An
 * empty or "收起" label hides the keyboard and reports collapse. An image key reports delete. Only
 * one listener is held at a time. With none set, a collapse key still hides the keyboard but
 * nothing is reported.
 */
package com.m3839.sdk.common.view.password;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import sdk.internal.core.ui.Layout;

/**
 * @description: 数字键盘
 */
public class DigitKeyboard extends LinearLayout implements View.OnClickListener {

	private OnDigitKeyboardClickListener listener;

	public DigitKeyboard(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public DigitKeyboard(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		inflate(context, Layout.digit_keyboard, this);
		setChildViewOnclick(this);
	}

	/**
	 * 为键盘上的所有按键设置监听
	 */
	private void setChildViewOnclick(ViewGroup parent) {
		// Recursion reaches keys nested inside row layouts. Only non-group views get the listener;
		// the groups themselves get none.
		for (int i = 0; i < parent.getChildCount(); i++) {
			View view = parent.getChildAt(i);
			if (view instanceof ViewGroup) {
				setChildViewOnclick((ViewGroup) view);
			} else {
				view.setOnClickListener(this);
			}
		}
	}

	public interface OnDigitKeyboardClickListener {
		void onDigitInput(String inputValue);

		void delete();

		void onCollapse();
	}

	@Override
	public void onClick(View view) {
		// Buttons extend TextView, so a Button key is handled here by its label. ImageView keys
		// fall to the delete branch.
		if (view instanceof TextView) {
			String text = ((TextView) view).getText().toString();
			// An empty label also counts as collapse, so a blank key hides the keyboard instead of
			// sending "".
			if (TextUtils.isEmpty(text) || "收起".equals(text)) { //收起
				setVisibility(View.GONE);
				if (null != listener) {
					listener.onCollapse();
				}
			} else {
				if (null != listener) {
					listener.onDigitInput(text);
				}
			}
		} else if (view instanceof ImageView) {
			if (null != listener) {
				listener.delete();
			}
		}
	}

	public void setOnDigitKeyboardClickListener(OnDigitKeyboardClickListener listener) {
		this.listener = listener;
	}

}
