/*
 * Exercises the first step of the mid-size merchant wizard. This covers the licence lookup that
 * fills fields in, the province, city and area cascade, the merchant-type picker, and the ordered
 * checks behind btn_next. The wizard is reached either through home's btn_c_add (openAdd) or
 * through a list row's iv_modify (row). Steps are told apart by which view exists: btn_next marks
 * the base step and btn_save the settlement step, so the tests wait on those ids. Every test runs
 * on a 2000dp-tall screen.
 */
package com.ralnonia.skb.ims.ui.merch.add.midsize;

import android.app.Activity;
import android.view.View;

import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.ScreenTestBase;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The mid-size wizard's first step: base info, from home's 新增商户 or a row's 修改. */
@Config(qualifiers = "h2000dp")
public class BaseInfoStepTest extends ScreenTestBase {

    @Test
    public void aNewMerchantsBaseInfoLeadsToSettlementAndIsKept() {
        Activity wizard = openAdd();
        assertEquals("基础信息", text(wizard, R.id.title_name));
        // The first licence finds nothing, so its only effect is the toast. The second one returns
        // a stored merchant whose name and legal person are then filled in.
        lookUp(wizard, "91310000MA1XXXXXXX");
        waitForToast("未查到信息");
        lookUp(wizard, "92310101MA1L3F8N4T");
        waitFor(() -> "上海市黄浦区刘记水果店".equals(text(wizard, R.id.et_merchant_name)));
        assertEquals("刘洋", text(wizard, R.id.et_faren_name));
        type(wizard, R.id.et_merchant_short_name, "刘记水果");
        pickProvince(wizard, "上海市");
        // After the province pick, the city and then the area are picked without tapping their
        // fields, so each pick is followed by the next list opening.
        pick("上海市");
        pick("黄浦区");
        click(wizard.findViewById(R.id.tv_merchant_type_select));
        pick("个体");
        type(wizard, R.id.et_merchant_contact_name, "刘洋");
        type(wizard, R.id.et_merchant_contact_phone, "13916620011");
        type(wizard, R.id.et_merchant_operate_address, "福州路318号");
        click(wizard.findViewById(R.id.btn_next));
        // The settlement name arrives prefilled with the legal person 刘洋 taken from the base step.
        waitFor(() -> wizard.findViewById(R.id.btn_save) != null);
        assertEquals("结算信息", text(wizard, R.id.title_name));
        assertEquals("刘洋", text(wizard, R.id.et_jiesuan_name));

        // Going back from settlement must bring back every field typed or picked on the base step,
        // including the licence used for the lookup.
        click(wizard.findViewById(R.id.btn_settle_prev));
        waitFor(() -> wizard.findViewById(R.id.btn_next) != null);
        assertEquals("92310101MA1L3F8N4T", text(wizard, R.id.et_yingye_number));
        assertEquals("刘记水果", text(wizard, R.id.et_merchant_short_name));
        // The four picker labels are joined and compared in one assertion, in the order province,
        // city, area, merchant type.
        assertEquals("上海市上海市黄浦区个体", text(wizard, R.id.tv_merchant_province_select)
                + text(wizard, R.id.tv_merchant_city_select) + text(wizard, R.id.tv_merchant_area_select)
                + text(wizard, R.id.tv_merchant_type_select));
        assertEquals("13916620011", text(wizard, R.id.et_merchant_contact_phone));
    }

    @Test
    public void nextChecksEachFieldInOrderAndThePickersComeInOrder() {
        Activity wizard = openAdd();
        View next = wizard.findViewById(R.id.btn_next);
        // Each fill below clears exactly one error, so the sequence of expected messages is the
        // order in which the step validates its fields.
        expect(next, "请填写营业执照号");
        lookUp(wizard, "91310000MA1XXXXXXX");
        waitForToast("未查到信息");
        expect(next, "请填写商户名称");
        lookUp(wizard, "91310104MA1FR3LQ5C");
        waitFor(() -> "上海鲜果汇商贸有限公司".equals(text(wizard, R.id.et_merchant_name)));
        expect(next, "请填写商户简称");
        type(wizard, R.id.et_merchant_short_name, "鲜果汇");
        // The lookup filled in the legal person's name, so the field is blanked here to reach that
        // check.
        type(wizard, R.id.et_faren_name, "");
        expect(next, "法人姓名不能为空");
        type(wizard, R.id.et_faren_name, "王芳");
        expect(next, "请选择所属省份");
        // The city and area fields refuse to open before a province is chosen, and the area field
        // refuses before a city is chosen.
        expect(wizard.findViewById(R.id.tv_merchant_city_select), "请先选择所属省份");
        expect(wizard.findViewById(R.id.tv_merchant_area_select), "请先选择所属省份");
        pickProvince(wizard, "江苏省");
        // The province pick opens the city list. Closing it without a pick leaves the city empty,
        // so the missing-city check can be hit.
        closePicker("南京市");
        expect(next, "请选择所属城市");
        expect(wizard.findViewById(R.id.tv_merchant_area_select), "请先选择所属城市");
        click(wizard.findViewById(R.id.tv_merchant_city_select));
        pick("南京市");
        closePicker("玄武区");
        expect(next, "请选择所属区域");
        click(wizard.findViewById(R.id.tv_merchant_area_select));
        pick("玄武区");
        // Picking 宿迁市 toasts straight away, and next then shows the same message, so the refused
        // city still blocks the step.
        click(wizard.findViewById(R.id.tv_merchant_city_select));
        pick("宿迁市");
        assertEquals("当前城市不允许创建商户!", ShadowToast.getTextOfLatestToast());
        expect(next, "当前城市不允许创建商户!");
        // Picking 南京市 again opens the area list, and the area must be picked once more.
        click(wizard.findViewById(R.id.tv_merchant_city_select));
        pick("南京市");
        pick("玄武区");
        expect(next, "请选择商户性质");
        click(wizard.findViewById(R.id.tv_merchant_type_select));
        pick("企业");
        expect(next, "请填写联系人姓名");
        type(wizard, R.id.et_merchant_contact_name, "王芳");
        expect(next, "请填写联系人电话");
        // A ten-digit number fails the phone check; the eleven-digit one below passes it.
        type(wizard, R.id.et_merchant_contact_phone, "1376123000");
        expect(next, "联系人电话不正确");
        type(wizard, R.id.et_merchant_contact_phone, "13761230003");
        expect(next, "请填写实际商户经营地址");
        type(wizard, R.id.et_merchant_operate_address, "漕溪北路200号");
        click(next);
        waitFor(() -> wizard.findViewById(R.id.btn_save) != null);
    }

    @Test
    public void aRowsModifyShowsTheStoredMerchantWithItsRegionLocked() {
        Activity tabs = signIn();
        click(row(tabs, "上海鲜果汇商贸有限公司").findViewById(R.id.iv_modify));
        Activity wizard = follow(tabs);
        // The stored merchant loads asynchronously, so the test waits for the licence field before
        // reading the other fields.
        waitFor(() -> "91310104MA1FR3LQ5C".equals(text(wizard, R.id.et_yingye_number)));
        assertEquals("上海鲜果汇商贸有限公司|鲜果汇|王芳|上海市|上海市|徐汇区|企业|王芳|13761230003|上海市徐汇区漕溪北路200号",
                String.join("|", text(wizard, R.id.et_merchant_name), text(wizard, R.id.et_merchant_short_name),
                        text(wizard, R.id.et_faren_name), text(wizard, R.id.tv_merchant_province_select),
                        text(wizard, R.id.tv_merchant_city_select), text(wizard, R.id.tv_merchant_area_select),
                        text(wizard, R.id.tv_merchant_type_select), text(wizard, R.id.et_merchant_contact_name),
                        text(wizard, R.id.et_merchant_contact_phone), text(wizard, R.id.et_merchant_operate_address)));
        // When a stored merchant is edited, its province, city and area fields are not clickable
        // and cannot be changed on this step.
        assertFalse(wizard.findViewById(R.id.tv_merchant_province_select).isClickable());
        assertFalse(wizard.findViewById(R.id.tv_merchant_city_select).isClickable());
        assertFalse(wizard.findViewById(R.id.tv_merchant_area_select).isClickable());
    }

    private static Activity openAdd() {
        Activity tabs = signIn();
        click(tabs.findViewById(R.id.btn_c_add));
        Activity wizard = follow(tabs);
        // Lets the newly started wizard settle before the test taps anything.
        idle();
        return wizard;
    }

    private static View row(Activity tabs, String merchant) {
        waitFor(() -> withText(tabs.getWindow().getDecorView(), merchant) != null);
        // The row is the parent of the text view that shows the merchant's name, and the modify
        // button is looked up inside that row.
        return (View) withText(tabs.getWindow().getDecorView(), merchant).getParent();
    }

    /** Types a licence number and moves on to the next field, which looks the licence up. */
    private static void lookUp(Activity wizard, String licence) {
        // Focus goes to the licence field before typing, so that moving focus to the short-name
        // field counts as leaving it. idle then lets the lookup's result or toast arrive.
        wizard.findViewById(R.id.et_yingye_number).requestFocus();
        type(wizard, R.id.et_yingye_number, licence);
        wizard.findViewById(R.id.et_merchant_short_name).requestFocus();
        idle();
    }

    /** The province list loads with the step; a tap before it arrives only toasts. */
    private static void pickProvince(Activity wizard, String province) {
        // The tap sits inside the wait, so every retry taps the province field again until a list
        // containing the province is showing.
        waitFor(() -> {
            click(wizard.findViewById(R.id.tv_merchant_province_select));
            return listWith(province) != null;
        });
        pick(province);
    }
}
