/*
 * A numeric EditText that paints password cells in place of its text. onDraw does not call super,
 * so typed characters show only as dots. Each draw splits the width into passwordLength cells and
 * draws either underlines (displayMode 1) or a border with dividers. It then draws one dot per
 * trimmed character and tells the listener whether the text has reached passwordLength. Sizes
 * start in dp and readAttributes converts them to pixels before initPaints copies them into the
 * paints, so the constructor's call order matters. Cell sizes are recomputed in onDraw and shared
 * with the draw helpers through fields.
 */
package com.m3839.sdk.common.view.password;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;

/**
 * @description: 密码输入框
 */
@SuppressLint("AppCompatCustomView")
public class PasswordEditText extends EditText {
	private static final int TEXT_COLOR = Color.parseColor("#333333");
	private static final int LINE_COLOR = Color.parseColor("#d1d2d6");
	private static final int UNDERLINE_COLOR = Color.parseColor("#e5e5e5");
	/**
	 * Sets both the number of cells drawn and the text length at which onPasswordFull fires.
	 */
	private int passwordLength = 4;
	private int dotRadius = 4; // dp
	private int underlineStrokeWidth = 2;// dp

	private int underlineColor = UNDERLINE_COLOR;
	private int borderColor = LINE_COLOR;
	private int borderWidth = 1; // dp

	private int cornerRadius = 0;
	private int dividerColor = borderColor;
	private int dividerWidth = 1; // dp

	private int displayMode = 1;
	private int dotColor = TEXT_COLOR;

	private Paint dotPaint;
	private Paint borderPaint;
	private Paint dividerPaint;
	private Paint underlinePaint;

	private int underlineWidth;
	private int cellWidth;

	private OnPasswordFullListener fullListener;

	public PasswordEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(context, attrs);
		initPaints();
		setInputType(InputType.TYPE_CLASS_NUMBER);
	}

	private float dpToPx(int dp) {
		// The result is truncated to whole pixels, e.g. 1dp at density 2.75 gives 2px.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
	}

	private void drawBorder(Canvas canvas) {
		// Each side is insetted by borderWidth so the stroke falls inside the view's bounds.
		RectF rectF = new RectF(borderWidth, borderWidth, getWidth() - borderWidth, getHeight() - borderWidth);

		if (cornerRadius == 0) {
			canvas.drawRect(rectF, borderPaint);
		} else {
			canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, borderPaint);
		}
	}

	private void drawDividers(Canvas canvas) {
		for (int i = 0; i < passwordLength - 1; i++) {
			// Each divider sits after cell i+1 plus the dividers before it. With cellWidth 96,
			// borderWidth 3 and dividerWidth 3, the three lines fall at x = 99, 198 and 297.
			final int startX = borderWidth + (cellWidth * (i + 1)) + (dividerWidth * i);
			final int startY = borderWidth;
			final int stopX = startX;
			final int stopY = getHeight() - borderWidth;
			canvas.drawLine(startX, startY, stopX, stopY, dividerPaint);
		}
	}

	private void drawDots(Canvas canvas) {
		// Dots follow the trimmed text, so leading or trailing spaces draw no dot.
		final int length = getText().toString().trim().length();
		if (displayMode == 1) {
			for (int i = 0; i < length; i++) {
				// The x position is the middle of underline i: its start i*cellWidth +
				// 8*borderWidth plus half of underlineWidth.
				canvas.drawCircle(
						(i * cellWidth) + (underlineWidth / 2) + borderWidth * 8,
						getHeight() / 2, dotRadius, dotPaint);

			}
		} else {
			for (int i = 0; i < length; i++) {
				canvas.drawCircle(
						(i * dividerWidth) + (((i + 1) * cellWidth)) + borderWidth,
						getHeight() / 2, dotRadius, dotPaint);

			}
		}
	}

	private void drawUnderlines(Canvas canvas) {
		for (int i = 0; i < passwordLength; i++) {
			// Each underline leaves a margin of 8*borderWidth on both sides of its cell. With
			// cellWidth 96 and borderWidth 3 it runs from 24 to 72 inside the cell, and
			// underlineWidth is 48.
			final int startX = (i * cellWidth) + borderWidth * 8;
			final int startY = getHeight() - borderWidth;
			final int stopX = startX + underlineWidth;
			final int stopY = getHeight() - borderWidth;
			canvas.drawLine(startX, startY, stopX, stopY, underlinePaint);
		}
	}

	private void readAttributes(Context context, AttributeSet attrs) {
		// The attrs argument is not read. This only turns the dp defaults into pixels, and it must
		// run before initPaints, which copies these widths.
		dotRadius = (int) dpToPx(dotRadius);
		dividerWidth = (int) dpToPx(dividerWidth);
		borderWidth = (int) dpToPx(borderWidth);
		underlineStrokeWidth = (int) dpToPx(underlineStrokeWidth);
	}

	private void initPaints() {
		borderPaint = new Paint();
		borderPaint.setAntiAlias(true);
		borderPaint.setDither(true);
		borderPaint.setStrokeWidth(borderWidth);
		borderPaint.setColor(borderColor);
		borderPaint.setStyle(Paint.Style.STROKE);

		dividerPaint = new Paint();
		dividerPaint.setAntiAlias(true);
		dividerPaint.setDither(true);
		dividerPaint.setStrokeWidth(dividerWidth);
		dividerPaint.setColor(dividerColor);

		dotPaint = new Paint();
		dotPaint.setAntiAlias(true);
		dotPaint.setDither(true);
		dotPaint.setStyle(Paint.Style.FILL);
		dotPaint.setColor(dotColor);

		underlinePaint = new Paint();
		underlinePaint.setAntiAlias(true);
		underlinePaint.setDither(true);
		underlinePaint.setColor(underlineColor);
		underlinePaint.setStrokeWidth(underlineStrokeWidth);
	}

	@Override
	public void onDraw(Canvas canvas) {
		// Recomputed on every draw so a size change takes effect. Width 400 with borderWidth 3,
		// dividerWidth 3 and four cells gives (400 - 6 - 9) / 4 = 96.
		cellWidth = (this.getWidth() - (2 * borderWidth) - ((passwordLength - 1) * dividerWidth)) / passwordLength;
		underlineWidth = cellWidth - borderWidth * 16;

		if (displayMode == 1) {
			drawUnderlines(canvas);
		} else {
			drawBorder(canvas);
			drawDividers(canvas);
		}

		drawDots(canvas);

		// The listener fires on every draw, not only when the text changes, so it can get the same
		// text more than once.
		if (null != fullListener) {
			String text = getText().toString().trim();
			if (text.length() >= passwordLength) {
				fullListener.onPasswordFull(text);
			} else {
				fullListener.onPasswordIncomplete(text);
			}
		}

	}

	public void setOnPasswordFullListener(OnPasswordFullListener fullListener) {
		this.fullListener = fullListener;
	}

	/**
	 * 自定义接口 用来获取输入框中的密码
	 */
	public interface OnPasswordFullListener {
		void onPasswordIncomplete(String pwdText);

		void onPasswordFull(String pwdText);
	}
}
