/*
 * Checks the mid-size wizard's business step. This covers standard and customised rates, the
 * category, sub-category and settlement-type pickers, and what the server holds after next.
 * toBusiness signs in as the given account, opens a stored merchant's 修改, passes the base step and
 * saves the settlement step. It can first type a card number, which turns the account type into
 * 对公账户. stored reads the saved business info straight from the merchant API, so the assertions
 * check what was saved and not only what the screen shows.
 */
package com.ralnonia.skb.ims.ui.merch.add.midsize;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.ScreenTestBase;
import com.ralnonia.skb.ims.api.ApiFactory;
import com.ralnonia.skb.ims.entity.merchant.BusinessInfoBean;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The mid-size wizard's business step, reached through a row's 修改 and the two steps before it. */
@Config(qualifiers = "h2000dp")
public class BusinessInfoStepTest extends ScreenTestBase {

    @Test
    public void businessInfoIsSavedAndLeadsToProof() {
        Activity wizard = toBusiness("agent01", "南京市玄武区国栋便利店", null);
        // Before customised rates are switched on, the step shows standard rates that cannot be
        // edited, and the debit field is disabled.
        assertEquals("0.50|0.60|0.38|标准费率", String.join("|", text(wizard, R.id.et_debit_discount),
                text(wizard, R.id.et_credit_discount), text(wizard, R.id.et_qr_discount), text(wizard, R.id.tv_normal_label)));
        assertFalse(wizard.findViewById(R.id.et_debit_discount).isEnabled());
        // The sub-category picker refuses to open before a category is chosen.
        expect(wizard.findViewById(R.id.tv_mcc_select), "请先选择商户类别！");
        click(wizard.findViewById(R.id.tv_merchant_type_select));
        pick("一般类");
        click(wizard.findViewById(R.id.tv_mcc_select));
        pick("超市");
        click(wizard.findViewById(R.id.tv_settlement_type_select));
        pick("T1");

        // Going back to settlement and saving again must bring back the category, sub-category and
        // settlement type even though they were never submitted.
        click(wizard.findViewById(R.id.btn_prev));
        waitFor(() -> wizard.findViewById(R.id.btn_save) != null);
        click(wizard.findViewById(R.id.btn_save));
        // Waits until the business step is shown and its rates are loaded before the pickers are
        // read.
        waitFor(() -> wizard.findViewById(R.id.tv_mcc_select) != null && text(wizard, R.id.et_debit_discount).length() > 0);
        assertEquals("一般类|超市|T1", String.join("|", text(wizard, R.id.tv_merchant_type_select),
                text(wizard, R.id.tv_mcc_select), text(wizard, R.id.tv_settlement_type_select)));

        click(wizard.findViewById(R.id.btn_next));
        waitForToast("保存业务信息成功");
        waitFor(() -> wizard.findViewById(R.id.rv_photo) != null);
        assertEquals("影像资料", text(wizard, R.id.title_name));
        // With standard rates the stored POS record has model type 1 and the displayed 0.50 and
        // 0.60 rates. Its mcc is 5411 for the sub-category 超市 picked above.
        BusinessInfoBean.PosBean pos = stored("100002").getPos();
        assertEquals("5411|01|1|0.50|0.60", String.join("|", pos.getMcc(), pos.getServiceType(), pos.getModelType(),
                pos.getDebitRate(), pos.getCreditRate()));
        assertEquals("20", stored("100002").getQr().getQrDebitTop());
    }

    @Test
    public void nextChecksEachFieldInOrderAndCustomisedRatesStayInTheOrgsRanges() {
        // The card number makes the settlement account 对公账户, which is what later refuses S0.
        Activity wizard = toBusiness("agent01", "南京市玄武区国栋便利店", "31050161393600005678");
        View next = wizard.findViewById(R.id.btn_next);
        expect(next, "请选择商户类别");
        // The category is picked straight after the failed check, with no tap on the field, so a
        // list is showing after the check.
        pick("公益类");
        // 公益类 has no sub-categories, so next produces two toasts. They are cleared first so
        // showedToast can find the earlier one, not just the latest.
        ShadowToast.reset();
        click(next);
        waitForToast("商户子类暂无数据");
        assertTrue(ShadowToast.showedToast("请选择商户子类"));
        click(wizard.findViewById(R.id.tv_merchant_type_select));
        pick("餐娱类");
        expect(next, "请选择商户子类");
        pick("快餐店");
        expect(next, "请选择结算类型");
        // S0 can be picked, but next rejects it for a corporate account; T1 is then picked
        // instead.
        pick("S0");
        expect(next, "对公账户只能选择T1结算类型！");
        click(wizard.findViewById(R.id.tv_settlement_type_select));
        pick("T1");

        // Switching on customised rates enables the rate fields, clears them, and shows each
        // allowed range as a hint, for example 0.45~0.6 for debit.
        click(wizard.findViewById(R.id.tb_is_customize_rate));
        waitFor(() -> wizard.findViewById(R.id.et_debit_discount).isEnabled());
        assertEquals("定制费率", text(wizard, R.id.tv_normal_label));
        assertEquals("请输入0.45~0.6", ((TextView) wizard.findViewById(R.id.et_debit_discount)).getHint().toString());
        // Each row holds a label, a value above the range and a value inside it. For each field in
        // turn the loop checks three things: that it is empty, that a too-high value and a lone
        // dot are both out of range, and then it types the valid value.
        String[][] rates = {{"借记交易费率", "0.7", "0.5"}, {"借记封顶额", "30", "20"}, {"贷记交易费率", "0.8", "0.6"},
                {"扫码交易费率", "0.7", "0.38"}};
        int[] fields = {R.id.et_debit_discount, R.id.et_debit_top, R.id.et_credit_discount, R.id.et_qr_discount};
        for (int i = 0; i < fields.length; i++) {
            assertEquals("", text(wizard, fields[i]));
            expect(next, rates[i][0] + "不能为空");
            type(wizard, fields[i], rates[i][1]);
            expect(next, rates[i][0] + "超出范围");
            type(wizard, fields[i], ".");
            expect(next, rates[i][0] + "超出范围");
            type(wizard, fields[i], rates[i][2]);
        }
        click(next);
        waitForToast("保存业务信息成功");
        BusinessInfoBean.PosBean pos = stored("100002").getPos();
        // Customised rates are stored as typed (0.5, not 0.50), along with model type 2 and the
        // debit top of 20.
        assertEquals("5814|01|2|0.5|20|0.6", String.join("|", pos.getMcc(), pos.getServiceType(), pos.getModelType(),
                pos.getDebitRate(), pos.getDebitTop(), pos.getCreditRate()));
    }

    @Test
    public void theStoredSettingsShowAndS0IsRefusedWhileTheOrgIsBlacklisted() {
        Activity wizard = toBusiness("agent03", "杭州市西湖区周记超市", null);
        // agent03's merchant already has business info, so the step shows the stored picks and
        // limits, 50000 single and 200000 daily, instead of defaults.
        assertEquals("一般类|超市|T1|0.50|50000|200000", String.join("|", text(wizard, R.id.tv_merchant_type_select),
                text(wizard, R.id.tv_mcc_select), text(wizard, R.id.tv_settlement_type_select),
                text(wizard, R.id.et_debit_discount), text(wizard, R.id.et_single_discount), text(wizard, R.id.et_day_xe)));
        // Picking S0 toasts the organisation refusal and leaves the settlement type at T1.
        click(wizard.findViewById(R.id.tv_settlement_type_select));
        pick("S0");
        assertEquals("当前机构暂不支持开通S0结算", ShadowToast.getTextOfLatestToast());
        assertEquals("T1", text(wizard, R.id.tv_settlement_type_select));

        // Meanwhile WeChat Pay alone is opened for it (in the mini flow, say): a wx section and no zfb one.
        Map<String, String> wx = new HashMap<>();
        wx.put("merInId", "100007");
        wx.put("wxSfkt", "0");
        wx.put("wxRate", "0.38");
        // Saved through the API on the io scheduler and blocked on, so it finishes before the
        // wizard is opened again.
        ApiFactory.getMerchantApiSingleton().requestSaveBusinessInfo(wx).subscribeOn(Schedulers.io()).blockingFirst();
        Activity again = toBusiness("agent03", "杭州市西湖区周记超市", null);
        // The stored single and daily limits still show after a save that carried only the WeChat
        // fields.
        assertEquals("50000|200000", text(again, R.id.et_single_discount) + "|" + text(again, R.id.et_day_xe));
    }

    /** Opens the merchant's 修改 and saves its stored base and settlement (with another account when given). */
    private static Activity toBusiness(String user, String merchant, String card) {
        Activity tabs = signIn(user, "Agent@2024");
        waitFor(() -> withText(tabs.getWindow().getDecorView(), merchant) != null);
        click(((View) withText(tabs.getWindow().getDecorView(), merchant).getParent()).findViewById(R.id.iv_modify));
        Activity wizard = follow(tabs);
        // A non-empty short name marks that the stored base info has loaded.
        waitFor(() -> text(wizard, R.id.et_merchant_short_name).length() > 0);
        click(wizard.findViewById(R.id.btn_next));
        waitFor(() -> wizard.findViewById(R.id.btn_save) != null);
        // The card number is typed and focus is then moved away, so the account-type lookup runs.
        // The test waits for 对公账户 before saving.
        if (card != null) {
            wizard.findViewById(R.id.et_jiesuan_account).requestFocus();
            type(wizard, R.id.et_jiesuan_account, card);
            wizard.findViewById(R.id.et_certificate_number).requestFocus();
            waitFor(() -> "对公账户".equals(text(wizard, R.id.tv_account_type_select)));
        }
        click(wizard.findViewById(R.id.btn_save));
        waitForToast("修改商户信息成功");
        // Returns only once the business step's rates have loaded, so callers can read the rate
        // fields right away.
        waitFor(() -> wizard.findViewById(R.id.tv_mcc_select) != null && text(wizard, R.id.et_debit_discount).length() > 0);
        return wizard;
    }

    private static BusinessInfoBean stored(String merInId) {
        // Blocks on the io-scheduled request and unwraps the result, so the returned bean reflects
        // what the server stored.
        return ApiFactory.getMerchantApiSingleton().requestBusinessInfo(merInId, "1").subscribeOn(Schedulers.io())
                .blockingFirst().getResult();
    }
}
