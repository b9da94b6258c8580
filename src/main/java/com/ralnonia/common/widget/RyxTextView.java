/*
 * A TextView whose start() runs a one-second ValueAnimator over integers and shows each value as
 * text.
 */
package com.ralnonia.common.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Counts up from 0 to the number given by withNumber when start() is called.
 */
public class RyxTextView extends TextView {

    private static final long DURATION = 1000;

    /**
     * Defaults to 0, so start() without withNumber just shows 0.
     */
    private int number;

    public RyxTextView(Context context) {
        super(context);
    }

    public RyxTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RyxTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RyxTextView withNumber(int number) {
        this.number = number;
        return this;
    }

    public void start() {
        // Each call makes a new animator; a negative number counts down from 0 to it, and a second
        // start while one runs leaves both writing the text.
        ValueAnimator animator = ValueAnimator.ofInt(0, number);
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation -> setText(String.valueOf(animation.getAnimatedValue())));
        animator.start();
    }
}
