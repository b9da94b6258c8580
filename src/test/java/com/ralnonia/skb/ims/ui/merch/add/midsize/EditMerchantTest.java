/*
 * Walks a stored merchant through the mid-size steps from its row's 修改, changing a few fields,
 * then checks that the detail screen shows the edits next to the untouched stored values. Steps
 * are recognised by the views they own: btn_save for settlement, tv_mcc_select for business,
 * rv_photo for proof. row locates the same merchant on the way in and again after returning to the
 * tabs.
 */
package com.ralnonia.skb.ims.ui.merch.add.midsize;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.ScreenTestBase;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;


import static org.junit.Assert.assertEquals;

/** A row's 修改 runs the whole mid-size wizard on the stored merchant. */
@Config(qualifiers = "h2000dp")
public class EditMerchantTest extends ScreenTestBase {

    @Test
    public void editingKeepsWhatIsStoredAndChangesWhatIsEdited() {
        Activity tabs = signIn();
        click(row(tabs).findViewById(R.id.iv_modify));
        Activity wizard = follow(tabs);
        waitFor(() -> "鲜果汇".equals(text(wizard, R.id.et_merchant_short_name)));
        // Only the short name and the contact phone are changed on the base step.
        type(wizard, R.id.et_merchant_short_name, "鲜果汇水果");
        type(wizard, R.id.et_merchant_contact_phone, "13761230099");
        click(wizard.findViewById(R.id.btn_next));
        waitFor(() -> wizard.findViewById(R.id.btn_save) != null);
        // The settlement step arrives with the stored values filled in. The province, city and
        // area labels are joined into a single field for the comparison.
        assertEquals("王芳|310104197506064083|2033-06-01|6217001210024567890|对私账户|上海市上海市徐汇区|中国建设银行|中国建设银行上海浦东分行",
                String.join("|", text(wizard, R.id.et_jiesuan_name), text(wizard, R.id.et_certificate_number),
                        text(wizard, R.id.tv_certificate_date_select), text(wizard, R.id.et_jiesuan_account),
                        text(wizard, R.id.tv_account_type_select), text(wizard, R.id.tv_kaihu_province_select)
                                + text(wizard, R.id.tv_kaihu_city_select) + text(wizard, R.id.tv_kaihu_area_select),
                        text(wizard, R.id.tv_kaihu_bankname_select), text(wizard, R.id.tv_kaihu_branch_bank_select)));
        // The branch field opens a search dialog, and searching 南京 lists the branch that replaces
        // the stored one.
        click(wizard.findViewById(R.id.tv_kaihu_branch_bank_select));
        Dialog branches = ShadowDialog.getLatestDialog();
        ((TextView) branches.findViewById(R.id.edt_condition)).setText("南京");
        click(branches.findViewById(R.id.btn_search));
        pick("中国建设银行南京鼓楼支行");
        click(wizard.findViewById(R.id.btn_save));
        waitForToast("修改商户信息成功");
        // Once the save succeeds, the business step opens with the stored category, sub-category,
        // settlement type and rates.
        waitFor(() -> wizard.findViewById(R.id.tv_mcc_select) != null && text(wizard, R.id.tv_mcc_select).length() > 0);
        assertEquals("一般类|便利店及食品店|T1|0.50|50000", String.join("|", text(wizard, R.id.tv_merchant_type_select),
                text(wizard, R.id.tv_mcc_select), text(wizard, R.id.tv_settlement_type_select),
                text(wizard, R.id.et_debit_discount), text(wizard, R.id.et_single_discount)));
        click(wizard.findViewById(R.id.btn_next));
        waitForToast("保存业务信息成功");
        waitFor(() -> wizard.findViewById(R.id.rv_photo) != null);
        // Back is pressed, with idle after each press, until the wizard finishes, so the test does
        // not depend on how many steps handle back themselves.
        while (!wizard.isFinishing()) {
            wizard.onBackPressed();
            idle();
        }

        // A tap on the row itself, not on its modify button, opens the detail screen. The new
        // short name showing there is the sign that the edits were reloaded.
        click(row(tabs));
        Activity detail = follow(tabs);
        waitFor(() -> "鲜果汇水果".equals(text(detail, R.id.tv_mershortname)));
        assertEquals("上海鲜果汇商贸有限公司|13761230099|中国建设银行南京鼓楼支行", String.join("|",
                text(detail, R.id.tv_mername), text(detail, R.id.tv_conactphone), text(detail, R.id.tv_kaihuzhihang)));
    }

    private static View row(Activity tabs) {
        waitFor(() -> withText(tabs.getWindow().getDecorView(), "上海鲜果汇商贸有限公司") != null);
        return (View) withText(tabs.getWindow().getDecorView(), "上海鲜果汇商贸有限公司").getParent();
    }
}
