/*
 * Covers the main tab screen after sign-in. Tapping a tab moves the pager and changes the title.
 * The first back press only warns and keeps the session. A session the server no longer knows
 * sends the app back to sign-in and clears the saved token. token reads the saved access token and
 * gives "" when none is stored.
 */
package com.ralnonia.skb.ims.ui;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.ScreenTestBase;
import com.ralnonia.skb.ims.ui.login.SkbImsLoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainTabsTest extends ScreenTestBase {

    private static String token() {
        return PreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).getString("access_token", "");
    }

    private static void tapTab(MainTabActivity tabs, String title) {
        // withText finds the tab's label, and the click goes to the label's parent view inside the
        // tab bar.
        click((View) withText(tabs.findViewById(R.id.tab), title).getParent());
    }

    @Test
    public void tabsSwitchPagesAndTheFirstBackOnlyWarns() {
        MainTabActivity tabs = signIn();
        ViewPager pager = tabs.findViewById(R.id.viewPager);
        assertEquals("首页", text(tabs, R.id.title_name));
        tapTab(tabs, "我的");
        assertEquals(1, pager.getCurrentItem());
        // The second page shows an empty title.
        assertEquals("", text(tabs, R.id.title_name));
        tapTab(tabs, "首页");
        assertEquals(0, pager.getCurrentItem());
        assertEquals("首页", text(tabs, R.id.title_name));

        tabs.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(tabs.isFinishing());
        // The token is still stored, so the warning press did not sign out.
        assertFalse(token().isEmpty());
    }

    @Test
    public void aStaleTokenLeadsBackToSignIn() {
        SkbImsLoginActivity login = open(SkbImsLoginActivity.class, new Intent());
        type(login, R.id.edt_username, "agent01");
        type(login, R.id.edt_password, "Agent@2024");
        click(login.findViewById(R.id.btn_login));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // The server is reset after it has replied to sign-in but before the tabs open, so the
        // token the app has just saved is no longer known when the tabs send their first request.
        server.reset();
        follow(login);
        // The sign-in screen is started from the application context, not from the tabs activity,
        // so the application's shadow is checked. The wait needs both the cleared token and the
        // started screen.
        waitFor(() -> token().isEmpty() && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SkbImsLoginActivity.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK makes the sign-in screen replace the task, so back cannot
        // return to the tabs.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
