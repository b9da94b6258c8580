/*
 * Exercises merchant management: listing the whole org, row status text and colours, search, pull
 * to refresh and load more, row buttons, and a reload triggered by a withdrawal on home.
 * openManagement opens the screen from home and waits for a first page of seven rows, and row
 * finds a row by merchant name. Four merchants saved straight through ApiFactory raise the total
 * past one page, so the tests can see paging and a load-more that is retried after a network
 * failure.
 */
package com.ralnonia.skb.ims.ui.merch.manage;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.ScreenTestBase;
import com.ralnonia.skb.ims.api.ApiFactory;
import com.ralnonia.skb.ims.entity.merchant.MerchInfoDataBean;
import com.ralnonia.skb.ims.ui.MainTabActivity;
import com.ralnonia.skb.ims.ui.merch.add.midsize.MidSizeAddActivity;
import com.ralnonia.skb.ims.ui.merch.detail.MerchantDetailActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Merchant management: the org's merchants, search, paging, row controls. */
@Config(qualifiers = "h3000dp")
public class MerchantManagementTest extends ScreenTestBase {

    @Test
    public void managementListsSearchesAndPages() {
        MerchantActivity screen = openManagement(signIn());
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        assertEquals("商户管理", text(screen, R.id.title_name));
        // agent02's application is listed too: management shows the whole org
        View open = row(list, R.id.tv_merchant_name, "上海鲜果汇商贸有限公司");
        // A merchant that is opened and approved shows its number, both statuses and its date.
        assertEquals("商户编号：898310058120001", text(open, R.id.tv_merch_id));
        assertEquals("已开通  审核通过", text(open, R.id.tv_merchant_status));
        assertEquals("2024-01-09", text(open, R.id.tv_merch_time));
        // The status colour depends on the merchant: secondblack for the approved row, yellow_jin
        // and red_second for the two other rows checked.
        assertColor(screen, open, R.color.secondblack);
        // A merchant with no number yet shows the label with an empty value.
        assertEquals("商户编号：", text(row(list, R.id.tv_merchant_name, "上海茗香茶叶有限公司"), R.id.tv_merch_id));
        assertColor(screen, row(list, R.id.tv_merchant_name, "上海茗香茶叶有限公司"), R.color.yellow_jin);
        assertColor(screen, row(list, R.id.tv_merchant_name, "苏州市姑苏区伟业五金商行"), R.color.red_second);

        // Searching on part of a name narrows the list to one row, and a term with no match
        // empties it.
        type(screen, R.id.edt_search_params, "鲜果");
        click(screen.findViewById(R.id.btn_query));
        waitFor(() -> list.getChildCount() == 1);
        type(screen, R.id.edt_search_params, "没有这家");
        click(screen.findViewById(R.id.btn_query));
        waitFor(() -> list.getChildCount() == 0);
        // The search is cleared so the refresh below loads the full list.
        type(screen, R.id.edt_search_params, "");
        // blockingFirst waits for each save. Seven plus four makes eleven merchants: the refresh
        // shows ten of them, which leaves one for load-more.
        for (int i = 1; i <= 4; i++) {
            ApiFactory.getMerchantApiSingleton()
                    .saveBaseMerchantInfo(Collections.singletonMap("merName", "新店" + i)).blockingFirst();
        }
        // A positive distance pulls down to refresh; a negative distance pulls up to load more.
        pull(screen.findViewById(R.id.refreshLayout), 200);
        waitFor(() -> list.getChildCount() == 10);
        // a load-more lost to the network is asked for again by the next pull
        offline(() -> {
            pull(screen.findViewById(R.id.refreshLayout), -200);
            waitForToast("网络连接失败，请检查网络");
        });
        pull(screen.findViewById(R.id.refreshLayout), -200);
        // The retried load-more brings in the eleventh row.
        waitFor(() -> list.getChildCount() == 11);
        pull(screen.findViewById(R.id.refreshLayout), -200);
        // With all eleven rows shown, one more pull up yields the no-more toast.
        waitForToast("没有更多了");
    }

    @Test
    public void rowsModifyAndSupplementOpenTheirScreens() {
        MainTabActivity tabs = signIn();
        MerchantActivity screen = openManagement(tabs);
        RecyclerView list = screen.findViewById(R.id.recyclerview);

        click(row(list, R.id.tv_merchant_name, "上海茗香茶叶有限公司"));
        // Tapping the row body opens detail with flag "0" and that row's bean, whose merInId is
        // checked.
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(MerchantDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("0", detail.getStringExtra("flag"));
        assertEquals("100004", ((MerchInfoDataBean) detail.getSerializableExtra("MerchInfoDataBean")).getMerInId());

        // only a merchant not yet submitted can be modified
        click(row(list, R.id.tv_merchant_name, "上海鲜果汇商贸有限公司").findViewById(R.id.img_modify));
        // The modify icon on a submitted merchant starts no activity.
        assertNull(shadowOf(screen).getNextStartedActivity());
        click(row(list, R.id.tv_merchant_name, "南京市玄武区国栋便利店").findViewById(R.id.img_modify));
        // assertUpdate expects the mid-size add screen in update mode with the row's merInId.
        assertUpdate(shadowOf(screen).getNextStartedActivity(), "100002");

        // The supplement button is hidden on one row and shown on another, and tapping it opens
        // the same update screen.
        assertEquals(View.GONE,
                row(list, R.id.tv_merchant_name, "南京市玄武区国栋便利店").findViewById(R.id.btn_supplement).getVisibility());
        View supplement = row(list, R.id.tv_merchant_name, "上海市浦东新区张记面馆").findViewById(R.id.btn_supplement);
        assertEquals(View.VISIBLE, supplement.getVisibility());
        click(supplement);
        assertUpdate(shadowOf(screen).getNextStartedActivity(), "100001");
    }

    @Test
    public void aWithdrawalOnHomeReloadsManagement() {
        MainTabActivity tabs = signIn();
        MerchantActivity screen = openManagement(tabs);
        RecyclerView home = tabs.findViewById(R.id.recyclerview);
        // Every home row is checked, and the cancel icon on the matching one is tapped.
        for (int i = 0; i < home.getChildCount(); i++) {
            if ("南京市玄武区国栋便利店".equals(text(home.getChildAt(i), R.id.home_c_name))) {
                click(home.getChildAt(i).findViewById(R.id.iv_cancel));
            }
        }
        clickInDialog("确定");
        waitForToast("撤销申请成功！");
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // The management screen, still open behind home, reloads and shows the withdrawn status
        // without any action on it.
        waitFor(() -> "已撤销  已撤销".equals(
                text(row(list, R.id.tv_merchant_name, "南京市玄武区国栋便利店"), R.id.tv_merchant_status)));
    }

    private static MerchantActivity openManagement(MainTabActivity tabs) {
        // Six home rows must be bound before the management button is tapped.
        waitFor(() -> ((RecyclerView) tabs.findViewById(R.id.recyclerview)).getChildCount() == 6);
        click(tabs.findViewById(R.id.btn_c_m));
        MerchantActivity screen = (MerchantActivity) follow(tabs);
        // The management screen is returned only after its first page of seven rows is bound.
        waitFor(() -> ((RecyclerView) screen.findViewById(R.id.recyclerview)).getChildCount() == 7);
        return screen;
    }

    private static void assertUpdate(Intent intent, String merInId) {
        assertEquals(MidSizeAddActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("update", intent.getStringExtra("flag"));
        assertEquals(merInId, intent.getStringExtra("merInId"));
    }

    /**
     * The resolved colour value is compared with the status text's current colour.
     */
    private static void assertColor(MerchantActivity screen, View row, int color) {
        assertEquals(ContextCompat.getColor(screen, color),
                ((TextView) row.findViewById(R.id.tv_merchant_status)).getCurrentTextColor());
    }
}
