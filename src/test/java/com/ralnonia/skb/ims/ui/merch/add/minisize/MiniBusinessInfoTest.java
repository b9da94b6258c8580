/*
 * Tests the mini flow's business step, with its two payment sections, each having a three-level
 * category, a rate and a settlement type. businessStep preloads the map through settlement with a
 * given card and account property, and toBusinessInfo saves settlement and waits for rates and
 * bounds to arrive. The first test picks both sections and goes back and forth twice. It then
 * saves and checks the stored record, and returns from the proof step to confirm the values were
 * kept. The second test uses a corporate account to show each check in order and the rule that one
 * section must stay on.
 */
package com.ralnonia.skb.ims.ui.merch.add.minisize;

import android.view.View;
import android.widget.EditText;

import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.api.ApiFactory;
import com.ralnonia.skb.ims.entity.merchant.BusinessInfoBean;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;

/** The mini flow's business step: WeChat and Alipay. */
@Config(qualifiers = "h3000dp")
public class MiniBusinessInfoTest extends MiniFlowTestBase {

    @Test
    public void weChatAndAlipayAreSavedAndLeadToTheProofStep() {
        MiniSizeAddActivity mini = businessStep("6222021234567890123", "01");
        // The hint shows the allowed rate range for the wx section.
        assertEquals("请输入0.25~0.6", ((EditText) mini.findViewById(R.id.et_wx_discount)).getHint().toString());
        // Both rate fields are filled with a default once the rate model arrives, so the test
        // polls for it.
        waitFor(() -> "0.38".equals(text(mini, R.id.et_wx_discount)) && "0.38".equals(text(mini, R.id.et_zfb_discount)));
        click(mini.findViewById(R.id.tv_wx_type_select));
        pick("线下零售");
        click(mini.findViewById(R.id.tv_wx_type_select2));
        pick("超市便利店");
        click(mini.findViewById(R.id.tv_wx_type_select3));
        pick("便利店");
        click(mini.findViewById(R.id.tv_wx_payment_means_select));
        pick("T0");
        click(mini.findViewById(R.id.tv_zfb_type_select));
        pick("零售批发");
        click(mini.findViewById(R.id.tv_zfb_type_select2));
        pick("超市便利店");
        click(mini.findViewById(R.id.tv_zfb_type_select3));
        pick("超市");
        click(mini.findViewById(R.id.tv_zfb_payment_means_select));
        pick("T1");
        // back to settlement and on again, twice: what was picked here is kept
        for (int i = 0; i < 2; i++) {
            click(mini.findViewById(R.id.btn_prev));
            ShadowToast.reset();
            click(mini.findViewById(R.id.btn_save));
            waitForToast("修改商户信息成功");
        }
        assertEquals("便利店|T0|超市", String.join("|", text(mini, R.id.tv_wx_type_select3),
                text(mini, R.id.tv_wx_payment_means_select), text(mini, R.id.tv_zfb_type_select3)));
        // the online data, once the licence type kept from before is shown again
        waitFor(() -> "非三证合一".equals(text(mini, R.id.tv_yingye_type_select)));
        type(mini, R.id.et_weixin_number, "zhangwei01");
        type(mini, R.id.et_contact_email, "zw@example.com");
        click(mini.findViewById(R.id.tv_yingye_type_select));
        pick("三证合一");
        click(mini.findViewById(R.id.btn_next));
        waitForToast("保存业务信息成功");
        assertEquals("影像资料", text(mini, R.id.title_name));
        BusinessInfoBean stored = ApiFactory.getMerchantApiSingleton().requestBusinessInfo(mini.saveMerInId, "1")
                .subscribeOn(Schedulers.io()).blockingFirst().getResult();
        // The stored record keeps the category codes rather than names. The settlement type is
        // stored as 0 for the T0 pick and 1 for the T1 pick.
        assertEquals("W111|0.38|0|Z112|0.38|1", String.join("|", stored.getWx().getWxBusiness3(),
                stored.getWx().getWxRate(), stored.getWx().getWxJsfs(), String.valueOf(stored.getZfb().getZfbBusiness3()),
                String.valueOf(stored.getZfb().getZfbRate()), String.valueOf(stored.getZfb().getZfbJsfs())));

        // back from the proof step: the wizard kept the merchant and the online data that went with the save
        click(mini.findViewById(R.id.btn_prev));
        waitFor(() -> "三证合一".equals(text(mini, R.id.tv_yingye_type_select)));
        assertEquals("zhangwei01|zw@example.com", text(mini, R.id.et_weixin_number) + "|" + text(mini, R.id.et_contact_email));
        // The id of the saved merchant is also kept in the map under merInId for later steps.
        assertEquals(mini.saveMerInId, mini.serializableMap.getMap().get("merInId"));
    }

    @Test
    public void everyCheckInOrderForACorporateAccount() {
        // The "00" account property makes this a corporate account, which restricts settlement
        // types to T1.
        MiniSizeAddActivity mini = businessStep("1234567890123", "00");
        waitFor(() -> "0.38".equals(text(mini, R.id.et_zfb_discount)));
        // each missing category opens its picker
        next(mini, "请选择微信类目");
        pick("餐饮");
        next(mini, "请选择微信类目");
        pick("餐饮美食");
        next(mini, "请选择微信类目");
        pick("快餐");
        next(mini, "请选择微信结算方式");
        pick("T0");
        // T0 is refused for a corporate account only after it is picked, so T1 is then chosen
        // through the selector.
        next(mini, "对公账户只能选择T1微信结算类型！");
        click(mini.findViewById(R.id.tv_wx_payment_means_select));
        pick("T1");
        next(mini, "请选择支付宝类目");
        pick("餐饮美食");
        next(mini, "请选择支付宝类目");
        pick("餐饮");
        next(mini, "请选择支付宝类目");
        pick("快餐");
        next(mini, "请选择支付宝结算方式");
        pick("T0");
        next(mini, "对公账户只能选择T1支付宝结算类型");
        // with both businesses turned off there is nothing to save
        click(mini.findViewById(R.id.tb_wx));
        click(mini.findViewById(R.id.tb_zfb));
        assertEquals(View.GONE, mini.findViewById(R.id.ll_wx).getVisibility());
        assertEquals(View.GONE, mini.findViewById(R.id.ll_zfb).getVisibility());
        next(mini, "支付业务必须选择一个！");
        click(mini.findViewById(R.id.tb_zfb));
        assertEquals(View.VISIBLE, mini.findViewById(R.id.ll_zfb).getVisibility());
    }

    private static void next(MiniSizeAddActivity mini, String toast) {
        ShadowToast.reset();
        click(mini.findViewById(R.id.btn_next));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Signs in and brings the mini flow, filled in up to settlement with this card (and a licence type kept), to the business step. */
    private static MiniSizeAddActivity businessStep(String card, String accountProp) {
        signIn();
        // The licType pair is added to the map so the business step shows a licence type kept from
        // before.
        return toBusinessInfo(openMini(BASE_INFO, SETTLEMENT, new String[]{"bankCard", card, "accountProp", accountProp, "licType", "2"}));
    }
}
