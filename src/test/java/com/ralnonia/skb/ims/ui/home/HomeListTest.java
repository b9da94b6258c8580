/*
 * Drives the home tab of a signed-in agent against the server's seeded applications. It covers the
 * first page of rows, which controls each row shows, pull-down reload and pull-up paging, the
 * empty placeholder, and the screens opened by rows, row buttons and shortcut buttons. The h3000dp
 * qualifier gives a tall screen, so every loaded row is laid out as a RecyclerView child; the
 * child-count waits and row lookups depend on this. started checks the next started intent, and
 * assertControls checks the visibility of the three row buttons.
 */
package com.ralnonia.skb.ims.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.ScreenTestBase;
import com.ralnonia.skb.ims.api.ApiFactory;
import com.ralnonia.skb.ims.entity.merchant.MerchInfoDataBean;
import com.ralnonia.skb.ims.ui.MainTabActivity;
import com.ralnonia.skb.ims.ui.merch.add.MerchantTypeActivity;
import com.ralnonia.skb.ims.ui.merch.add.midsize.MidSizeAddActivity;
import com.ralnonia.skb.ims.ui.merch.detail.MerchantDetailActivity;
import com.ralnonia.skb.ims.ui.merch.manage.MerchantActivity;
import com.ralnonia.skb.ims.ui.terminal.activity.TerminalActivity;
import com.ralnonia.skb.ims.ui.terminal.activity.machine.MachineListActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Home: the list of the account's merchant applications, its row controls, paging and shortcuts. */
@Config(qualifiers = "h3000dp")
public class HomeListTest extends ScreenTestBase {

    @Test
    public void homeListsTheApplicationsWithTheirControlsAndPages() {
        MainTabActivity tabs = signIn();
        // The loading dialog is checked right after sign-in, while the first page request is still
        // running.
        assertNotNull(withText(latestDialog().getWindow().getDecorView(), "加载中..."));
        RecyclerView list = tabs.findViewById(R.id.recyclerview);
        // agent01 has six seeded applications. Waiting on the child count rather than the adapter
        // count also requires the rows to be laid out.
        waitFor(() -> list.getChildCount() == 6);
        // newest first; agent02's application of the same org is not on agent01's home
        assertEquals("南京市玄武区国栋便利店", text(list.getChildAt(0), R.id.home_c_name));
        View pending = row(list, R.id.home_c_name, "南京市玄武区国栋便利店");
        assertEquals("状态：待提交", text(pending, R.id.home_c_status));
        assertEquals("录入时间：2024-05-20", text(pending, R.id.tv_time));
        // The visibilities are given in the order modify, cancel, supplement. The second row
        // checked shows only the supplement button, and the third shows the same controls as the
        // pending one.
        assertControls(pending, View.VISIBLE, View.VISIBLE, View.GONE);
        assertControls(row(list, R.id.home_c_name, "上海市浦东新区张记面馆"), View.GONE, View.GONE, View.VISIBLE);
        assertControls(row(list, R.id.home_c_name, "上海鲜果汇商贸有限公司"), View.VISIBLE, View.VISIBLE, View.GONE);
        // Only this row's modify area is checked, and it is hidden.
        assertEquals(View.GONE,
                row(list, R.id.home_c_name, "苏州市姑苏区伟业五金商行").findViewById(R.id.al_modify).getVisibility());

        // five more applications on the server: a pull down reloads page 1, pulls up page 2, then no more
        for (int i = 1; i <= 5; i++) {
            // The applications are saved straight through the app's API singleton, without the UI.
            // blockingFirst waits for each reply, so all five exist on the server before the pull.
            ApiFactory.getMerchantApiSingleton()
                    .saveBaseMerchantInfo(Collections.singletonMap("merName", "新店" + i)).blockingFirst();
        }
        // A positive dy pulls down and reloads page 1. With 6 seeded applications plus 5 new ones
        // there are 11 in all, so a ten-row first page leaves one row for page 2.
        pull(tabs.findViewById(R.id.refreshLayout), 200);
        // The first row's name is checked as well as the count, which shows the list was replaced
        // by the reloaded page, newest first, and not merely appended to.
        waitFor(() -> list.getChildCount() == 10 && text(list.getChildAt(0), R.id.home_c_name).startsWith("新店"));
        // a load-more lost to the network is asked for again by the next pull
        offline(() -> {
            // A negative dy pulls up for page 2. With the server stopped that request fails, and
            // the app shows its network error toast.
            pull(tabs.findViewById(R.id.refreshLayout), -200);
            waitForToast("网络连接失败，请检查网络");
        });
        // Once the server is back, the same pull fetches page 2, so the failed load-more did not
        // skip it. The eleventh row is the oldest seeded application.
        pull(tabs.findViewById(R.id.refreshLayout), -200);
        waitFor(() -> list.getChildCount() == 11);
        assertEquals("上海鲜果汇商贸有限公司", text(list.getChildAt(10), R.id.home_c_name));
        pull(tabs.findViewById(R.id.refreshLayout), -200);
        // There is no third page, so the app toasts that there is no more, and the list keeps its
        // eleven rows.
        waitForToast("没有更多了");
        assertEquals(11, list.getChildCount());
    }

    @Test
    public void anAccountWithoutApplicationsSeesThePlaceholder() {
        // agent04 has no applications on the server. The app toasts that nothing was found, shows
        // the refresh placeholder and leaves the adapter with zero items.
        MainTabActivity tabs = signIn("agent04", "Agent@2024");
        waitForToast("未查询到数据！");
        assertEquals(View.VISIBLE, tabs.findViewById(R.id.layout_refresh).getVisibility());
        RecyclerView list = tabs.findViewById(R.id.recyclerview);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void rowsControlsAndShortcutsOpenTheirScreens() {
        MainTabActivity tabs = signIn();
        RecyclerView list = tabs.findViewById(R.id.recyclerview);
        waitFor(() -> list.getChildCount() == 6);

        // Tapping a whole row opens the detail screen with flag "1" and the row's bean. The bean's
        // merchant id shows which application was passed.
        click(row(list, R.id.home_c_name, "南京市玄武区国栋便利店"));
        Intent detail = started(tabs, MerchantDetailActivity.class);
        assertEquals("1", detail.getStringExtra("flag"));
        assertEquals("100002", ((MerchInfoDataBean) detail.getSerializableExtra("MerchInfoDataBean")).getMerInId());

        // The modify button opens the mid-size add screen in "update" mode and passes the same id
        // as a plain string extra.
        click(row(list, R.id.home_c_name, "南京市玄武区国栋便利店").findViewById(R.id.iv_modify));
        Intent modify = started(tabs, MidSizeAddActivity.class);
        assertEquals("update", modify.getStringExtra("flag"));
        assertEquals("100002", modify.getStringExtra("merInId"));
        // an application that came in another way has no edit screen
        click(row(list, R.id.home_c_name, "孙丽（个人）").findViewById(R.id.iv_modify));
        // The toast is already there after the click, and no screen has been started.
        assertEquals("未获取到商户分类", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(tabs).getNextStartedActivity());
        // The supplement button opens the same add screen, with the other application's id.
        click(row(list, R.id.home_c_name, "上海市浦东新区张记面馆").findViewById(R.id.btn_supplement));
        assertEquals("100001", started(tabs, MidSizeAddActivity.class).getStringExtra("merInId"));

        // Each shortcut button starts exactly one screen; the add shortcut opens the mid-size
        // screen in "add" mode.
        click(tabs.findViewById(R.id.btn_c_add));
        assertEquals("add", started(tabs, MidSizeAddActivity.class).getStringExtra("flag"));
        click(tabs.findViewById(R.id.btn_c_type));
        started(tabs, MerchantTypeActivity.class);
        click(tabs.findViewById(R.id.btn_c_m));
        started(tabs, MerchantActivity.class);
        click(tabs.findViewById(R.id.btn_d_m));
        started(tabs, TerminalActivity.class);
        click(tabs.findViewById(R.id.btn_machine_list));
        started(tabs, MachineListActivity.class);
    }

    /**
     * Pops the next started intent, so each call uses it up and a later call sees only what was
     * started after it. The call fails if nothing was started or if a different class was started.
     */
    private static Intent started(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Each expected value is View.VISIBLE or View.GONE, given in the order modify, cancel,
     * supplement.
     */
    private static void assertControls(View row, int modify, int cancel, int supplement) {
        assertEquals(modify, row.findViewById(R.id.iv_modify).getVisibility());
        assertEquals(cancel, row.findViewById(R.id.iv_cancel).getVisibility());
        assertEquals(supplement, row.findViewById(R.id.btn_supplement).getVisibility());
    }
}
