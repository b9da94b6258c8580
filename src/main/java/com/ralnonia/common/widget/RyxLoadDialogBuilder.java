/*
 * Builds a titleless Dialog in code, a ProgressBar beside a TextView, and caches the wrapper in a
 * static field. Setters chain on the same wrapper, so settings carry over to later getInstance
 * calls for that context.
 */
package com.ralnonia.common.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The loading dialog: a spinner and a message. getInstance keeps one for the context last asked
 * for; show and dismiss may be called any number of times.
 */
public class RyxLoadDialogBuilder {

    /**
     * One wrapper at a time: asking with a different context replaces it, and the old dialog stays
     * reachable only through references callers kept.
     */
    private static RyxLoadDialogBuilder instance;

    private final Context context;
    private final Dialog dialog;
    private final TextView tvMsg;

    private RyxLoadDialogBuilder(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 16dp in pixels for this display; at density 2.0 that is 32px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        tvMsg = new TextView(context);
        tvMsg.setPadding(padding, 0, 0, 0);
        tvMsg.setText("加载中...");
        layout.addView(tvMsg);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(false);
    }

    public static synchronized RyxLoadDialogBuilder getInstance(Context context) {
        // Compares contexts by reference, so only the same object gets the cached dialog back.
        if (instance == null || instance.context != context) {
            instance = new RyxLoadDialogBuilder(context);
        }
        return instance;
    }

    public RyxLoadDialogBuilder setMessage(String msg) {
        tvMsg.setText(msg);
        return this;
    }

    public RyxLoadDialogBuilder isCancel(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    /**
     * The message size in pixels.
     */
    public RyxLoadDialogBuilder setTvMsgSize(int size) {
        tvMsg.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        return this;
    }

    public void show() {
        if (!isGone(true) && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (!isGone(false) && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Non-activity contexts never count as gone. show passes true to skip a finishing activity
     * too, while dismiss passes false so a finishing activity can still close its dialog.
     */
    private boolean isGone(boolean orFinishing) {
        if (!(context instanceof Activity)) {
            return false;
        }
        Activity activity = (Activity) context;
        return activity.isDestroyed() || (orFinishing && activity.isFinishing());
    }
}
