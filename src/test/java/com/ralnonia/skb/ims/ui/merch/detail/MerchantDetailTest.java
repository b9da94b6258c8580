/*
 * Checks the merchant detail screen as it fills from the server's data for several merchants.
 * Tests reach the screen from a home row through openFromHome, or from the management list. Fields
 * are read with text, and on reads a toggle's state by reflection. The first test covers the
 * filled sections and how each toggle folds its panel. The second covers a pending merchant and an
 * online merchant whose missing parts have their toggles off. The third covers a D1 merchant and a
 * load for an unknown id.
 */
package com.ralnonia.skb.ims.ui.merch.detail;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.ScreenTestBase;
import com.ralnonia.skb.ims.entity.merchant.MerchInfoDataBean;
import com.ralnonia.skb.ims.ui.MainTabActivity;
import com.zcw.togglebutton.ToggleButton;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Merchant detail, opened from a home row (or from management), filled from the server. */
@Config(qualifiers = "h3000dp")
public class MerchantDetailTest extends ScreenTestBase {

    @Test
    public void detailFillsItsSectionsAndTheTogglesFoldTheirPanels() {
        // openFromHome returns only once the name header shows the requested merchant, so the
        // reads after it see loaded data.
        Activity detail = openFromHome(signIn(), "上海市浦东新区张记面馆");
        assertEquals("张记面馆", text(detail, R.id.tv_mershortname));
        assertEquals("上海市上海市浦东新区", text(detail, R.id.tv_area));
        assertEquals("瑞嘉有押金", text(detail, R.id.tv_merfenlei));
        assertEquals("20360101", text(detail, R.id.tv_zhengjianyouxiaoqi));
        assertEquals("请补充门头照片", text(detail, R.id.edt_bohuiyuanyin));
        assertEquals("上海市上海市浦东新区", text(detail, R.id.tv_kaihushengfeng));
        assertEquals("中国工商银行", text(detail, R.id.tv_kaihubank));
        assertEquals("陈晓明", text(detail, R.id.tv_khjl));
        assertEquals("S0", text(detail, R.id.tv_jiesuanleixing));
        assertEquals("0.50%，封顶额20元", text(detail, R.id.tv_jiejiekoulv));
        assertEquals("0.05%，最低0.05元", text(detail, R.id.tv_ckjjkl));
        // The S0 tip is visible here because the settlement type is S0; the third test expects it
        // hidden for a D1 merchant.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_s0_tip).getVisibility());
        assertEquals("0.38", text(detail, R.id.tv_wxkoulv));
        assertEquals("0.38", text(detail, R.id.tv_zfbkoulv));
        assertEquals("1000", text(detail, R.id.tv_qrcode_jjJyxe));
        // the S0 payout rule for this kind of merchant: a rate on credit, a single fee on debit
        waitFor(() -> "0.03%".equals(text(detail, R.id.tv_ckdjkl_add)));
        assertEquals("1.0元", text(detail, R.id.tv_ckjjkl_add));

        // A first tap folds the base panel and a second tap unfolds it; each remaining toggle is
        // tapped once and its panel checked hidden.
        click(detail.findViewById(R.id.tb_base_info));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_base_info).getVisibility());
        click(detail.findViewById(R.id.tb_base_info));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_base_info).getVisibility());
        click(detail.findViewById(R.id.tb_jsxx));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_jsxx).getVisibility());
        click(detail.findViewById(R.id.tb_pos));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_pos).getVisibility());
        // Folding the POS panel leaves the WeChat panel visible, so each toggle governs only its
        // own panel.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_weixin).getVisibility());
        click(detail.findViewById(R.id.tb_weixin));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_weixin).getVisibility());
        click(detail.findViewById(R.id.tb_proofinfo));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_proofinfo).getVisibility());
        click(detail.findViewById(R.id.tb_zddx));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_zddx).getVisibility());
        click(detail.findViewById(R.id.tb_ali));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_ali).getVisibility());
    }

    @Test
    public void partsAMerchantLacksAreSwitchedOff() {
        MainTabActivity tabs = signIn();
        Activity pending = openFromHome(tabs, "南京市玄武区国栋便利店");
        // For this merchant the certificate validity shows as a long-term label instead of a date.
        assertEquals("长期", text(pending, R.id.tv_zhengjianyouxiaoqi));
        // The toggles are set after the data arrives, so the service toggle is awaited before the
        // other three are read.
        waitFor(() -> !on(pending, R.id.tb_service));
        assertFalse(on(pending, R.id.tb_pos));
        assertFalse(on(pending, R.id.tb_weixin));
        assertFalse(on(pending, R.id.tb_ali));
        assertEquals(View.GONE, pending.findViewById(R.id.ll_pos).getVisibility());
        assertEquals(View.GONE, pending.findViewById(R.id.ll_ali).getVisibility());
        assertEquals(View.GONE, pending.findViewById(R.id.ll_service_data).getVisibility());

        // an online merchant: WeChat and Alipay but no POS, with its service data
        Activity online = openFromHome(tabs, "孙丽（个人）");
        // The licence type is awaited first, so the dates and the WeChat id are read after this
        // merchant's data has loaded.
        waitFor(() -> "三证合一".equals(text(online, R.id.tv_yingye_type)));
        assertEquals("2020-01-01", text(online, R.id.tv_yingye_start_date));
        assertEquals("2040-01-01", text(online, R.id.tv_yingye_end_date));
        assertEquals("2020-04-12", text(online, R.id.tv_cer_start_date));
        assertEquals("xiaosun_bbq", text(online, R.id.tv_wx));
        assertTrue(on(online, R.id.tb_service));
        assertTrue(on(online, R.id.tb_ali));
        assertFalse(on(online, R.id.tb_pos));
    }

    @Test
    public void aListRuleShowsItsHintAndAFailedLoadItsMessage() {
        MainTabActivity tabs = signIn();
        waitFor(() -> ((RecyclerView) tabs.findViewById(R.id.recyclerview)).getChildCount() == 6);
        click(tabs.findViewById(R.id.btn_c_m));
        Activity management = follow(tabs);
        RecyclerView list = management.findViewById(R.id.recyclerview);
        waitFor(() -> list.getChildCount() == 7);
        click(row(list, R.id.tv_merchant_name, "上海茗香茶叶有限公司"));
        Activity detail = follow(management);
        // For this merchant the credit payout field shows a service-fee-details label instead of a
        // rate; it is awaited because it fills last.
        waitFor(() -> "服务费详情".equals(text(detail, R.id.tv_ckdjkl_add)));
        assertEquals("D1", text(detail, R.id.tv_jiesuanleixing));
        // The debit rate has no value here and shows "--".
        assertEquals("--", text(detail, R.id.tv_ckjjkl));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_s0_tip).getVisibility());

        // A bean holding only an id the server does not know; flag "0" is the value the management
        // list passes when it opens detail.
        MerchInfoDataBean gone = new Gson().fromJson("{\"merInId\":\"999999\"}", MerchInfoDataBean.class);
        open(MerchantDetailActivity.class, new Intent().putExtra("MerchInfoDataBean", gone).putExtra("flag", "0"));
        // The failed load is reported as a toast saying the merchant does not exist.
        waitForToast("商户不存在");
    }

    private static Activity openFromHome(MainTabActivity tabs, String name) {
        RecyclerView list = tabs.findViewById(R.id.recyclerview);
        // Six is the home row count for the signed-in account, so waiting for it means the list is
        // bound before a row is searched.
        waitFor(() -> list.getChildCount() == 6);
        click(row(list, R.id.home_c_name, name));
        Activity detail = follow(tabs);
        waitFor(() -> name.equals(text(detail, R.id.tv_mername)));
        return detail;
    }

    /** Whether the switch shows on (the stand-in keeps it in a field; the screen never reads it). */
    private static boolean on(Activity screen, int id) {
        try {
            // ToggleButton keeps its state in the private toggleOn field, which is read by
            // reflection on the view with the given id.
            Field field = ToggleButton.class.getDeclaredField("toggleOn");
            field.setAccessible(true);
            return field.getBoolean(screen.findViewById(id));
        } catch (ReflectiveOperationException e) {
            // A missing field or a refused access fails the test as an assertion, not as a checked
            // exception.
            throw new AssertionError(e);
        }
    }
}
