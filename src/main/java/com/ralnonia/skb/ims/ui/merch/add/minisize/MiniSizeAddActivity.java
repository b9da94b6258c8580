/*
 * Runs the five personal merchant steps in MidSizeAddActivity's screen, keeping one fragment per
 * step tagged with the step's name. Each change finds or creates that step's fragment, moves the
 * progress dots and title, replaces the content frame, pushes a back-stack entry and records the
 * fragment as baseFragment.
 */
package com.ralnonia.skb.ims.ui.merch.add.minisize;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.ralnonia.common.mvp.BaseLazyFragment;
import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.ui.merch.add.midsize.MidSizeAddActivity;
import com.ralnonia.skb.ims.ui.merch.add.midsize.settlementinfo.SettlementInfoFrag;
import com.ralnonia.skb.ims.ui.merch.add.minisize.aptitudeinfo.AptitudeFrag;
import com.ralnonia.skb.ims.ui.merch.add.minisize.baseinfo.BaseInfoFrag;
import com.ralnonia.skb.ims.ui.merch.add.minisize.businessinfo.BusinessInfoFrag;
import com.ralnonia.skb.ims.ui.merch.add.minisize.proofinfo.ProofInfoFrag;

/**
 * Five-step personal merchant form. It keeps MidSizeAddActivity's layout, maps and back handling,
 * shares its settlement step and supplies its own other steps.
 */
public class MiniSizeAddActivity extends MidSizeAddActivity {

    /**
     * Declaration order is the step order: the ordinal indexes TITLES and the dot position, so
     * reordering constants changes both.
     */
    public enum MerchantEnum {
        BASE_INFO,//基础信息
        APTITUDE_INFO,//资质信息
        SETTLEMENT_INFO,//结算信息
        BUSINESS_INFO,//经营信息
        PROOF_INFO,//资料信息
    }

    private static final int[] TITLES = {R.string.merchant_base_info, R.string.merchant_aptitude_info,
            R.string.merchant_settlement_info, R.string.merchant_business_info, R.string.merchant_proof_material};

    @Override
    public void initView() {
        changeFragmentPosition(MerchantEnum.BASE_INFO, null);
    }

    /**
     * The shared settlement step names the mid steps; here its previous step is the aptitude step.
     */
    @Override
    public void changeFragmentPosition(MidSizeAddActivity.MerchantEnum merchantEnum, Bundle bundle) {
        // Mid constants are mapped by name, so one with no same-named constant here makes valueOf
        // throw IllegalArgumentException; BASE_INFO goes to APTITUDE_INFO, while for example
        // SETTLEMENT_INFO stays SETTLEMENT_INFO.
        changeFragmentPosition(merchantEnum == MidSizeAddActivity.MerchantEnum.BASE_INFO
                ? MerchantEnum.APTITUDE_INFO : MerchantEnum.valueOf(merchantEnum.name()), bundle);
    }

    public void changeFragmentPosition(MerchantEnum merchantEnum, Bundle bundle) {
        // Reusing the fragment found by its tag keeps that instance, with its fields, when the
        // user comes back to a step.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(merchantEnum.name());
        if (fragment == null) {
            switch (merchantEnum) {
                case BASE_INFO:
                    fragment = new BaseInfoFrag();
                    break;
                case APTITUDE_INFO:
                    fragment = new AptitudeFrag();
                    break;
                case SETTLEMENT_INFO:
                    fragment = new SettlementInfoFrag();
                    break;
                case BUSINESS_INFO:
                    fragment = new BusinessInfoFrag();
                    break;
                // PROOF_INFO is the only constant left for the default branch.
                default:
                    fragment = new ProofInfoFrag();
                    break;
            }
        }
        // For example BUSINESS_INFO has ordinal 3, so dot 3 of 5 is marked and the title comes
        // from merchant_business_info.
        int position = merchantEnum.ordinal();
        ldvContent.change(position, TITLES.length);
        // The second flag is true only on the first and last steps.
        setTitleLayout(getResources().getString(TITLES[position]),
                merchantEnum == MerchantEnum.BASE_INFO || merchantEnum == MerchantEnum.PROOF_INFO, false);
        // The back-stack entry uses the step name as well, so each visit adds an entry, and the
        // fragment stays tagged for the next findFragmentByTag.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.c_fl_base_info, fragment, merchantEnum.name())
                .addToBackStack(merchantEnum.name())
                .commit();
        baseFragment = (BaseLazyFragment) fragment;
    }
}
