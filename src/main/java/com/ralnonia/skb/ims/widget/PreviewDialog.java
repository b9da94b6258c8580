/*
 * A title-less dialog built in code: an image area 360 dp high above a row of buttons of equal
 * width. The Builder stores button texts and listeners, and create() assembles the views and keeps
 * the dialog for setImage to load into with Glide.
 */
package com.ralnonia.skb.ims.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Shows a picture with two buttons. Each button hands the dialog to its listener.
 */
public class PreviewDialog extends Dialog {

    /**
     * Set only by the Builder, which as a nested class can reach this private field.
     */
    private ImageView imageView;

    public PreviewDialog(Context context) {
        super(context);
    }

    public static class Builder {

        private final Context context;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        private PreviewDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public PreviewDialog create() {
            dialog = new PreviewDialog(context);
            // A window feature has to be requested before content is set, so this comes before
            // setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            dialog.imageView = new ImageView(context);
            dialog.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            int height = (int) (360 * context.getResources().getDisplayMetrics().density);
            root.addView(dialog.imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            LinearLayout buttons = new LinearLayout(context);
            // The negative button is added first, so it sits on the left, and a button whose text
            // was never set is left out.
            addButton(buttons, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
            addButton(buttons, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
            root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(root);
            return dialog;
        }

        private void addButton(LinearLayout row, String text, DialogInterface.OnClickListener listener, int which) {
            if (text == null) {
                return;
            }
            Button button = new Button(context);
            button.setText(text);
            // The listener also receives BUTTON_NEGATIVE or BUTTON_POSITIVE, as with an
            // AlertDialog. Nothing here dismisses the dialog.
            button.setOnClickListener(v -> listener.onClick(dialog, which));
            // Zero width with weight 1 splits the row equally: one button fills it, and two take
            // half each.
            row.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }

        /**
         * Loads the picture at path into the dialog made by create().
         */
        public void setImage(String path) {
            Glide.with(context).load(new File(path)).fitCenter().into(dialog.imageView);
        }
    }
}
