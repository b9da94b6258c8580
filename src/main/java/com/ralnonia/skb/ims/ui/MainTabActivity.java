/*
 * Shows a two-page screen: a pager that does not swipe, holding a home fragment and a settings
 * fragment, driven by a two-item bottom tab bar. initData fills mFragments, builds the static
 * mNavigationController, attaches the pager adapter and links the tabs to the pages. The adapter's
 * getItem and getCount both depend on that setup having run. Tab selection and onResume set the
 * toolbar title for the selected page. A second back press within two seconds overwrites the
 * stored access token and ends the process.
 */
package com.ralnonia.skb.ims.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.RyxApplication;
import com.ralnonia.skb.ims.ui.home.HomeFrag;
import com.ralnonia.skb.ims.ui.user.SettingFrag;
import com.ralnonia.skb.ims.utils.AdaptScreenUtils;
import com.ralnonia.skb.ims.utils.Constants;
import com.ralnonia.skb.ims.widget.NoTouchViewPager;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class MainTabActivity extends BaseActivity {
    /**
     * 上次点击返回键的时间
     */
    private long exitTime = 0;
    @BindView(R.id.viewPager)
    NoTouchViewPager viewPager;
    @BindView(R.id.tab)
    PageNavigationView pageBottomTabLayout;
    @BindView(R.id.main_toolbar)
    Toolbar mainToolbar;

    List<Fragment> mFragments;
    /**
     * Static, so every instance of this activity shares it. The adapter's getCount and onResume
     * both read it, so it must be built in initData before either runs.
     */
    static NavigationController mNavigationController;
    HomeFrag homeFrag;
    SettingFrag settingFrag;

    @Override
    public Resources getResources() {
        // Every resource lookup in this activity goes through AdaptScreenUtils.adaptWidth with
        // Constants.APP_WIDTH.
        return AdaptScreenUtils.adaptWidth(super.getResources(), Constants.APP_WIDTH);
    }

    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mainToolbar.setNavigationIcon(null);
        // Fragments must exist before the adapter is set, because getItem reads mFragments by
        // position.
        initFrag();
        // Two items are added, so getItemCount is 2 and the adapter shows two pages, matching the
        // two fragments initFrag adds. Tab index 0 is the home page and 1 is the user page.
        mNavigationController = pageBottomTabLayout.material()
                .addItem(R.drawable.icon_home_not_select, R.drawable.icon_home_select, "首页")
                .addItem(R.drawable.icon_user_not_select, R.drawable.icon_user_select, "我的")
                .build();
        viewPager.setAdapter(new SkbImsViewPagerAdapter(getSupportFragmentManager()));
        mNavigationController.setupWithViewPager(viewPager);
        /**
         * 导航栏点击事件监听处理
         */
        mNavigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                // Index 0 shows the 首页 title and index 1 blanks it; both clear any toolbar menu
                // items. Any other index changes nothing.
                switch (index) {
                    case 0:
                        setTitleName("首页");
                        mainToolbar.getMenu().clear();
                        break;
                    case 1:
                        setTitleName("");
                        mainToolbar.getMenu().clear();
                        break;
                    default:
                        break;
                }
                LogUtil.showLog(">>>>>>>>>:" + index);
            }

            @Override
            public void onRepeat(int index) {

            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onBackPressed() {
        // Example: a press at time T shows the toast and stores T. Another press at T+1500 ms
        // exits, while one at T+2500 ms only shows the toast again.
        if (System.currentTimeMillis() - exitTime > 2000) {
            LogUtil.showToast(this, "再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            // Overwrites the saved access_token before leaving, then finishes the activity and
            // ends the process.
            PreferenceUtil.getInstance(this).saveString("access_token", "");
            finish();
            System.exit(0);
            android.os.Process.killProcess(android.os.Process.myPid());
            RyxApplication.getInstance().exit();
        }

    }

    private void initFrag() {
        // Each call appends homeFrag and then settingFrag to the list, so home is page 0 and
        // settings is page 1.
        if (mFragments == null) {
            mFragments = new ArrayList<>();
        }
        if (homeFrag == null) {
            homeFrag = new HomeFrag();
        }
        if (settingFrag == null) {
            settingFrag = new SettingFrag();
        }
        mFragments.add(homeFrag);
        mFragments.add(settingFrag);
    }

    private class SkbImsViewPagerAdapter extends FragmentPagerAdapter {
        SkbImsViewPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            // Page index position maps directly to mFragments, so the order set in initFrag decides which
            // page is which.
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            // The page count comes from the tab bar rather than from mFragments, so the two must
            // stay the same length.
            return mNavigationController.getItemCount();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restores the title of whichever tab is selected when the activity comes back to the
        // foreground. Unlike the tab listener, it leaves the toolbar menu alone.
        int selectedIndex = mNavigationController.getSelected();
        switch (selectedIndex) {
            case 0:
                setTitleName("首页");
                break;
            case 1:
                setTitleName("");
                break;
            default:
                break;
        }
    }


}
