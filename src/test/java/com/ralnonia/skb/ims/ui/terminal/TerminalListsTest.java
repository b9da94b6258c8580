/*
 * Drives the terminal screen reached from home, and the machine list, through Robolectric,
 * checking rows, paging, refresh and search against the server that ScreenTestBase provides. The
 * helpers work as one chain. pull scrolls a list to an edge and sends a down, move and up gesture
 * to the list's parent refresh layout. loads then waits for the adapter to reach an exact row
 * count, and row scrolls a position into view before its views are read. Pages hold 10 rows here:
 * the pre-install list has 12 in all and the replacement and machine lists 11, so one load-more
 * reaches the end. Within a test the order of steps matters, because the list's current page and
 * search text carry over from one step to the next.
 */
package com.ralnonia.skb.ims.ui.terminal;

import android.app.Activity;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.ScreenTestBase;
import com.ralnonia.skb.ims.ui.login.SkbImsLoginActivity;
import com.ralnonia.skb.ims.ui.terminal.activity.TerminalActivity;
import com.ralnonia.skb.ims.ui.terminal.activity.machine.MachineListActivity;
import com.ralnonia.skb.ims.ui.terminal.activity.replace.ChangeDetailActivity;
import com.ralnonia.skb.ims.ui.terminal.activity.savepreput.SavePutDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The terminal screen's tabs, its pre-install and replacement lists, and the machine list. */
public class TerminalListsTest extends ScreenTestBase {

    private static TerminalActivity openTerminals() {
        // Each call signs in again; the returned activity is the home screen whose btn_d_m button
        // starts the terminal screen.
        Activity tabs = signIn();
        click(tabs.findViewById(R.id.btn_d_m));
        // The cast fails with a ClassCastException if the tap started any activity other than
        // TerminalActivity.
        return (TerminalActivity) follow(tabs);
    }

    private static int count(RecyclerView list) {
        // Counts the adapter's rows, not the laid-out ones, so rows scrolled out of view are
        // included.
        return list.getAdapter().getItemCount();
    }

    private static View row(RecyclerView list, int position) {
        // The scroll and idle come first because findViewHolderForAdapterPosition gives null for a
        // position that has no bound holder, and .itemView would then throw.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** A finger drags the list down at its top (refresh) or up at its bottom (load more). */
    private static void pull(RecyclerView list, boolean down) {
        // The list goes to its edge first: the refresh layout starts a pull down only when the
        // list cannot scroll up, and a pull up only when it cannot scroll down, so a gesture
        // mid-list does nothing.
        list.scrollToPosition(down ? 0 : count(list) - 1);
        idle();
        // The events go to the list's parent, which must be the refresh layout, since that layout
        // decides on a pull in its own touch handling.
        View layout = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        // The finger goes down at y=100. Moving to 400 gives dy=300 (refresh), and moving to -200
        // gives dy=-300 (load more); both are far past the scaled touch slop that the layout
        // requires.
        float to = down ? 400 : -200;
        // All three events are needed: DOWN records the start y, MOVE sets the pull direction once
        // past the slop, and only UP calls the listener.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, to, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, to, 0));
        idle();
    }

    private static void loads(RecyclerView list, int rows) {
        // Waits for an exact count, so a list that jumps past rows never satisfies the wait.
        waitFor(() -> count(list) == rows);
    }

    /** A load-more fails on a lost network; the next pull asks for the same page. */
    private static void failedLoadMoreIsAskedAgain(RecyclerView list) {
        // The failure toast must appear while offline. The second pull then works only if the
        // screen has ended the failed load, because the layout refuses a new load-more while one
        // is still marked as running.
        offline(() -> {
            pull(list, false);
            waitForToast("网络连接失败，请检查网络");
        });
        // If the same page is asked again, the count grows by that page only; the callers check
        // this by waiting for 11 or 12 rows rather than more.
        pull(list, false);
    }

    /** Searches all the terminals (more than a page) from page 2: a page of them, then the rest on a pull. */
    private static void searchesFromALaterPage(Activity terminal, RecyclerView list, int all) {
        // "310003" matches every terminal, so the search result is the whole list spread over two
        // pages.
        type(terminal, R.id.edt_seachInfo, "310003");
        click(terminal.findViewById(R.id.img_search));
        loads(list, 10);
        // The search text must still be applied on page 2, or the count would not settle at all.
        pull(list, false);
        loads(list, all);
    }

    @Test
    public void theThreeTabsSwitchPages() {
        TerminalActivity terminal = openTerminals();
        TabLayout tab = terminal.findViewById(R.id.tab);
        assertNotNull(terminal.findViewById(R.id.img_search));
        // Tab index 2 is the page with the apply-submit button; tabs 0 and 1 hold the two lists.
        tab.getTabAt(2).select();
        idle();
        assertNotNull(terminal.findViewById(R.id.btn_apply_submit));
        tab.getTabAt(1).select();
        idle();
        // Both list tabs use the id mRecyclerView, so the list is looked up again after each
        // switch instead of being reused.
        RecyclerView list = terminal.findViewById(R.id.mRecyclerView);
        loads(list, 10);
        assertEquals("终端编号：31000322", rowText(list, 0, R.id.tv_terminal_id));
        tab.getTabAt(0).select();
        idle();
        RecyclerView put = terminal.findViewById(R.id.mRecyclerView);
        loads(put, 10);
        assertEquals("终端编号：31000302", rowText(put, 0, R.id.tv_term_id));
    }

    @Test
    public void preInstallListPagesRefreshesAndSearches() {
        TerminalActivity terminal = openTerminals();
        assertEquals("终端管理", text(terminal, R.id.title_name));
        RecyclerView list = terminal.findViewById(R.id.mRecyclerView);
        loads(list, 10);
        // The first pre-install row is checked through its merchant fields, while the replacement
        // list's rows are checked by terminal number.
        assertEquals("上海鲜果汇商贸有限公司", rowText(list, 0, R.id.tv_merchant_name));
        assertEquals("商户编号：898310058120001", rowText(list, 0, R.id.tv_mer_no));
        failedLoadMoreIsAskedAgain(list);
        // 12 rows means page 2 brought 2 rows: 10 + 2, with no repeat of the failed request's
        // rows.
        loads(list, 12);
        assertEquals("终端编号：31000303", rowText(list, 11, R.id.tv_term_id));
        // With all 12 rows shown, a further load-more only shows the "没有更多了" toast, read at once
        // without waiting.
        pull(list, false);
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
        // A refresh drops back to page 1 with its 10 rows.
        pull(list, true);
        loads(list, 10);

        // A search from a later page starts again at page 1 and replaces the list; its later pages
        // are asked with the same text and rows.
        pull(list, false);
        // Reaches page 2 before searching, so the search has to reset the page number.
        loads(list, 12);
        searchesFromALaterPage(terminal, list, 12);

        // Back from the detail screen on a later page, page 1 of the whole list replaces the list.
        click(row(list, 0).findViewById(R.id.img_put));
        SavePutDetailActivity detail = (SavePutDetailActivity) follow(terminal);
        assertEquals("终端预装", text(detail, R.id.title_name));
        assertEquals("31000302", text(detail, R.id.tv_term_no));
        assertEquals("898310058120001", text(detail, R.id.tv_merchId));
        // Even a cancelled return from the detail screen reloads page 1 of the whole list,
        // dropping the search and page 2.
        shadowOf(terminal).receiveResult(detail.getIntent(), Activity.RESULT_CANCELED, null);
        loads(list, 10);
        type(terminal, R.id.edt_seachInfo, "31000304");
        // A full terminal number matches a single row.
        click(terminal.findViewById(R.id.img_search));
        loads(list, 1);
        type(terminal, R.id.edt_seachInfo, "无此商户");
        click(terminal.findViewById(R.id.img_search));
        // A search with no match leaves a toast rather than an empty list, so only the toast is
        // awaited.
        waitForToast("未查询到结果！");
    }

    @Test
    public void replacementListPagesSearchesAndStopsItsSpinnersOnAnError() {
        TerminalActivity terminal = openTerminals();
        ((TabLayout) terminal.findViewById(R.id.tab)).getTabAt(1).select();
        idle();
        RecyclerView list = terminal.findViewById(R.id.mRecyclerView);
        loads(list, 10);
        failedLoadMoreIsAskedAgain(list);
        // The replacement list has 11 terminals, so page 2 holds one row, at index 10.
        loads(list, 11);
        assertEquals("终端编号：31000300", rowText(list, 10, R.id.tv_terminal_id));
        searchesFromALaterPage(terminal, list, 11);
        // Index 10 is the last row, from page 2, so the detail screen is opened from a later page.
        click(row(list, 10).findViewById(R.id.img_replace));
        ChangeDetailActivity detail = (ChangeDetailActivity) follow(terminal);
        assertEquals("终端换机", text(detail, R.id.title_name));
        assertEquals("NL3100A0001", text(detail, R.id.edt_pos_sn));
        // A replacement made (result 1) on a later page reloads page 1 of the whole list.
        shadowOf(terminal).receiveResult(detail.getIntent(), 1, null);
        loads(list, 10);
        type(terminal, R.id.edt_seachInfo, "31000300");
        click(terminal.findViewById(R.id.img_search));
        loads(list, 1);

        // The session ends on the server: the refresh fails, and once signed in again a new pull works.
        server.reset();
        pull(list, true);
        waitForToast("网络错误(403)");
        // The failed refresh sends the user to the sign-in screen.
        assertEquals(SkbImsLoginActivity.class.getName(),
                shadowOf(terminal).getNextStartedActivity().getComponent().getClassName());
        signIn();
        // This pull works only if the earlier failure ended the refresh, since the layout refuses
        // a pull down while a refresh is still marked as running.
        pull(list, true);
        loads(list, 10);
    }

    @Test
    public void machineListFromHomeShowsPagesAndTakesATap() {
        Activity tabs = signIn();
        click(tabs.findViewById(R.id.btn_machine_list));
        MachineListActivity machines = (MachineListActivity) follow(tabs);
        assertEquals("机具列表", text(machines, R.id.title_name));
        RecyclerView list = machines.findViewById(R.id.recyclerView);
        loads(list, 10);
        assertEquals("厂商：新大陆", rowText(list, 0, R.id.tv_machine_manuf));
        assertEquals("终端类型：传统POS", rowText(list, 0, R.id.tv_term_type));
        assertEquals("通讯类型：GPRS", rowText(list, 0, R.id.tv_comm_type));
        assertEquals("型号：ME31", rowText(list, 0, R.id.tv_pos));
        failedLoadMoreIsAskedAgain(list);
        // The machine list also ends at 11 rows, after the retried page 2.
        loads(list, 11);
        pull(list, false);
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
        pull(list, true);
        loads(list, 10);
        // The tap has no assertion; the test only checks that tapping a row throws nothing.
        click(row(list, 0));
    }
}
