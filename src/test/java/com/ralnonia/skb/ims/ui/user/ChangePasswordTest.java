/*
 * Checks the change-password screen reached from home. Each invalid entry is tried in turn and
 * must give its own toast, then the server rejects a wrong old password and accepts the right one.
 * Finally the sign-in screen must refuse the old password and accept the new one. The steps share
 * one signed-in session and one server state, so their order matters: after the successful change,
 * the old password no longer works.
 */
package com.ralnonia.skb.ims.ui.user;

import android.app.Activity;
import android.content.Intent;

import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.ScreenTestBase;
import com.ralnonia.skb.ims.ui.MainTabActivity;
import com.ralnonia.skb.ims.ui.login.SkbImsLoginActivity;
import com.ralnonia.skb.ims.ui.user.changepw.ChangePwActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ChangePasswordTest extends ScreenTestBase {

    /** Fills the three fields and taps 确定. */
    private static void submit(Activity change, String old, String fresh, String confirm) {
        // The fields are filled in order on every call, so each case replaces all three values
        // left by the one before.
        type(change, R.id.edt_old_pw, old);
        type(change, R.id.edt_new_pw, fresh);
        type(change, R.id.edt_confirm_new_pw, confirm);
        click(change.findViewById(R.id.btn_ok));
    }

    @Test
    public void changePasswordChecksEachFieldThenTheServerTakesTheNewOne() {
        MainTabActivity tabs = signIn();
        click(tabs.findViewById(R.id.btn_changepw));
        Activity change = follow(tabs);
        assertEquals(ChangePwActivity.class, change.getClass());
        assertEquals("修改密码", text(change, R.id.title_name));

        // Each row holds the old password, the new one, the confirmation and the expected toast.
        // Rows are ordered so that only one rule fails each time. For example, "abcdefgh" fails
        // the strength rule that pwd_toast states, while "Ims@2025x" passes it and so reaches the
        // check that the two new entries match.
        String[][] cases = {
                {"", "", "", "旧密码不能为空！"},
                {"Agent@2024", "", "", "新密码不能为空！"},
                {"Agent@2024", "abc", "", "确认密码不能为空！"},
                {"Agent@2024", "abcdefgh", "abcdefgh", change.getString(R.string.pwd_toast)},
                {"Agent@2024", "Agent@2024", "Agent@2024", "新旧密码不能相同！"},
                {"Agent@2024", "Ims@2025x", "Ims@2025y", "输入的新密码不一致！"},
        };
        for (String[] c : cases) {
            submit(change, c[0], c[1], c[2]);
            // The toast is read at once, without waiting, so these rules must be checked on the
            // screen before any request goes out.
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        submit(change, "Agent@2023", "Ims@2025x", "Ims@2025x");
        // The wrong old password goes to the server, so its toast is awaited, and the screen must
        // stay open for another try.
        waitForToast("原密码错误");
        assertFalse(change.isFinishing());

        submit(change, "Agent@2024", "Ims@2025x", "Ims@2025x");
        waitForToast("修改密码成功！");
        assertTrue(change.isFinishing());

        SkbImsLoginActivity login = open(SkbImsLoginActivity.class, new Intent());
        // Only the password field is typed here; the test does not set the user name on this new
        // sign-in screen.
        type(login, R.id.edt_password, "Agent@2024");
        click(login.findViewById(R.id.btn_login));
        waitForToast("用户名或密码错误");
        // The changed password is now the one the server holds for agent01.
        signIn("agent01", "Ims@2025x");
    }
}
