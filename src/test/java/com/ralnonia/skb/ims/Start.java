/*
 * Boots the app in Robolectric against a freshly started local server and prints the launch
 * screen's visible texts to standard output, as a runnable demo with no assertions. It starts and
 * stops its own server rather than sharing ScreenTestBase's. The host property is set before the
 * activity is built. print walks the view tree depth first and prints one line for each visible
 * text view that has text or a hint.
 */
package com.ralnonia.skb.ims;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.ImsServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: `mvn -q test -Dtest=Start`. Starts the server stand-in on 127.0.0.1, points the host setting at it,
 * launches the activity that the manifest marks MAIN/LAUNCHER and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        ImsServer server = new ImsServer();
        server.start();
        System.setProperty("ims.host", server.url());
        Context app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when no launcher activity is declared, and the
        // next statement would then throw a NullPointerException.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Idling the main looper runs the messages posted during setup, so views filled in after
        // creation are printed with their contents.
        shadowOf(screen.getMainLooper()).idle();
        System.out.println("\n== " + app.getString(R.string.app_name) + " (server stand-in at " + server.url() + ")");
        print(screen.getWindow().getDecorView());
        System.out.println("== Sign in as agent01 / Agent@2024\n");
        server.stop();
    }

    static void print(View view) {
        // A hidden or gone view is skipped together with its whole subtree, because the recursion
        // below is never reached for it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // EditText and Button both extend TextView, so the more specific checks come first and
            // anything else is labelled "text".
            String kind = view instanceof EditText ? "field" : view instanceof Button ? "button" : "text";
            String hint = text.getHint() == null ? "" : text.getHint().toString();
            // A field with no text but a hint prints as its label followed by the hint in
            // parentheses; a view with neither text nor hint prints nothing.
            if (text.length() > 0 || !hint.isEmpty()) {
                System.out.println("  [" + kind + "] " + text.getText() + (hint.isEmpty() ? "" : "  (" + hint + ")"));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
