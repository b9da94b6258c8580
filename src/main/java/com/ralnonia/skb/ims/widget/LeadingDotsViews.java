/*
 * Draws a centred horizontal row of round dots and rebuilds it from scratch on each change call.
 */
package com.ralnonia.skb.ims.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.ralnonia.skb.ims.R;

/**
 * A row of step dots; the dot of the current step has the primary colour.
 */
public class LeadingDotsViews extends LinearLayout {

    public LeadingDotsViews(Context context) {
        this(context, null);
    }

    public LeadingDotsViews(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * Replaces all children with count dots. A position outside 0..count-1 gives every dot the
     * threeblack colour, and a count of 0 leaves the row empty.
     */
    public void change(int position, int count) {
        removeAllViews();
        // 10 dp in pixels: at density 3 a dot is 30 px wide with 15 px margins on each side, so
        // dot centres sit 60 px apart.
        int size = (int) (10 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(ContextCompat.getColor(getContext(), i == position ? R.color.colorPrimary : R.color.threeblack));
            View view = new View(getContext());
            view.setBackground(dot);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, size / 2, size / 2, size / 2);
            addView(view, params);
        }
    }
}
