/*
 * Checks the sign-out button on the home screen. A confirmation dialog comes first: cancelling
 * leaves the session in place, while confirming ends it. Sign-out must also go through when the
 * server no longer accepts the session. assertSignedOut is the shared check: it waits for the
 * sign-in screen to start and for the stored session values to become empty.
 */
package com.ralnonia.skb.ims.ui.user;

import android.content.Intent;

import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.ScreenTestBase;
import com.ralnonia.skb.ims.ui.MainTabActivity;
import com.ralnonia.skb.ims.ui.login.SkbImsLoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class SignOutTest extends ScreenTestBase {

    private static String pref(String key) {
        // With "" as the default, a missing key and one stored as empty read the same here.
        return PreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).getString(key, "");
    }

    /** The sign-in screen was started on a fresh task, with the session cleared. */
    private static void assertSignedOut(MainTabActivity tabs) {
        // Waits for both the started activity and the cleared flag, since sign-out finishes later.
        // peek leaves the intent queued for the get on the next line.
        waitFor(() -> shadowOf(tabs).peekNextStartedActivity() != null && pref("znPosFlag").isEmpty());
        Intent next = shadowOf(tabs).getNextStartedActivity();
        assertEquals(SkbImsLoginActivity.class.getName(), next.getComponent().getClassName());
        // The flags must equal exactly NEW_TASK | CLEAR_TASK; any extra flag on the intent fails
        // the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertEquals("", pref("access_token"));
        assertEquals("", pref("znPosFlag"));
    }

    @Test
    public void signOutAsksFirstThenEndsTheSession() {
        MainTabActivity tabs = signIn();
        click(tabs.findViewById(R.id.btn_logout));
        assertNotNull(withText(latestDialog().getWindow().getDecorView(), "确认要安全退出吗？"));
        clickInDialog("取消");
        // Cancelling starts nothing and leaves the token set.
        assertNull(shadowOf(tabs).peekNextStartedActivity());
        assertFalse(pref("access_token").isEmpty());

        click(tabs.findViewById(R.id.btn_logout));
        clickInDialog("确定");
        waitForToast("退出成功");
        assertSignedOut(tabs);
    }

    @Test
    public void aFailedSignOutStillSignsOut() {
        MainTabActivity tabs = signIn();
        // Resetting the server ends the session, so the sign-out request fails.
        server.reset();
        click(tabs.findViewById(R.id.btn_logout));
        clickInDialog("确定");
        assertSignedOut(tabs);
        // The failed request must not show the success toast, yet assertSignedOut still has to
        // pass.
        assertFalse("退出成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
