package com.ralnonia.skb.ims.ui.merch.add.minisize;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.ScreenTestBase;
import com.ralnonia.skb.ims.api.ApiFactory;
import com.ralnonia.skb.ims.entity.merchant.BusinessInfoBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;

/** The mini flow's business step: WeChat and Alipay. */
@Config(qualifiers = "h3000dp")
public class MiniBusinessInfoTest extends ScreenTestBase {

    @Test
    public void weChatAndAlipayAreSavedAndLeadToTheProofStep() {
        MiniSizeAddActivity mini = businessStep("6222021234567890123", "01");
        assertEquals("请输入0.25~0.6", ((EditText) mini.findViewById(R.id.et_wx_discount)).getHint().toString());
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
        click(mini.findViewById(R.id.btn_next));
        waitForToast("保存业务信息成功");
        assertEquals("影像资料", text(mini, R.id.title_name));
        BusinessInfoBean stored = ApiFactory.getMerchantApiSingleton().requestBusinessInfo(mini.saveMerInId, "1")
                .subscribeOn(Schedulers.io()).blockingFirst().getResult();
        assertEquals("W111|0.38|0|Z112|0.38|1", String.join("|", stored.getWx().getWxBusiness3(),
                stored.getWx().getWxRate(), stored.getWx().getWxJsfs(), String.valueOf(stored.getZfb().getZfbBusiness3()),
                String.valueOf(stored.getZfb().getZfbRate()), String.valueOf(stored.getZfb().getZfbJsfs())));
    }

    @Test
    public void everyCheckInOrderForACorporateAccount() {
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

    /** Signs in and brings the mini flow, filled in up to settlement with this card, to the business step. */
    private static MiniSizeAddActivity businessStep(String card, String accountProp) {
        signIn();
        Map<String, String> filled = new HashMap<>();
        String[] pairs = {"credPeople", "张伟", "credType", "0105", "credTypeName", "身份证",
                "credNo", "320102199003071239", "credTime", "99999999", "province", "320000", "provinceName", "江苏省",
                "city", "320100", "cityName", "南京市", "cityArea", "320102", "cityAreaName", "玄武区",
                "realMark", "0", "realMarkName", "普通商户", "contactPerson", "张伟", "contactPhone", "13912345678",
                "regAddr", "南京市玄武区中山路1号", "merName", "张伟便利店", "licNum", "92320102MA1XYZ1234",
                "bankCardName", "张伟", "bankCard", card, "accountProp", accountProp, "bankProvince", "30",
                "bankProvinceName", "江苏省", "bankCity", "3010", "bankCityName", "南京市", "bankCityArea", "3011",
                "bankCityAreaName", "玄武区", "headBankNo", "102", "headBankNoName", "中国工商银行",
                "openBankChild", "102301000123", "openBankChildName", "中国工商银行南京玄武支行"};
        for (int i = 0; i < pairs.length; i += 2) {
            filled.put(pairs[i], pairs[i + 1]);
        }
        ActivityController<MiniSizeAddActivity> controller = Robolectric.buildActivity(MiniSizeAddActivity.class,
                new Intent().putExtra("flag", "add")).create();
        controller.get().serializableMap.setMap(filled);
        MiniSizeAddActivity mini = controller.start().resume().visible().get();
        idle();
        click(mini.findViewById(R.id.btn_next));
        click(mini.findViewById(R.id.btn_apt_next));
        waitFor(() -> mini.findViewById(R.id.btn_save) != null);
        click(mini.findViewById(R.id.btn_save));
        waitForToast("保存商户信息成功");
        return mini;
    }

    /** Waits for a shown picker holding this item and taps the item. */
    private static void pick(String item) {
        ListView list = picker(item);
        for (int i = 0; ; i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (withText(row, item) != null) {
                list.performItemClick(row, i, i);
                idle();
                return;
            }
        }
    }

    /** Waits for a shown dialog whose list holds this item. */
    private static ListView picker(String item) {
        ListView[] found = new ListView[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                ListView list = d.isShowing() ? findList(d.getWindow().getDecorView()) : null;
                for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                    if (withText(list.getAdapter().getView(i, null, list), item) != null) {
                        found[0] = list;
                        return true;
                    }
                }
            }
            return false;
        });
        return found[0];
    }

    private static ListView findList(View root) {
        if (root instanceof ListView) {
            return (ListView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
