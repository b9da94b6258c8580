/*
 * Withdraws agent01's applications from their home rows. A confirmation dialog comes first:
 * cancelling it keeps the status, and confirming changes the row to withdrawn. When the server
 * refuses for a merchant that is already open, the row keeps its status. The tall-screen qualifier
 * keeps all six rows laid out, so row can find them.
 */
package com.ralnonia.skb.ims.ui.home;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.ScreenTestBase;
import com.ralnonia.skb.ims.ui.MainTabActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Withdrawing an application from its home row. */
@Config(qualifiers = "h3000dp")
public class WithdrawTest extends ScreenTestBase {

    @Test
    public void aWithdrawnApplicationShowsItsNewStatusAtOnce() {
        MainTabActivity tabs = signIn();
        RecyclerView list = tabs.findViewById(R.id.recyclerview);
        waitFor(() -> list.getChildCount() == 6);

        // 取消 leaves the application as it was
        click(row(list, R.id.home_c_name, "南京市玄武区国栋便利店").findViewById(R.id.iv_cancel));
        assertNotNull(withText(latestDialog().getWindow().getDecorView(), "确定撤销申请吗?"));
        clickInDialog("取消");
        // Idling the looper for a full second lets delayed messages run, so any status change
        // after 取消 would show before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("状态：待提交", status(list, "南京市玄武区国栋便利店"));

        click(row(list, R.id.home_c_name, "南京市玄武区国栋便利店").findViewById(R.id.iv_cancel));
        clickInDialog("确定");
        waitForToast("撤销申请成功！");
        // The new status is waited on separately from the toast. The test triggers no refresh, so
        // the row itself must update.
        waitFor(() -> "状态：已撤销".equals(status(list, "南京市玄武区国栋便利店")));

        // the server refuses to withdraw a merchant that is already open
        click(row(list, R.id.home_c_name, "上海鲜果汇商贸有限公司").findViewById(R.id.iv_cancel));
        clickInDialog("确定");
        waitForToast("商户已开通，不能撤销申请");
        // After the refusal, the row still reads as opened.
        assertEquals("状态：已开通", status(list, "上海鲜果汇商贸有限公司"));
    }

    /**
     * Reads the status text of the row with this name; row throws if no laid-out child has that
     * name.
     */
    private static String status(RecyclerView list, String name) {
        return text(row(list, R.id.home_c_name, name), R.id.home_c_status);
    }
}
