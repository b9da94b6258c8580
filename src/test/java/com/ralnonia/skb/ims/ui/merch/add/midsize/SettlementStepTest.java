/*
 * Drives the mid-size merchant wizard up to its settlement step, then checks how that step fills
 * itself in, validates its fields and saves. toSettlement signs in, completes the base step and
 * stops once the settlement save button exists. enterCard, search and stored are shared by both
 * tests. The first test takes one merchant through camera permissions, card lookup, cascading
 * pickers, branch search, a round trip back to the base step and the save. It then reads the
 * stored record back from the API. The second test empties or fills one field at a time and checks
 * which message save gives at each stage.
 */
package com.ralnonia.skb.ims.ui.merch.add.midsize;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.ScreenTestBase;
import com.ralnonia.skb.ims.api.ApiFactory;
import com.ralnonia.skb.ims.entity.merchant.MerchantBaseBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mid-size wizard's settlement step, reached through home's 新增商户 and the base step. */
@Config(qualifiers = "h2000dp")
public class SettlementStepTest extends ScreenTestBase {

    @Test
    public void settlementOfANewMerchantCreatesIt() {
        // Each test starts from a fresh sign-in, so no form state carries over from the other
        // test.
        Activity wizard = toSettlement();
        click(wizard.findViewById(R.id.iv_swiping_bank_card));
        ShadowActivity.PermissionsRequest asked = shadowOf(wizard).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.CAMERA));
        // The result array must match the requested permissions in length; every entry is set to
        // denied so the activity takes its refusal path and shows the toast checked below.
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        wizard.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        idle();
        assertEquals("请允许当前请求的权限，否则无法正常使用该功能", ShadowToast.getTextOfLatestToast());
        // Permissions are granted on the application's shadow. The later taps on the scan icons
        // then pass the permission check and are expected to reach the recognition step, which
        // fails here.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        expect(wizard.findViewById(R.id.iv_swiping_bank_card), "识别失败");
        expect(wizard.findViewById(R.id.iv_swiping_iden_card), "识别失败");

        type(wizard, R.id.et_certificate_number, "31010119800101123X");
        enterCard(wizard, "6222021001123456780");
        // Moving focus off the account field sets the account type from the card lookup. The
        // lookup is asynchronous, so the test polls for it rather than asserting at once.
        waitFor(() -> "对私账户".equals(text(wizard, R.id.tv_account_type_select)));
        // The settlement name already matches the legal person name the base step fetched from the
        // licence number.
        assertEquals("张建华", text(wizard, R.id.et_jiesuan_name));
        assertFalse(wizard.findViewById(R.id.tv_account_type_select).isEnabled());
        click(wizard.findViewById(R.id.tv_kaihu_province_select));
        // The province picker cascades through province, city and area from one tap. The
        // municipality appears at both province and city level, so the same name is picked twice.
        pick("上海市");
        pick("上海市");
        pick("浦东新区");
        click(wizard.findViewById(R.id.tv_kaihu_bankname_select));
        pick("中国工商银行");
        Dialog branches = ShadowDialog.getLatestDialog();
        // search returns its button, so expect can tap it again and check that an empty query is
        // refused.
        expect(search(branches, ""), "请填写查询条件");
        search(branches, "北京");
        waitForToast("未查询到数据");
        search(branches, "徐汇");
        pick("中国工商银行上海市徐汇支行");
        click(wizard.findViewById(R.id.tv_mer_manager_select));
        pick("周建国");

        // Going back to the base step and forward again must keep every settlement field. The join
        // below compares all of them in one assertion.
        click(wizard.findViewById(R.id.btn_settle_prev));
        waitFor(() -> wizard.findViewById(R.id.btn_next) != null);
        click(wizard.findViewById(R.id.btn_next));
        waitFor(() -> wizard.findViewById(R.id.btn_save) != null);
        assertEquals("6222021001123456780|对私账户|上海市上海市浦东新区|中国工商银行|中国工商银行上海市徐汇支行|周建国",
                String.join("|", text(wizard, R.id.et_jiesuan_account), text(wizard, R.id.tv_account_type_select),
                        text(wizard, R.id.tv_kaihu_province_select) + text(wizard, R.id.tv_kaihu_city_select)
                                + text(wizard, R.id.tv_kaihu_area_select), text(wizard, R.id.tv_kaihu_bankname_select),
                        text(wizard, R.id.tv_kaihu_branch_bank_select), text(wizard, R.id.tv_mer_manager_select)));

        click(wizard.findViewById(R.id.tv_certificate_date_select));
        Dialog calendar = ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month index 5 shows as the sixth month in the
        // formatted field.
        find(calendar.getWindow().getDecorView(), DatePicker.class).updateDate(2035, 5, 30);
        clickInDialog("确定");
        assertEquals("2035-06-30", text(wizard, R.id.tv_certificate_date_select));
        // Ticking the checkbox clears the picked date and disables the field. The saved credTime
        // then holds the fixed value seen in the record below, not a date.
        click(wizard.findViewById(R.id.cb_certificate_date));
        assertEquals("", text(wizard, R.id.tv_certificate_date_select));
        assertFalse(wizard.findViewById(R.id.tv_certificate_date_select).isEnabled());

        // After a successful save the wizard moves on to the business step, which has the MCC
        // selector and its own title.
        click(wizard.findViewById(R.id.btn_save));
        waitForToast("保存商户信息成功");
        waitFor(() -> wizard.findViewById(R.id.tv_mcc_select) != null);
        assertEquals("业务信息", text(wizard, R.id.title_name));
        // The merchant id comes from the activity after the save. stored then fetches that record
        // directly, so the check covers what the server kept, not just what the screen shows.
        MerchantBaseBean.MerchBaseBean saved = stored(((MidSizeAddActivity) wizard).saveMerInId);
        // Joining the stored fields with "|" puts them in one string, so a failure shows every
        // field at once.
        assertEquals("00|7|92310115MA1K4R7Y2B|张记面馆|张建华|31010119800101123X|99999999|6222021001123456780|01|2910|102290002345|M1003",
                String.join("|", saved.getMerStatus(), saved.getRegSource(), saved.getLicNum(), saved.getMerNameAbbr(),
                        saved.getBankCardName(), saved.getSettleCredNo(), saved.getCredTime(), saved.getBankCard(),
                        saved.getAccountProp(), saved.getBankCityArea(), saved.getOpenBankChild(), saved.getMerManager()));
    }

    @Test
    public void saveChecksEachFieldInOrder() {
        Activity wizard = toSettlement();
        View save = wizard.findViewById(R.id.btn_save);
        // Each type/expect pair fills in the field the previous message asked for. The next
        // message then proves save checks the fields in this order.
        type(wizard, R.id.et_jiesuan_name, "");
        expect(save, "请填写结算户名");
        type(wizard, R.id.et_jiesuan_name, "张建华");
        expect(save, "请填写证件号码");
        // This number has the right length but fails the check-digit test. The X-ending number
        // below passes it.
        type(wizard, R.id.et_certificate_number, "310101198001011234");
        expect(save, "证件号码不正确");
        type(wizard, R.id.et_certificate_number, "31010119800101123X");
        expect(save, "请填写结算账号");
        type(wizard, R.id.et_jiesuan_account, "6222021001123456780");
        expect(save, "请选择账户性质");
        click(wizard.findViewById(R.id.tv_account_type_select));
        pick("对私账户");
        expect(save, "请选择开户省份");
        // The city, area and branch pickers refuse to open until their parent choice exists.
        expect(wizard.findViewById(R.id.tv_kaihu_city_select), "请先选择开户省份");
        expect(wizard.findViewById(R.id.tv_kaihu_area_select), "请先选择开户省份");
        expect(wizard.findViewById(R.id.tv_kaihu_branch_bank_select), "请先选择开户行");
        click(wizard.findViewById(R.id.tv_kaihu_province_select));
        pick("江苏省");
        // Closing the cascading picker once the city list shows leaves the province set and the
        // city still empty.
        closePicker("南京市");
        expect(save, "请选择开户城市");
        expect(wizard.findViewById(R.id.tv_kaihu_area_select), "请先选择开户城市");
        click(wizard.findViewById(R.id.tv_kaihu_city_select));
        pick("南京市");
        closePicker("玄武区");
        expect(save, "请选择开户区域");
        click(wizard.findViewById(R.id.tv_kaihu_area_select));
        pick("玄武区");
        expect(save, "请选择开户行");
        click(wizard.findViewById(R.id.tv_kaihu_bankname_select));
        pick("中国建设银行");
        // The bank list is closed without choosing a branch, so the branch stays unset.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.imgview_close));
        expect(save, "请选择开户支行");
        // The branch is still unpicked, yet save now reports the credit-card error, so the card
        // check ranks ahead of the branch check.
        enterCard(wizard, "6259101234567890");
        waitForToast("结算账号不能为信用卡，请更换借记卡");
        expect(save, "结算账号不能为信用卡，请更换借记卡");
    }

    /**
     * Brings a newly signed-in user through the base step with one licence number, name set and
     * address. It returns once the settlement step's save button exists.
     */
    private static Activity toSettlement() {
        Activity tabs = signIn();
        click(tabs.findViewById(R.id.btn_c_add));
        Activity wizard = follow(tabs);
        // Focus goes to the licence field first so that moving focus away afterwards fires the
        // licence lookup, which fills the legal person name awaited below.
        wizard.findViewById(R.id.et_yingye_number).requestFocus();
        type(wizard, R.id.et_yingye_number, "92310115MA1K4R7Y2B");
        wizard.findViewById(R.id.et_merchant_short_name).requestFocus();
        waitFor(() -> "张建华".equals(text(wizard, R.id.et_faren_name)));
        type(wizard, R.id.et_merchant_short_name, "张记面馆");
        type(wizard, R.id.et_merchant_contact_name, "张建华");
        type(wizard, R.id.et_merchant_contact_phone, "13816620001");
        type(wizard, R.id.et_merchant_operate_address, "张杨路1200号");
        // The province list loads asynchronously, so the selector is tapped again on each poll
        // until a list containing the wanted province appears.
        waitFor(() -> {
            click(wizard.findViewById(R.id.tv_merchant_province_select));
            return listWith("上海市") != null;
        });
        pick("上海市");
        pick("上海市");
        pick("浦东新区");
        click(wizard.findViewById(R.id.tv_merchant_type_select));
        pick("个体");
        click(wizard.findViewById(R.id.btn_next));
        // Next replaces the base step's views with the settlement step's. The save button
        // appearing marks that switch.
        waitFor(() -> wizard.findViewById(R.id.btn_save) != null);
        return wizard;
    }

    /** Types the account number and moves on, which has it checked. */
    private static void enterCard(Activity wizard, String card) {
        // The account field is focused before typing and another field after, because the card
        // check runs when the account field loses focus.
        wizard.findViewById(R.id.et_jiesuan_account).requestFocus();
        type(wizard, R.id.et_jiesuan_account, card);
        wizard.findViewById(R.id.et_certificate_number).requestFocus();
        idle();
    }

    /**
     * Sets the query and taps search, then returns the button so a caller can tap it again through
     * expect.
     */
    private static View search(Dialog branches, String query) {
        ((TextView) branches.findViewById(R.id.edt_condition)).setText(query);
        View button = branches.findViewById(R.id.btn_search);
        click(button);
        return button;
    }

    /**
     * Runs the API call on the IO scheduler and blocks for its first emission, so the test reads
     * the stored base record synchronously.
     */
    private static MerchantBaseBean.MerchBaseBean stored(String merInId) {
        return ApiFactory.getMerchantApiSingleton().getBaseInfoFromId(merInId).subscribeOn(Schedulers.io())
                .blockingFirst().getResult().getMerchBase();
    }
}
