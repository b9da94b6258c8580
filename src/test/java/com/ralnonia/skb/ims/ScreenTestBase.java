package com.ralnonia.skb.ims;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralnonia.common.base.BaseApi;
import com.ralnonia.skb.ims.ui.MainTabActivity;
import com.ralnonia.skb.ims.ui.login.SkbImsLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.URI;
import java.util.List;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import standin.server.ImsServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the real screens against the server stand-in, started once on 127.0.0.1 and reset before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {

    protected static ImsServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = new ImsServer();
            server.start();
        }
        System.setProperty("ims.host", server.url());
        server.reset();
        // ButterKnife re-arms its click debounce with a posted message that Robolectric drops between tests.
        java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // FileProvider keeps the roots it resolved first in a static, and each test has its own storage folder.
        java.lang.reflect.Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // Glide shares a load already in flight, whose result a dropped message of the last test would have brought.
        java.lang.reflect.Field glide = Glide.class.getDeclaredField("glide");
        glide.setAccessible(true);
        glide.set(null, null);
    }

    /**
     * Drops the app's requests that have not gone out and lets those in flight end, so that none reaches the next
     * test's session (a 403 would sign it out).
     */
    @After
    public void letCallsEnd() throws InterruptedException {
        Schedulers.shutdown();
        Schedulers.start();
        Dispatcher calls = ((OkHttpClient) BaseApi.getInstance().getRetrofit(server.url()).callFactory()).dispatcher();
        for (long deadline = System.currentTimeMillis() + 10000;
             calls.runningCallsCount() > 0 && System.currentTimeMillis() < deadline; ) {
            Thread.sleep(20);
        }
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens the screen that the given one started last, as the system would. */
    protected static Activity follow(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        try {
            return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (server replies arrive on it), or fails after 10 s. */
    protected static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the step with the server stand-in stopped, so that its requests fail as on a lost network. */
    protected static void offline(Runnable step) {
        int port = URI.create(server.url()).getPort();
        server.stop();
        try {
            step.run();
        } finally {
            try {
                server.start(port);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the toast with this text. */
    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view and lets the main looper run, as a tap would. */
    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The list's row whose view nameId shows the name. */
    protected static View row(RecyclerView list, int nameId, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(nameId);
            if (title != null && name.equals(title.getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** A finger pulls the layout down (dy > 0) or up (dy < 0). */
    protected static void pull(View layout, int dy) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 500, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 500 + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 500 + dy, 0));
        idle();
    }

    /** Finds the visible view that shows this text in a dialog or screen. */
    protected static View withText(View root, String text) {
        if (root.getVisibility() == View.VISIBLE && root instanceof TextView
                && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view and checks the toast it shows at once. */
    protected static void expect(View view, String toast) {
        ShadowToast.reset();
        click(view);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Waits for a shown picker holding this row and closes it without a pick. */
    protected static void closePicker(String row) {
        click(((View) picker(row).getParent()).findViewById(R.id.imgview_close));
    }

    /** Waits for a shown picker holding this row and taps the row. */
    protected static void pick(String row) {
        ListView list = picker(row);
        for (int i = 0; ; i++) {
            if (withText(list.getAdapter().getView(i, null, list), row) != null) {
                shadowOf(list).performItemClick(i);
                idle();
                return;
            }
        }
    }

    /** Waits for a shown picker (a dialog's list) holding this row. */
    protected static ListView picker(String row) {
        ListView[] found = new ListView[1];
        waitFor(() -> (found[0] = listWith(row)) != null);
        return found[0];
    }

    /** The list of the newest shown dialog that holds this row, or null. */
    protected static ListView listWith(String row) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int d = dialogs.size() - 1; d >= 0; d--) {
            ListView list = dialogs.get(d).isShowing() ? find(dialogs.get(d).getWindow().getDecorView(), ListView.class) : null;
            for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                if (withText(list.getAdapter().getView(i, null, list), row) != null) {
                    return list;
                }
            }
        }
        return null;
    }

    /** The first view of this type under root, or null. */
    protected static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    protected static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog;
    }

    /** Taps the button with this text in the latest dialog. */
    protected static void clickInDialog(String text) {
        View button = withText(latestDialog().getWindow().getDecorView(), text);
        assertNotNull("no '" + text + "' in the dialog", button);
        click(button);
    }

    /** Signs in from the start screen and returns the main tabs. */
    protected static MainTabActivity signIn(String user, String password) {
        SkbImsLoginActivity login = open(SkbImsLoginActivity.class, new Intent());
        type(login, R.id.edt_username, user);
        type(login, R.id.edt_password, password);
        click(login.findViewById(R.id.btn_login));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Activity tabs = follow(login);
        assertEquals(MainTabActivity.class, tabs.getClass());
        return (MainTabActivity) tabs;
    }

    protected static MainTabActivity signIn() {
        return signIn("agent01", "Agent@2024");
    }
}
