/*
 * Tests the mini flow's aptitude step and the settlement step it leads to, starting from a wizard
 * whose map is preloaded with base info. The first test shows the step's checks in order, the
 * blacklist refusal, that prev keeps typed values in the shared map and that next shows them
 * again. It also checks the date choice replacing the fixed credTime value. The second test adds a
 * licence number so aptitude passes at once, then saves settlement. next resets the toast before
 * each tap so only that tap's message counts.
 */
package com.ralnonia.skb.ims.ui.merch.add.minisize;

import android.widget.EditText;

import com.ralnonia.skb.ims.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

/** The aptitude (qualification) step of the mini flow, and the shared settlement step that it leads to. */
@Config(qualifiers = "h3000dp")
public class AptitudeTest extends MiniFlowTestBase {

    @Test
    public void everyCheckOfTheStepThenPrevAndNext() {
        signIn();
        // The map already holds the base step's fields, so the aptitude step opens prefilled from
        // them.
        MiniSizeAddActivity mini = openMini(BASE_INFO);
        click(mini.findViewById(R.id.btn_next));
        assertEquals("资质信息", text(mini, R.id.title_name));
        // what base info holds is shown here
        assertEquals("张伟", text(mini, R.id.et_faren_name));
        assertEquals("身份证", text(mini, R.id.tv_certificate_type_select));

        type(mini, R.id.et_faren_name, "");
        next(mini, "请填写法人姓名");
        type(mini, R.id.et_faren_name, "张伟");
        type(mini, R.id.et_certificate_number, "");
        next(mini, "请填写证件号码");
        type(mini, R.id.et_certificate_number, "32010219900307123X");
        next(mini, "证件号码不正确");
        // This number passes the format check. Only once licence, tax number and amount are filled
        // does the aptitude next reach the blacklist check below and refuse it.
        type(mini, R.id.et_certificate_number, "33010619920220517X");
        next(mini, "请填写营业执照号");
        type(mini, R.id.et_yingye_number, "92320102MA1XYZ1234");
        type(mini, R.id.et_shuiwu_number, "92320102MA1XYZ1234");
        type(mini, R.id.et_reg_amount, "50000");
        click(mini.findViewById(R.id.btn_apt_next));
        waitForToast("该证件号码已列入黑名单，不允许入网");
        // The title still shows the aptitude step, so the refusal kept the wizard where it was.
        assertEquals("资质信息", text(mini, R.id.title_name));

        // prev keeps what was typed; next from base info shows it again
        type(mini, R.id.et_certificate_number, "320102199003071239");
        click(mini.findViewById(R.id.btn_apt_prev));
        assertEquals("基础信息", text(mini, R.id.title_name));
        // Going back writes the typed licence number into the shared map under licNum.
        assertEquals("92320102MA1XYZ1234", mini.serializableMap.getMap().get("licNum"));
        click(mini.findViewById(R.id.btn_next));
        assertEquals("50000", text(mini, R.id.et_reg_amount));
        // The preloaded credTime leaves this checkbox ticked. Clicking it unticks it, so next now
        // asks for a validity date.
        click(mini.findViewById(R.id.cb_certificate_date));
        next(mini, "请选择证件有效期");
        click(mini.findViewById(R.id.tv_certificate_date_select));
        // Confirming the dialog without changing it keeps the picker's default date.
        clickInDialog("确定");
        click(mini.findViewById(R.id.btn_apt_next));
        waitFor(() -> "结算信息".equals(text(mini, R.id.title_name)));
        Map<String, String> map = mini.serializableMap.getMap();
        // The tax number field is stored under taxCred, separately from licNum.
        assertEquals("92320102MA1XYZ1234", map.get("taxCred"));
        assertNotEquals("99999999", map.get("credTime"));
    }

    @Test
    public void settlementHostedByTheMiniFlowIsSavedAndLeadsToBusinessInfo() {
        signIn();
        // With licNum supplied in the map, the aptitude next passes without typing anything.
        MiniSizeAddActivity mini = openMini(BASE_INFO, new String[]{"licNum", "92320102MA1XYZ1234"});
        click(mini.findViewById(R.id.btn_next));
        click(mini.findViewById(R.id.btn_apt_next));
        waitFor(() -> "结算信息".equals(text(mini, R.id.title_name)));
        // its previous step is the aptitude step
        click(mini.findViewById(R.id.btn_settle_prev));
        assertEquals("资质信息", text(mini, R.id.title_name));
        click(mini.findViewById(R.id.btn_apt_next));
        waitFor(() -> "结算信息".equals(text(mini, R.id.title_name)));

        EditText card = mini.findViewById(R.id.et_jiesuan_account);
        card.requestFocus();
        // The text is set directly; moving focus away afterwards triggers the card lookup that
        // fills the account type awaited below.
        card.setText("6222021234567890123");
        mini.findViewById(R.id.et_certificate_number).requestFocus();
        waitFor(() -> "对私账户".equals(text(mini, R.id.tv_account_type_select)));
        // The settlement name matches the legal person name carried over from base info.
        assertEquals("张伟", text(mini, R.id.et_jiesuan_name));
        click(mini.findViewById(R.id.tv_kaihu_province_select));
        pick("江苏省");
        pick("南京市");
        pick("玄武区");
        click(mini.findViewById(R.id.tv_kaihu_bankname_select));
        pick("中国工商银行");
        ((EditText) latestDialog().findViewById(R.id.edt_condition)).setText("玄武");
        click(latestDialog().findViewById(R.id.btn_search));
        pick("中国工商银行南京玄武支行");
        click(mini.findViewById(R.id.btn_save));
        waitForToast("保存商户信息成功");
        assertEquals("业务信息", text(mini, R.id.title_name));
        // Saving settlement sets the merchant id on the activity, which the later steps use.
        assertNotNull(mini.saveMerInId);
        // the merchant attribute picked in base info is kept
        assertEquals("张伟便利店|0", mini.serializableMap.getMap().get("merName") + "|" + mini.serializableMap.getMap().get("realMark"));
    }

    /**
     * The toast is reset first, so a leftover toast cannot satisfy the assertion when the tap
     * shows none.
     */
    private static void next(MiniSizeAddActivity mini, String toast) {
        ShadowToast.reset();
        click(mini.findViewById(R.id.btn_apt_next));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

}
