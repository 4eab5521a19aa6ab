/*
 * Builds a fixed three-part bar in code. Each label is a white TextView made by text() and placed
 * by FrameLayout gravity at the start, centre or end, and each fills the bar's full height. The
 * back label closes the hosting activity. Only the right label is kept in a field, so a listener
 * can be attached to it later through setRightTextClick; the title cannot be changed after
 * construction.
 */
package com.jalvivan.libbasecoreui.mvvm.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvivan.libbasecoreui.listener.OnBaseClick;

/**
 * VIP page action bar: back on the left (finishes the activity), title in the middle, "购买协议" on the right.
 */
public class MyActionBar extends FrameLayout {
    private final TextView tvRight;

    public MyActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView back = text("‹", 28, Gravity.START | Gravity.CENTER_VERTICAL);
        back.setOnClickListener(v -> {
            if (getContext() instanceof Activity) ((Activity) getContext()).finish();
        });
        text("会员中心", 18, Gravity.CENTER);
        tvRight = text("购买协议", 14, Gravity.END | Gravity.CENTER_VERTICAL);
    }

    /**
     * Text size is given in sp. The 16dp side padding is converted to pixels by screen density, so
     * at density 3.0 it is 48 px.
     */
    private TextView text(String s, int sp, int gravity) {
        TextView tv = new TextView(getContext());
        tv.setText(s);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        tv.setPadding(pad, 0, pad, 0);
        tv.setGravity(Gravity.CENTER);
        addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return tv;
    }

    /**
     * Every tap calls click with 0. click must not be null, and a new call replaces the earlier
     * listener.
     */
    public void setRightTextClick(OnBaseClick<Integer> click) {
        tvRight.setOnClickListener(v -> click.onClick(0));
    }
}
