/*
 * Robolectric tests for three views. The first checks that MaxHeightView caps its height at its
 * maxHeight attribute, or at 180dp without one. The second checks that DigitKeyboard reports a
 * digit, a delete and a collapse to its listener. The third checks that PasswordEditText reports
 * partial and then full input when it is drawn.
 */
package com.m3839.sdk.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import com.m3839.sdk.common.view.password.DigitKeyboard;
import com.m3839.sdk.common.view.password.PasswordEditText;
import com.ymkj.xjfw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Adds a child at least 5000 px tall, so the content always exceeds the cap, and measures at
     * exactly 500 px wide; each call adds another child, so every call gets a fresh view.
     */
    private static int measuredHeight(MaxHeightView view, int heightSpec) {
        View tall = new View(view.getContext());
        tall.setMinimumHeight(5000);
        view.addView(tall);
        view.measure(MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY), heightSpec);
        return view.getMeasuredHeight();
    }

    @Test
    public void maxHeightViewIsCappedByItsAttributeOr180dp() {
        float density = context.getResources().getDisplayMetrics().density;
        MaxHeightView withAttribute = new MaxHeightView(context,
                Robolectric.buildAttributeSet().addAttribute(R.attr.maxHeight, "100dp").build());
        // The 4000 px AT_MOST limit is looser than the cap, so the 100dp attribute decides the
        // height: at density 2 that is 200 px.
        assertEquals(Math.round(100 * density), measuredHeight(withAttribute,
                MeasureSpec.makeMeasureSpec(4000, MeasureSpec.AT_MOST)));
        // A null AttributeSet and an UNSPECIFIED spec leave only the 180dp default to limit the
        // height, for example 360 px at density 2.
        assertEquals(Math.round(180 * density), measuredHeight(new MaxHeightView(context, null),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)));
    }

    @Test
    public void digitKeyboardSendsDigitDeleteAndCollapse() {
        DigitKeyboard keyboard = new DigitKeyboard(context, null);
        List<String> heard = new ArrayList<>();
        keyboard.setOnDigitKeyboardClickListener(new DigitKeyboard.OnDigitKeyboardClickListener() {
            @Override
            public void onDigitInput(String inputValue) {
                heard.add(inputValue);
            }

            @Override
            public void delete() {
                heard.add("delete");
            }

            @Override
            public void onCollapse() {
                // Records whether the keyboard is already GONE when onCollapse runs; the expected
                // "collapse true" means the keyboard hides itself before it notifies the listener.
                heard.add("collapse " + (keyboard.getVisibility() == View.GONE));
            }
        });
        // The keyboard's first child holds the rows of keys. Key 1 of row 1 is the "5", and in row
        // 3, key 2 deletes and key 0 collapses, as the expected list shows.
        ViewGroup rows = (ViewGroup) keyboard.getChildAt(0);
        ViewGroup lastRow = (ViewGroup) rows.getChildAt(3);
        ((ViewGroup) rows.getChildAt(1)).getChildAt(1).performClick();
        lastRow.getChildAt(2).performClick();
        lastRow.getChildAt(0).performClick();
        assertEquals(List.of("5", "delete", "collapse true"), heard);
    }

    @Test
    public void passwordEditTextReportsIncompleteThenFull() {
        PasswordEditText field = new PasswordEditText(context, null);
        // Gives the field a 400x100 size, matching the bitmap below, so drawing covers a real
        // area.
        field.layout(0, 0, 400, 100);
        String[] heard = new String[2];
        field.setOnPasswordFullListener(new PasswordEditText.OnPasswordFullListener() {
            @Override
            public void onPasswordIncomplete(String pwdText) {
                heard[0] = pwdText;
            }

            @Override
            public void onPasswordFull(String pwdText) {
                heard[1] = pwdText;
            }
        });
        // The listener is checked only after a draw into this canvas, so the test relies on
        // drawing to report the text.
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888));
        field.setText("12");
        field.draw(canvas);
        assertEquals("12", heard[0]);
        // Two digits must report only as incomplete; the test treats four digits as a full
        // password.
        assertNull(heard[1]);
        field.setText("1234");
        field.draw(canvas);
        assertEquals("1234", heard[1]);
    }
}
