/*
 * Checks the "我的" tab of the home screen and the settings screen opened from home. The first test
 * reads the signed-in agent's name, the version and two counters that count up through an
 * animation, advancing the main looper's clock until they settle. The second test checks that
 * settings starts the change-password screen, then confirms sign-out and expects a stored empty
 * token and a started sign-in screen. getNextStartedActivity removes each intent it returns, so
 * the two checks in the second test read the intents in the order they were started.
 */
package com.ralnonia.skb.ims.ui.user;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.ScreenTestBase;
import com.ralnonia.skb.ims.ui.MainTabActivity;
import com.ralnonia.skb.ims.ui.login.SkbImsLoginActivity;
import com.ralnonia.skb.ims.ui.user.changepw.ChangePwActivity;
import com.ralnonia.skb.ims.ui.user.set.SettingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MyTabTest extends ScreenTestBase {

    @Test
    public void theMyTabShowsTheAgentAndItsCounters() {
        MainTabActivity tabs = signIn("agent03", "Agent@2024");
        // The tab is found by its "我的" label, and the label's parent is clicked, since that parent
        // is the view taking the tap.
        click((View) withText(tabs.findViewById(R.id.tab), "我的").getParent());
        assertEquals("王丽", text(tabs, R.id.tv_name));
        assertEquals("1.0.0", text(tabs, R.id.tv_version_code));
        // the counters count up on an animation: let its clock run
        waitFor(() -> {
            // Each check first moves the paused main looper's clock on by 200 ms. Without this the
            // count-up animation would not advance, and the counters would never reach their final
            // values.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // agent03 is expected to end at 1 for the first counter and 0 for the second.
            return "1".equals(text(tabs, R.id.tv_pos_mer_num)) && "0".equals(text(tabs, R.id.tv_wx_mer_num));
        });
    }

    @Test
    public void theSettingsScreenChangesPasswordAndSignsOut() {
        MainTabActivity tabs = signIn();
        click(tabs.findViewById(R.id.btn_setting));
        Activity settings = follow(tabs);
        assertEquals(SettingActivity.class, settings.getClass());
        assertEquals("设置", text(settings, R.id.title_name));
        assertEquals("1.0.0", text(settings, R.id.tv_version_code));
        click(settings.findViewById(R.id.btn_changepw));
        // Only the started intent is checked; the change-password screen itself is not opened
        // here.
        assertEquals(ChangePwActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        click(settings.findViewById(R.id.btn_logout));
        clickInDialog("确定");
        waitForToast("退出成功");
        // The default "x" makes a missing key fail this check, so sign-out must store the token as
        // an empty string rather than remove it.
        assertEquals("", PreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).getString("access_token", "x"));
        // The change-password intent was already taken from the queue at the earlier check, so the
        // next one must be the sign-in screen.
        assertEquals(SkbImsLoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
