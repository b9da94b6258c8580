/*
 * Hosts the four-step mid-size merchant entry flow in one container, starting at base information.
 * changeFragmentPosition swaps in the fragment for a step, moves the step indicator, and sets the
 * toolbar title and back icon. Fragments are looked up by the step's enum name before a new one is
 * created, and each switch is added to the back stack under that name. The current step's fragment
 * is kept in baseFragment, and the back key is handed to it instead of the activity.
 */
package com.ralnonia.skb.ims.ui.merch.add.midsize;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.mvp.BaseLazyFragment;
import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.entity.SerializableMap;
import com.ralnonia.skb.ims.ui.merch.add.midsize.baseinfo.MidBaseInfoFrag;
import com.ralnonia.skb.ims.ui.merch.add.midsize.businessinfo.BusinessInfoFrag;
import com.ralnonia.skb.ims.ui.merch.add.midsize.proofinfo.MidProofInfoFrag;
import com.ralnonia.skb.ims.ui.merch.add.midsize.settlementinfo.SettlementInfoFrag;
import com.ralnonia.skb.ims.utils.AdaptScreenUtils;
import com.ralnonia.skb.ims.utils.Constants;
import com.ralnonia.skb.ims.widget.LeadingDotsViews;

public class MidSizeAddActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.main_toolbar)
    Toolbar mainToolbar;
    @BindView(R.id.ldv_content)
    protected LeadingDotsViews ldvContent;
    @BindView(R.id.c_fl_base_info)
    FrameLayout cFlBaseInfo;
    @BindView(R.id.content)
    LinearLayout content;

    protected BaseLazyFragment baseFragment;
    /**
     * Created once per activity instance and never replaced here, so values put in these maps
     * survive switching between steps.
     */
    public SerializableMap serializableMap = new SerializableMap();
    public SerializableMap serializableMapUpdate = new SerializableMap();
    public SerializableMap serializableMapShow = new SerializableMap();
    public SerializableMap serializableThird = new SerializableMap();

    public String saveMerInId;

    /**
     * The order matches the step indices 0 to 3 that changeFragmentPosition passes to the
     * indicator.
     */
    public enum MerchantEnum {
        BASE_INFO,//基础信息
        SETTLEMENT_INFO,//结算信息
        BUSINESS_INFO,//经营信息
        PROOF_INFO,//资料信息
    }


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
        return R.layout.activity_merchant_add;
    }

    @Override
    public Object newP() {
        return null;
    }

    public void initView() {
        changeFragmentPosition(MerchantEnum.BASE_INFO, null);
    }

    public void changeFragmentPosition(MerchantEnum merchantEnum, Bundle bundle) {

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Reuses a fragment the manager still holds under this step's tag, for example one kept on
        // the back stack, and creates a new one only when none is found.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(merchantEnum.name());
        if (merchantEnum == MerchantEnum.BASE_INFO) {
            if (fragment == null) {
                fragment = new MidBaseInfoFrag();
            }
            // Marks step 0 of 4 on the dots indicator; the base and proof steps show a back icon,
            // and the two middle steps hide it.
            ldvContent.change(0, 4);
            setTitleLayout(getResources().getString(R.string.merchant_base_info), true, false);


        } else if (merchantEnum == MerchantEnum.SETTLEMENT_INFO) {
            if (fragment == null) {
                fragment = new SettlementInfoFrag();
            }
            ldvContent.change(1, 4);

            setTitleLayout(getResources().getString(R.string.merchant_settlement_info), false, false);

        } else if (merchantEnum == MerchantEnum.BUSINESS_INFO) {
            if (fragment == null) {
                fragment = new BusinessInfoFrag();
            }

            ldvContent.change(2, 4);
            setTitleLayout(getResources().getString(R.string.merchant_business_info), false, false);

        } else if (merchantEnum == MerchantEnum.PROOF_INFO) {
            if (fragment == null) {
                fragment = new MidProofInfoFrag();
            }
            ldvContent.change(3, 4);

            setTitleLayout(getResources().getString(R.string.merchant_proof_material), true, false);

        }

        if (fragment != null) {
            // The tag and the back-stack name are both the enum name, which is what the
            // findFragmentByTag lookup above relies on when this step is opened again.
            fragmentTransaction.replace(R.id.c_fl_base_info, fragment, merchantEnum.name());
            fragmentTransaction.addToBackStack(merchantEnum.name());
            fragmentTransaction.commit();

        }
        // Set on every call, so baseFragment refers to the step last switched to; onBackPressed
        // depends on this.
        baseFragment = (BaseLazyFragment) fragment;

    }

    protected void setTitleLayout(String titleName, boolean showBackIcon, boolean isOcr) {
        setTitleName(titleName);
        this.titleName.setTextColor(getResources().getColor(R.color.white));
        mainToolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        if (showBackIcon) {
            mainToolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.icon_toolbar_navigation_back_white));
        } else {
            mainToolbar.setNavigationIcon(null);
        }
    }

    @Override
    public Resources getResources() {
        return AdaptScreenUtils.adaptWidth(super.getResources(), Constants.APP_WIDTH);//屏幕适配,用于适配不同分辨率的手机
    }


    @Override
    public void onBackPressed() {
        // The activity's own back handling is not called, so the fragment alone decides whether to
        // step back or leave; this needs initView to have run first so that baseFragment is set.
        baseFragment.onBackPressed();
    }
}
