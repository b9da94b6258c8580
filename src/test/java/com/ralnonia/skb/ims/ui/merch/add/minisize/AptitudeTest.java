package com.ralnonia.skb.ims.ui.merch.add.minisize;

import android.content.Intent;

import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.ScreenTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** The aptitude (qualification) step of the mini flow, between base info and settlement. */
@Config(qualifiers = "h3000dp")
public class AptitudeTest extends ScreenTestBase {

    @Test
    public void everyCheckOfTheStepThenPrevAndNext() {
        signIn();
        MiniSizeAddActivity mini = baseInfoFilledIn();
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
        type(mini, R.id.et_certificate_number, "33010619920220517X");
        next(mini, "请填写营业执照号");
        type(mini, R.id.et_yingye_number, "92320102MA1XYZ1234");
        type(mini, R.id.et_shuiwu_number, "92320102MA1XYZ1234");
        type(mini, R.id.et_reg_amount, "50000");
        click(mini.findViewById(R.id.btn_apt_next));
        waitForToast("该证件号码已列入黑名单，不允许入网");
        assertEquals("资质信息", text(mini, R.id.title_name));

        // prev keeps what was typed; next from base info shows it again
        type(mini, R.id.et_certificate_number, "320102199003071239");
        click(mini.findViewById(R.id.btn_apt_prev));
        assertEquals("基础信息", text(mini, R.id.title_name));
        assertEquals("92320102MA1XYZ1234", mini.serializableMap.getMap().get("licNum"));
        click(mini.findViewById(R.id.btn_next));
        assertEquals("50000", text(mini, R.id.et_reg_amount));
        click(mini.findViewById(R.id.cb_certificate_date));
        next(mini, "请选择证件有效期");
        click(mini.findViewById(R.id.tv_certificate_date_select));
        clickInDialog("确定");
        click(mini.findViewById(R.id.btn_apt_next));
        waitFor(() -> "结算信息".equals(text(mini, R.id.title_name)));
        Map<String, String> map = mini.serializableMap.getMap();
        assertEquals("92320102MA1XYZ1234", map.get("taxCred"));
        assertNotEquals("99999999", map.get("credTime"));
    }

    private static void next(MiniSizeAddActivity mini, String toast) {
        ShadowToast.reset();
        click(mini.findViewById(R.id.btn_apt_next));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** The mini flow opened with base info as the user left it. */
    private static MiniSizeAddActivity baseInfoFilledIn() {
        Map<String, String> base = new HashMap<>();
        String[] pairs = {"credPeople", "张伟", "credType", "0105", "credTypeName", "身份证",
                "credNo", "320102199003071239", "credTime", "99999999", "province", "320000", "provinceName", "江苏省",
                "city", "320100", "cityName", "南京市", "cityArea", "320102", "cityAreaName", "玄武区",
                "realMark", "0", "realMarkName", "普通商户", "contactPerson", "张伟", "contactPhone", "13912345678",
                "regAddr", "南京市玄武区中山路1号", "merName", "张伟便利店"};
        for (int i = 0; i < pairs.length; i += 2) {
            base.put(pairs[i], pairs[i + 1]);
        }
        ActivityController<MiniSizeAddActivity> controller = Robolectric.buildActivity(MiniSizeAddActivity.class,
                new Intent().putExtra("flag", "add")).create();
        controller.get().serializableMap.setMap(base);
        MiniSizeAddActivity mini = controller.start().resume().visible().get();
        idle();
        return mini;
    }
}
