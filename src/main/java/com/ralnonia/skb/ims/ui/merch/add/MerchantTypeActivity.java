/*
 * Lets the user pick how a merchant is onboarded. The screen shows three tappable rows and hides
 * the personal row unless a stored preference allows it. A tap either opens the mini-size or
 * mid-size add screen with a flag of "add", or shows a notice, and then closes this screen.
 * initData runs initView, and both initView and the click handler read their flags from
 * PreferenceUtil at the moment they run, so a changed preference takes effect on the next visit or
 * tap.
 */
package com.ralnonia.skb.ims.ui.merch.add;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.ui.merch.add.midsize.MidSizeAddActivity;
import com.ralnonia.skb.ims.ui.merch.add.minisize.MiniSizeAddActivity;
import com.ralnonia.skb.ims.utils.AdaptScreenUtils;
import com.ralnonia.skb.ims.utils.Constants;

public class MerchantTypeActivity extends BaseActivity {


    @BindView(R.id.ll_personal_add)
    LinearLayout llPersonalAdd;
    @BindView(R.id.ll_default_add)
    LinearLayout llDefaultAdd;
    @BindView(R.id.ll_quick_add)
    LinearLayout llQuickAdd;


    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_type;
    }

    @Override
    public Object newP() {
        return null;
    }

    public void initView() {
        setTitleName("入网方式");
        // The personal row is visible only when the value stored under "0004" is exactly "0"; a
        // missing key yields the empty default, which hides it.
        String app_level = PreferenceUtil.getInstance(this).getString("0004", "");
        if (!TextUtils.isEmpty(app_level) && app_level.equals("0")) {
            llPersonalAdd.setVisibility(View.VISIBLE);
        } else {
            llPersonalAdd.setVisibility(View.GONE);
        }
    }

    @Override
    public Resources getResources() {
        return AdaptScreenUtils.adaptWidth(super.getResources(), Constants.APP_WIDTH);//屏幕适配,用于适配不同分辨率的手机
    }


    @OnClick({R.id.ll_personal_add, R.id.ll_default_add, R.id.ll_quick_add})
    public void onViewClicked(View view) {
        // Read on every click with an empty default, so the equals check below never sees null.
        String znPosFlag = PreferenceUtil.getInstance(this).getString("znPosFlag", "");
        switch (view.getId()) {
            case R.id.ll_personal_add:
                Intent intent_min = new Intent(this, MiniSizeAddActivity.class);
                intent_min.putExtra("flag", "add");
                startActivity(intent_min);
                // Finishing here removes this chooser from the back stack, so leaving the add
                // screen does not come back to it.
                finish();
                break;
            case R.id.ll_default_add:
                Intent intentAdd = new Intent(this, MidSizeAddActivity.class);
                intentAdd.putExtra("flag", "add");
                startActivity(intentAdd);
                finish();
                break;
            case R.id.ll_quick_add:
                if (znPosFlag.equals("0")) {
                    LogUtil.showToast(this, "智能POS用户不能使用快速录入");
                }
                finish();
                break;
            default:
                break;
        }
    }
}
