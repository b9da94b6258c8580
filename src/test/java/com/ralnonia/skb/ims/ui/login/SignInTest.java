/*
 * Exercises the sign-in screen against the local server. It covers the empty-field checks that
 * stop before any request, the forgot-password notice and a wrong password. It also covers a
 * successful sign-in that saves the session to preferences and opens the tabs. An account still on
 * its default password must change it from a dialog and then sign in again with the new one. pref
 * reads a stored string and gives "" for a missing key.
 */
package com.ralnonia.skb.ims.ui.login;

import android.app.Activity;
import android.content.Intent;

import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.ScreenTestBase;
import com.ralnonia.skb.ims.ui.MainTabActivity;
import com.ralnonia.skb.ims.ui.user.changepw.ChangePwActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SignInTest extends ScreenTestBase {

    private static String pref(String key) {
        return PreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).getString(key, "");
    }

    @Test
    public void signInChecksTheFieldsAndSavesTheSession() {
        SkbImsLoginActivity login = open(SkbImsLoginActivity.class, new Intent());
        click(login.findViewById(R.id.btn_login));
        // The fields are checked in order, username first and then password, and each failure is
        // only a toast.
        assertEquals("用户名不能为空！", ShadowToast.getTextOfLatestToast());
        type(login, R.id.edt_username, "agent01");
        click(login.findViewById(R.id.btn_login));
        assertEquals("密码不能为空！", ShadowToast.getTextOfLatestToast());
        // No loading dialog has been shown, which is how the test knows neither empty-field click
        // sent a request.
        assertNull("a request went out", ShadowDialog.getLatestDialog());

        click(login.findViewById(R.id.acbtn_forget_password));
        // Forgot-password only shows an alert with a message. The alert is dismissed so that later
        // latest-dialog lookups do not find it.
        assertEquals("请于PC系统进行密码重置！", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        // This password differs from the working one only in the case of its first letter, and the
        // server rejects it.
        type(login, R.id.edt_password, "agent@2024");
        click(login.findViewById(R.id.btn_login));
        waitForToast("用户名或密码错误");
        // A failed sign-in starts no screen.
        assertNull(shadowOf(login).peekNextStartedActivity());

        type(login, R.id.edt_password, "Agent@2024");
        click(login.findViewById(R.id.btn_login));
        // The wait needs both the started screen and the "0004" preference set to "0", so that
        // everything the following asserts read is in place.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null && "0".equals(pref("0004")));
        assertEquals("登录成功！", ShadowToast.getTextOfLatestToast());
        assertFalse(pref("access_token").isEmpty());
        assertEquals("agent01", pref("username"));
        // These session values come from the server's reply for agent01.
        assertEquals("ORG001", pref("orgId"));
        assertEquals("1", pref("znPosFlag"));
        assertEquals("U1001", pref("id"));
        Activity tabs = follow(login);
        assertEquals(MainTabActivity.class, tabs.getClass());
        // The user's display name reaches the tabs as the "name" intent extra.
        assertEquals("陈晓明", tabs.getIntent().getStringExtra("name"));
        assertNotNull(withText(tabs.findViewById(R.id.tab), "首页"));
        assertNotNull(withText(tabs.findViewById(R.id.tab), "我的"));
        // The sign-in screen finishes itself once the tabs are started.
        assertTrue(login.isFinishing());
    }

    @Test
    public void theDefaultPasswordIsChangedFromItsDialog() {
        SkbImsLoginActivity login = open(SkbImsLoginActivity.class, new Intent());
        type(login, R.id.edt_username, "agent02");
        type(login, R.id.edt_password, "123456");
        click(login.findViewById(R.id.btn_login));
        // The dialog must be showing and contain 确定. This rules out the loading dialog, which is
        // the latest one while the request runs.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null);
        assertNotNull(withText(latestDialog().getWindow().getDecorView(), "您的密码为默认密码，请修改密码！"));
        // The prompt has no cancel button, so the user cannot skip the change.
        assertNull(withText(latestDialog().getWindow().getDecorView(), "取消"));
        clickInDialog("确定");
        // Confirming the prompt starts the change-password screen from the sign-in screen.
        Activity change = follow(login);
        assertEquals(ChangePwActivity.class, change.getClass());

        // The old password is the default one, and the new and confirm fields match.
        type(change, R.id.edt_old_pw, "123456");
        type(change, R.id.edt_new_pw, "Lin@2025x");
        type(change, R.id.edt_confirm_new_pw, "Lin@2025x");
        click(change.findViewById(R.id.btn_ok));
        waitForToast("修改密码成功！");
        assertTrue(change.isFinishing());
        // Signing in with the new password succeeds and carries this account's name, which shows
        // the server stored the change.
        assertEquals("林小红", signIn("agent02", "Lin@2025x").getIntent().getStringExtra("name"));
    }
}
