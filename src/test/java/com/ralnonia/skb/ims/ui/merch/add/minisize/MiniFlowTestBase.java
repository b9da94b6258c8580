package com.ralnonia.skb.ims.ui.merch.add.minisize;

import android.content.Intent;
import android.widget.TextView;

import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.ScreenTestBase;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Opens the mini flow as a user would have left it: the fields the earlier steps put in the wizard map.
 */
abstract class MiniFlowTestBase extends ScreenTestBase {

    static final String[] BASE_INFO = {"credPeople", "张伟", "credType", "0105", "credTypeName", "身份证",
            "credNo", "320102199003071239", "credTime", "99999999", "province", "320000", "provinceName", "江苏省",
            "city", "320100", "cityName", "南京市", "cityArea", "320102", "cityAreaName", "玄武区",
            "realMark", "0", "realMarkName", "普通商户", "contactPerson", "张伟", "contactPhone", "13912345678",
            "regAddr", "南京市玄武区中山路1号", "merName", "张伟便利店"};
    static final String[] SETTLEMENT = {"licNum", "92320102MA1XYZ1234", "bankCardName", "张伟",
            "bankProvince", "30", "bankProvinceName", "江苏省", "bankCity", "3010", "bankCityName", "南京市",
            "bankCityArea", "3011", "bankCityAreaName", "玄武区", "headBankNo", "102", "headBankNoName", "中国工商银行",
            "openBankChild", "102301000123", "openBankChildName", "中国工商银行南京玄武支行"};
    static final String[] BUSINESS_INFO = {"wxSfkt", "0", "wxBusiness1", "W1", "wxBusiness1Name", "线下零售",
            "wxBusiness2", "W011", "wxBusiness2Name", "超市便利店", "wxBusiness3", "W111", "wxBusiness3Name", "便利店",
            "wxJsfs", "1", "zfbSfkt", "0", "zfbBusiness1", "Z1", "zfbBusiness1Name", "零售批发", "zfbBusiness2", "Z011",
            "zfbBusiness2Name", "超市便利店", "zfbBusiness3", "Z111", "zfbBusiness3Name", "便利店", "zfbJsfs", "1"};

    /** The mini flow on its first step, its map holding these key/value pairs. */
    static MiniSizeAddActivity openMini(String[]... fields) {
        ActivityController<MiniSizeAddActivity> controller = Robolectric.buildActivity(MiniSizeAddActivity.class,
                new Intent().putExtra("flag", "add")).create();
        for (String[] pairs : fields) {
            for (int i = 0; i < pairs.length; i += 2) {
                controller.get().serializableMap.getMap().put(pairs[i], pairs[i + 1]);
            }
        }
        MiniSizeAddActivity mini = controller.start().resume().visible().get();
        idle();
        return mini;
    }

    /** Through base info and aptitude as they stand, saves the settlement step and waits for the business step. */
    static MiniSizeAddActivity toBusinessInfo(MiniSizeAddActivity mini) {
        click(mini.findViewById(R.id.btn_next));
        click(mini.findViewById(R.id.btn_apt_next));
        waitFor(() -> mini.findViewById(R.id.btn_save) != null);
        click(mini.findViewById(R.id.btn_save));
        waitForToast("保存商户信息成功");
        // the rate model and the WeChat/Alipay bounds (in the hints) have arrived
        waitFor(() -> mini.findViewById(R.id.et_wx_discount) != null
                && "0.38".equals(((TextView) mini.findViewById(R.id.et_zfb_discount)).getText().toString())
                && String.valueOf(((TextView) mini.findViewById(R.id.et_wx_discount)).getHint()).contains("~"));
        return mini;
    }
}
