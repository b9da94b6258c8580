/*
 * Shows a tabbed screen where choosing a tab puts one of three fragments into the frameLayout
 * container. initView registers the tab listener, gets the three fragment instances and then shows
 * the position-0 fragment. Each action method replaces whatever fragment is in the container and
 * tags it with a fixed string, which it also stores in the matching flag field. Tab position 0
 * maps to putFrag, position 1 to changeFrag, and any other position to addFrag.
 */
package com.ralnonia.skb.ims.ui.terminal.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentTransaction;

import butterknife.BindView;

import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.ui.terminal.fragment.addterminal.TerminalAddFrag;
import com.ralnonia.skb.ims.ui.terminal.fragment.preput.TerminalPutFrag;
import com.ralnonia.skb.ims.ui.terminal.fragment.replace.TerminalChangeFrag;

/**
 * 终端管理
 */

public class TerminalActivity extends BaseActivity {

    @BindView(R.id.tab)
    TabLayout mTab;

    /**
     * The fragment fields are filled once in initView and reused on every tab switch, so they must
     * be set before any action method runs.
     */
    private TerminalPutFrag putFrag;//预置
    /**
     * Each flag field is set only inside its own action method, right before it is used as the
     * transaction tag.
     */
    private String putFlag;
    private TerminalChangeFrag changeFrag;//更换
    private String changeFlag;
    private TerminalAddFrag addFrag ; // 增加
    private String addFlag;
    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState){
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_terminal;
    }

    @Override
    public Object newP() {
        return null;
    }

    public void initView() {
        setTitleName("终端管理");

        mTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The final else catches position 2 and every higher position, so any tab past the
                // second shows addFrag.
                if(tab.getPosition() == 0){
                    putAction();
                }else if(tab.getPosition() == 1){
                    changeAction();
                }else{
                    addAction();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting a tab does nothing, so the fragment already shown is not replaced again.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        putFrag = TerminalPutFrag.getInstance();

        changeFrag = TerminalChangeFrag.getInstance();

        addFrag = TerminalAddFrag.getInstance();

        // Shows the position-0 fragment directly at startup rather than through the listener,
        // after all three fragments exist.
        putAction();
    }

    private void addAction(){
        addFlag = "add";
        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        // replace removes any fragment already in frameLayout, so only one of the three is
        // attached at a time.
        fragmentTransaction.replace(R.id.frameLayout,addFrag,addFlag);
        fragmentTransaction.commit();
    }

    private void changeAction(){
        changeFlag = "change";
        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout,changeFrag,changeFlag);
        fragmentTransaction.commit();
    }

    private void putAction(){
        putFlag = "put";
        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout,putFrag,putFlag);
        fragmentTransaction.commit();
    }
}
