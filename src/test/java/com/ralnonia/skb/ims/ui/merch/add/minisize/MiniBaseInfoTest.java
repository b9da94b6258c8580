/*
 * Tests the first step of the mini (personal) merchant flow: filling base info, each check on next
 * in order, SMS phone verification, and the province fetch for an organisation that has none.
 * openMini goes from the main tabs through the type chooser and builds the wizard from the intent
 * that chooser started. The controller is kept in flow so a test can take the activity through
 * pause, stop and destroy. smsDialog opens the verification dialog by tapping the phone field, and
 * tap presses a dialog button by its text. Moving to the aptitude step fills the shared map, which
 * the tests read back.
 */
package com.ralnonia.skb.ims.ui.merch.add.minisize;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.ScreenTestBase;
import com.ralnonia.skb.ims.ui.MainTabActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The personal merchant's base info, the first step of the mini flow. */
@Config(qualifiers = "h3000dp")
public class MiniBaseInfoTest extends ScreenTestBase {

    private static final String PHONE = "13912345678";
    /**
     * Holds the controller of the last wizard opened by openMini, so the first test can drive its
     * lifecycle to destroy.
     */
    private static ActivityController<MiniSizeAddActivity> flow;

    @Test
    public void baseInfoWithAVerifiedPhoneLeadsToTheAptitudeStep() throws InterruptedException {
        MiniSizeAddActivity mini = openMini(signIn());
        assertEquals("基础信息", text(mini, R.id.title_name));
        type(mini, R.id.et_faren_name, "张伟");
        click(mini.findViewById(R.id.tv_certificate_type_select));
        pick("身份证");
        type(mini, R.id.et_certificate_number, "320102199003071239");
        click(mini.findViewById(R.id.tv_certificate_date_select));
        clickInDialog("确定");
        // The date dialog opens on the current day, so confirming it unchanged shows today in
        // yyyy-MM-dd form.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(mini, R.id.tv_certificate_date_select));
        type(mini, R.id.et_merchant_name, "张伟便利店");
        type(mini, R.id.et_merchant_short_name, "张伟便利");
        click(mini.findViewById(R.id.tv_merchant_province_select));
        pick("江苏省");
        pick("南京市");
        pick("玄武区");
        click(mini.findViewById(R.id.tv_merchant_realmark_select));
        pick("普通商户");
        type(mini, R.id.et_merchant_contact_name, "张伟");
        Dialog sms = smsDialog(mini);
        ((EditText) sms.findViewById(R.id.edt_phone)).setText(PHONE);
        click(sms.findViewById(R.id.btn_code));
        waitForToast("验证码已发送");
        TextView resend = sms.findViewById(R.id.btn_code);
        // Sending a code starts a countdown on the resend button. The label shows the seconds
        // left, and the button cannot be tapped while it runs.
        waitFor(() -> "重新发送(60)".equals(resend.getText().toString()));
        assertFalse(resend.isClickable());
        ((EditText) sms.findViewById(R.id.edt_code)).setText(server.smsCode(PHONE));
        tap(sms, "确定");
        waitForToast("手机号验证成功");
        // A verified phone is written into the contact phone field, which cannot be typed into
        // directly.
        assertEquals(PHONE, text(mini, R.id.et_merchant_contact_phone));
        // a code asked for again from a new dialog restarts the countdown
        sms = smsDialog(mini);
        ((EditText) sms.findViewById(R.id.edt_phone)).setText(PHONE);
        click(sms.findViewById(R.id.btn_code));
        waitForToast("验证码已发送");
        // The second dialog is cancelled, leaving its countdown running while the test goes on.
        tap(sms, "取消");
        type(mini, R.id.et_merchant_reg_address, "南京市玄武区中山路1号");
        click(mini.findViewById(R.id.btn_next));
        idle();

        assertEquals("资质信息", text(mini, R.id.title_name));
        assertEquals("张伟", text(mini, R.id.et_faren_name));
        assertEquals("320102199003071239", text(mini, R.id.et_certificate_number));
        Map<String, String> map = mini.serializableMap.getMap();
        assertEquals("张伟便利店", map.get("merName"));
        // The map stores the picked area's code under cityArea, while the screen shows its name.
        assertEquals("320102", map.get("cityArea"));
        assertEquals("0", map.get("realMark"));
        assertEquals(PHONE, map.get("contactPhone"));

        // the user leaves the flow while the resend countdown runs: no tick comes after the screen is destroyed
        mini.onBackPressed();
        // The first back press goes from the aptitude step to base info. The second finishes the
        // activity.
        mini.onBackPressed();
        assertTrue(mini.isFinishing());
        flow.pause().stop().destroy();
        // The real-time sleep lets a pending countdown tick come due. idle then runs anything
        // posted, so a tick that touched the destroyed screen would fail the test here.
        Thread.sleep(1500);
        idle();
    }

    @Test
    public void everyCheckOfTheStepInOrder() {
        MiniSizeAddActivity mini = openMini(signIn());
        next(mini, "请填写法人姓名");
        type(mini, R.id.et_faren_name, "张伟");
        next(mini, "请选择证件类型");
        click(mini.findViewById(R.id.tv_certificate_type_select));
        pick("身份证");
        next(mini, "请填写证件号码");
        // The format is right but the check digit is not, which gives the invalid-number message.
        type(mini, R.id.et_certificate_number, "320102199003071230");
        next(mini, "证件号码不正确");
        // a listed ID number: refused when Next is tapped in the field, and again once it lost focus
        EditText number = mini.findViewById(R.id.et_certificate_number);
        // The number is checked in two places: by next while the field still has focus, and by the
        // focus-loss handler once the field is left. Each path is checked for the same toast.
        number.setText("320505197812120039");
        number.requestFocus();
        click(mini.findViewById(R.id.btn_next));
        waitForToast("该证件号码已列入黑名单，不允许入网");
        mini.findViewById(R.id.et_faren_name).requestFocus();
        // The toast is reset before focus moves, so the message awaited below comes from the
        // focus-loss check alone.
        ShadowToast.reset();
        idle();
        waitForToast("该证件号码已列入黑名单，不允许入网");
        next(mini, "该证件号码已列入黑名单，不允许入网");
        number.setText("320102199003071239");
        number.requestFocus();
        ShadowToast.reset();
        click(mini.findViewById(R.id.btn_next));
        waitForToast("请选择证件有效期");
        mini.findViewById(R.id.et_faren_name).requestFocus();
        // Ticking the validity checkbox disables the date field and removes the date requirement,
        // so next moves on to the province.
        click(mini.findViewById(R.id.cb_certificate_date));
        assertFalse(mini.findViewById(R.id.tv_certificate_date_select).isEnabled());
        next(mini, "请选择所属省份");
        click(mini.findViewById(R.id.tv_merchant_city_select));
        assertEquals("请先选择所属省份", ShadowToast.getTextOfLatestToast());
        click(mini.findViewById(R.id.tv_merchant_province_select));
        pick("江苏省");
        // The cascading picker is closed by the close button found beside the city list, leaving
        // the city empty.
        click(((View) picker("南京市").getParent()).findViewById(R.id.imgview_close));
        next(mini, "请选择所属城市");
        click(mini.findViewById(R.id.tv_merchant_area_select));
        assertEquals("请先选择所属城市", ShadowToast.getTextOfLatestToast());
        click(mini.findViewById(R.id.tv_merchant_city_select));
        pick("南京市");
        click(((View) picker("玄武区").getParent()).findViewById(R.id.imgview_close));
        next(mini, "请选择所属区域");
        click(mini.findViewById(R.id.tv_merchant_area_select));
        pick("玄武区");
        // a city where no merchant may be created is refused when picked and when saved
        click(mini.findViewById(R.id.tv_merchant_city_select));
        // Picking this city shows the refusal at once, and next refuses it again, so a stored
        // refused city cannot slip through.
        pick("宿迁市");
        assertEquals("当前城市不允许创建商户!", ShadowToast.getTextOfLatestToast());
        next(mini, "当前城市不允许创建商户!");
        // the provinces are cached: the picker opens at once
        click(mini.findViewById(R.id.tv_merchant_province_select));
        pick("上海市");
        pick("上海市");
        pick("浦东新区");
        next(mini, "请选择商户属性");
        click(mini.findViewById(R.id.tv_merchant_realmark_select));
        pick("优选商户");
        next(mini, "请填写联系人姓名");
        type(mini, R.id.et_merchant_contact_name, "张伟");
        next(mini, "请填写联系方式");

        // the SMS dialog: each field is asked for, and a wrong code is refused
        Dialog sms = smsDialog(mini);
        click(sms.findViewById(R.id.btn_code));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        tap(sms, "确定");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(sms.isShowing());
        ((EditText) sms.findViewById(R.id.edt_phone)).setText(PHONE);
        tap(sms, "确定");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertTrue(sms.isShowing());
        click(sms.findViewById(R.id.btn_code));
        waitForToast("验证码已发送");
        String code = server.smsCode(PHONE);
        ((EditText) sms.findViewById(R.id.edt_code)).setText(code.equals("000000") ? "111111" : "000000");
        tap(sms, "确定");
        waitForToast("验证码错误");
        // A wrong code closes the dialog and leaves the phone field empty, so verification has to
        // start again from a new dialog.
        assertFalse(sms.isShowing());
        assertEquals("", text(mini, R.id.et_merchant_contact_phone));
        sms = smsDialog(mini);
        ((EditText) sms.findViewById(R.id.edt_phone)).setText(PHONE);
        ((EditText) sms.findViewById(R.id.edt_code)).setText(code);
        tap(sms, "确定");
        waitForToast("手机号验证成功");

        next(mini, "请填写注册地址");
        type(mini, R.id.et_merchant_reg_address, "上海市浦东新区世纪大道1号");
        click(mini.findViewById(R.id.btn_next));
        idle();
        assertEquals("资质信息", text(mini, R.id.title_name));
        // With the checkbox ticked, the map holds the fixed credTime value instead of a date.
        assertEquals("99999999", mini.serializableMap.getMap().get("credTime"));
    }

    @Test
    public void anOrgWithoutProvincesIsToldSo() {
        // This account's organisation gets no provinces, so tapping the selector gives the
        // empty-data toast.
        MiniSizeAddActivity mini = openMini(signIn("agent05", "Agent@2024"));
        click(mini.findViewById(R.id.tv_merchant_province_select));
        waitForToast("暂未获取到省份数据");
    }

    private static MiniSizeAddActivity openMini(MainTabActivity tabs) {
        click(tabs.findViewById(R.id.btn_c_type));
        Activity type = follow(tabs);
        click(type.findViewById(R.id.ll_personal_add));
        // setup creates, starts, resumes and shows the wizard from the intent the chooser started.
        flow = Robolectric.buildActivity(MiniSizeAddActivity.class, shadowOf(type).getNextStartedActivity()).setup();
        idle();
        return flow.get();
    }

    /**
     * Resetting first means a missing toast fails the assertion instead of matching an older one.
     */
    private static void next(Activity mini, String toast) {
        ShadowToast.reset();
        click(mini.findViewById(R.id.btn_next));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static Dialog smsDialog(Activity mini) {
        click(mini.findViewById(R.id.et_merchant_contact_phone));
        return latestDialog();
    }

    private static void tap(Dialog dialog, String button) {
        click(withText(dialog.getWindow().getDecorView(), button));
    }
}
