/*
 * Drives the entry-type screen opened from the home tab's btn_c_type shortcut and checks where
 * each of its three entries leads. Both tests sign in, reach the screen through entryType, and
 * then check two things after a tap: which activity was started next, and that the entry-type
 * screen is finishing. The second test writes the 0004 and znPosFlag preferences before opening
 * the screen, so the screen is built with those values.
 */
package com.ralnonia.skb.ims.ui.merch.add;

import android.app.Activity;
import android.view.View;

import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.ScreenTestBase;
import com.ralnonia.skb.ims.ui.MainTabActivity;
import com.ralnonia.skb.ims.ui.merch.add.midsize.MidSizeAddActivity;
import com.ralnonia.skb.ims.ui.merch.add.minisize.MiniSizeAddActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 入网方式: the entry type chosen from home's shortcut. */
public class MerchantTypeTest extends ScreenTestBase {

    @Test
    public void eachEntryOpensItsFlowAndCloses() {
        // The same tabs screen is used to reopen the entry-type screen for each entry, because
        // every entry tap finishes that screen.
        MainTabActivity tabs = signIn();
        Activity type = entryType(tabs);
        assertEquals("入网方式", text(type, R.id.title_name));
        // agent01 holds function 0004 = "0": the personal entry shows and opens the mini flow
        click(type.findViewById(R.id.ll_personal_add));
        Activity mini = follow(type);
        assertEquals(MiniSizeAddActivity.class, mini.getClass());
        assertEquals("add", mini.getIntent().getStringExtra("flag"));
        assertTrue(type.isFinishing());

        // The previous tap finished the screen, so a fresh one is opened from the tabs before the
        // mid-size entry is tried.
        type = entryType(tabs);
        click(type.findViewById(R.id.ll_default_add));
        Activity mid = follow(type);
        assertEquals(MidSizeAddActivity.class, mid.getClass());
        assertEquals("add", mid.getIntent().getStringExtra("flag"));
        assertTrue(type.isFinishing());

        // quick entry opens nothing: an account that is not a smart-POS one just goes back
        type = entryType(tabs);
        // Toasts left from sign-in or earlier taps are cleared, so the null check below shows that
        // the quick entry raised no toast of its own.
        ShadowToast.reset();
        click(type.findViewById(R.id.ll_quick_add));
        assertNull(shadowOf(type).getNextStartedActivity());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(type.isFinishing());
    }

    @Test
    public void personalEntryHiddenWithout0004AndQuickRefusedForSmartPos() {
        MainTabActivity tabs = signIn();
        PreferenceUtil prefs = PreferenceUtil.getInstance(tabs);
        // Setting 0004 to "1" hides the personal entry, and znPosFlag "0" makes the account refuse
        // quick entry. Both are saved before entryType so that the newly opened screen reads them.
        prefs.saveString("0004", "1");
        prefs.saveString("znPosFlag", "0");
        Activity type = entryType(tabs);
        assertEquals(View.GONE, type.findViewById(R.id.ll_personal_add).getVisibility());
        click(type.findViewById(R.id.ll_quick_add));
        assertEquals("智能POS用户不能使用快速录入", ShadowToast.getTextOfLatestToast());
        // A refused quick entry starts nothing but still closes the screen, just as the accepted
        // quick entry did above.
        assertNull(shadowOf(type).getNextStartedActivity());
        assertTrue(type.isFinishing());
    }

    private static Activity entryType(MainTabActivity tabs) {
        click(tabs.findViewById(R.id.btn_c_type));
        Activity type = follow(tabs);
        // The test fails here if the shortcut started any activity other than the entry-type
        // screen.
        assertEquals(MerchantTypeActivity.class, type.getClass());
        return type;
    }
}
