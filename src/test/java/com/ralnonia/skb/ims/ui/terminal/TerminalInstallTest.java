/*
 * Covers pre-installing a terminal on a work order from the first tab of terminal management, and
 * replacing an installed terminal from the second tab. openDetail opens the chosen tab, taps an
 * icon on the first row and keeps the list activity in the terminal field, so backToList can hand
 * it the detail screen's result. The helpers choose the terminal source from an alert list
 * (source), enter an SN in its dialog (sn), and choose from server-fed and alert lists (pick,
 * backType). expectReply pairs each tap with the toast it should raise. The tests check the
 * validation order, the locking of fields filled from a found stock machine, the reload of the
 * list afterwards, and that a refused replacement keeps what was entered.
 */
package com.ralnonia.skb.ims.ui.terminal;

import android.app.Activity;
import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.ScreenTestBase;
import com.ralnonia.skb.ims.ui.terminal.activity.TerminalActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pre-installing a terminal on a work order, and replacing an installed one. */
public class TerminalInstallTest extends ScreenTestBase {

    /**
     * JUnit makes a fresh instance for each test, and every test calls openDetail first, so this
     * is set before backToList or a second visit reads it.
     */
    private TerminalActivity terminal;

    /** Signs in, opens 终端管理 on the given tab and taps the first row's icon. */
    private Activity openDetail(int tab, int icon) {
        Activity tabs = signIn();
        click(tabs.findViewById(R.id.btn_d_m));
        terminal = (TerminalActivity) follow(tabs);
        ((TabLayout) terminal.findViewById(R.id.tab)).getTabAt(tab).select();
        idle();
        RecyclerView list = terminal.findViewById(R.id.mRecyclerView);
        // At least one row must be bound, because the first row's icon is tapped.
        waitFor(() -> list.getChildCount() > 0);
        click(list.getChildAt(0).findViewById(icon));
        return follow(terminal);
    }

    /** Taps the view and waits for this toast. */
    private static void expectReply(View view, String toast) {
        ShadowToast.reset();
        click(view);
        waitForToast(toast);
    }

    private static void source(Activity screen, int item) {
        click(screen.findViewById(R.id.edt_term_channel));
        // The item index picks the source: in these tests 0 shows "总部采购" and locks the machine
        // fields, and 1 shows "自主选择" and unlocks them.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        idle();
    }

    /** Types the SN into the open SN dialog and confirms it. */
    private static void sn(String sn) {
        ((EditText) latestDialog().findViewById(R.id.custom_sn)).setText(sn);
        clickInDialog("确定");
    }

    /** Taps a field whose list comes from the server and picks the item at this place. */
    private static void pick(Activity screen, int field, int item) {
        click(screen.findViewById(field));
        // The options dialog opens only after the list arrives, so the wait goes on until a
        // showing dialog holds lv_location.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.lv_location) != null);
        ListView lv = ShadowDialog.getLatestDialog().findViewById(R.id.lv_location);
        // The position and the id are both the given index, and no item view is passed.
        lv.performItemClick(null, item, item);
        idle();
    }

    /** Taps the back-type field and picks the item at this place. */
    private static void backType(Activity screen, int item) {
        // The source list is also an alert dialog, so the previous one is remembered and the wait
        // goes on until a new one opens.
        Dialog before = ShadowAlertDialog.getLatestAlertDialog();
        click(screen.findViewById(R.id.edt_back_type));
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        idle();
    }

    /** Hands the finished screen's result back to the list, as the system would, and waits for its reload. */
    private void backToList(Activity detail, int resultCode) {
        // detail.getIntent is the intent the list started, so the result is matched to that
        // earlier request.
        shadowOf(terminal).receiveResult(detail.getIntent(), resultCode, null);
        // The reload shows a dialog; the wait goes on until the latest dialog has closed.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        idle();
    }

    private static boolean checked(Activity screen, int id) {
        return ((RadioButton) screen.findViewById(id)).isChecked();
    }

    @Test
    public void preInstallAStockMachineAndTheOrderLeavesTheList() {
        Activity put = openDetail(0, R.id.img_put);
        assertEquals("31000302", text(put, R.id.tv_term_no));
        source(put, 0);
        // "总部采购" locks the manufacturer field before any SN is given.
        assertFalse(put.findViewById(R.id.edt_term_mact).isEnabled());
        sn("NL3100A0002");
        // A known SN fills the machine fields, which are awaited through the manufacturer name.
        waitFor(() -> "新大陆".equals(text(put, R.id.edt_term_mact)));
        assertEquals("总部采购", text(put, R.id.edt_term_channel));
        assertEquals("传统POS", text(put, R.id.edt_termtype));
        assertEquals("GPRS", text(put, R.id.edt_commtype));
        assertEquals("ME31", text(put, R.id.edt_pos_type));
        // The SN dialog hid the form and pay-status rows; the found machine shows them again.
        assertTrue(put.findViewById(R.id.edt_type).isShown() && put.findViewById(R.id.edt_pay_status).isShown());
        assertEquals("押金机具", text(put, R.id.edt_type));
        assertEquals("已付款", text(put, R.id.edt_pay_status));
        // The found machine also sets its three radio choices.
        assertTrue(checked(put, R.id.rb_terminal_pinpad_false) && checked(put, R.id.rb_terminal_conned_true)
                && checked(put, R.id.rb_terminal_signed_true));
        assertFalse(put.findViewById(R.id.edt_term_mact).isEnabled());
        // The back-type row is shown for a machine taken from stock.
        assertEquals(View.VISIBLE, put.findViewById(R.id.al_back_type).getVisibility());

        View save = put.findViewById(R.id.btn_save_preput);
        // For a found machine, save checks the back type first and then the address.
        expectReply(save, "请选择返还类型!");
        backType(put, 0);
        assertEquals("代理商", text(put, R.id.edt_back_type));
        expectReply(save, "请先输入地址!");
        type(put, R.id.edt_addr, "上海市徐汇区漕溪北路200号");
        expectReply(save, "预装成功！");
        assertTrue(put.isFinishing());

        // The save's own result code is passed on unchanged.
        backToList(put, shadowOf(put).getResultCode());
        RecyclerView list = terminal.findViewById(R.id.mRecyclerView);
        // The first row was order 31000302; after the reload ten items remain and 31000301 is now
        // first.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("终端编号：31000301", ((TextView) list.getChildAt(0).findViewById(R.id.tv_term_id)).getText().toString());
    }

    @Test
    public void preInstallPickersAndSaveChecksInOrder() {
        Activity put = openDetail(0, R.id.img_put);
        View save = put.findViewById(R.id.btn_save_preput);
        View model = put.findViewById(R.id.edt_pos_type);
        // Save and the model field give the same prompt at each step, until manufacturer, terminal
        // type and comm type are chosen in that order.
        expectReply(save, "请先选择机具厂商！");
        source(put, 1);
        assertTrue(put.findViewById(R.id.edt_term_mact).isEnabled());
        expectReply(model, "请先选择机具厂商！");
        pick(put, R.id.edt_term_mact, 0);
        expectReply(save, "请先选择终端类型！");
        expectReply(model, "请先选择终端类型！");
        pick(put, R.id.edt_termtype, 0);
        expectReply(save, "请先选择通讯类型！");
        expectReply(model, "请先选择通讯类型！");
        pick(put, R.id.edt_commtype, 0);
        expectReply(save, "请先选择POS型号！");
        pick(put, R.id.edt_pos_type, 0);
        assertEquals("ME31", text(put, R.id.edt_pos_type));
        // Once a model is picked, save asks for the SN.
        expectReply(save, "请先输入终端SN序列号!");

        // 总部采购 locks the fields and asks for the SN; an unknown SN falls back to 自主选择.
        source(put, 0);
        assertFalse(put.findViewById(R.id.edt_term_mact).isEnabled());
        ShadowToast.reset();
        sn("ZZ0000001");
        // An unknown SN raises a not-found toast, switches the source to "自主选择" and unlocks the
        // manufacturer.
        waitForToast("未查到机具信息");
        assertEquals("自主选择", text(put, R.id.edt_term_channel));
        assertTrue(put.findViewById(R.id.edt_term_mact).isEnabled());
        pick(put, R.id.edt_term_mact, 1);
        pick(put, R.id.edt_termtype, 1);
        pick(put, R.id.edt_commtype, 2);
        pick(put, R.id.edt_pos_type, 0);
        // With different manufacturer, type and comm picks, the same model index 0 yields "A8"
        // instead of "ME31", so the model list follows those picks.
        assertEquals("A8", text(put, R.id.edt_pos_type));
        // Here save checks the address, then the pinpad, contactless and e-signature choices, in
        // that order.
        expectReply(save, "请先输入地址!");
        type(put, R.id.edt_addr, "上海市徐汇区漕溪北路200号");
        expectReply(save, "请选择是否支持外置键盘!");
        click(put.findViewById(R.id.rb_terminal_pinpad_false));
        expectReply(save, "请选择是否支持非接!");
        click(put.findViewById(R.id.rb_terminal_conned_true));
        expectReply(save, "请选择是否支持电签!");
        click(put.findViewById(R.id.rb_terminal_signed_true));
        expectReply(save, "预装成功！");
    }

    @Test
    public void replaceATerminalWithAStockMachine() {
        Activity change = openDetail(1, R.id.img_replace);
        // The replace screen opens filled with the installed terminal's data.
        assertEquals("31000322", text(change, R.id.tv_term_no));
        assertEquals("自主选择", text(change, R.id.edt_term_source));
        assertEquals("百富", text(change, R.id.edt_term_mact));
        assertEquals("A920", text(change, R.id.edt_pos_type));
        assertEquals("SELF31000322", text(change, R.id.edt_pos_sn));
        source(change, 0);
        sn("LD3100B0003");
        // A known SN fills the new-machine fields, awaited through the manufacturer name.
        waitFor(() -> "联迪".equals(text(change, R.id.edt_new_term_mactf)));
        assertEquals("智能POS", text(change, R.id.edt_new_term_type));
        assertEquals("4G", text(change, R.id.edt_new_comm_type));
        assertEquals("A8", text(change, R.id.edt_new_pos_type));
        assertTrue(change.findViewById(R.id.edt_new_type).isShown() && change.findViewById(R.id.edt_new_pay_status).isShown());
        assertEquals("销售机具", text(change, R.id.edt_new_type));
        assertEquals("未付款", text(change, R.id.edt_new_pay_status));
        assertEquals(View.VISIBLE, change.findViewById(R.id.al_back_type).getVisibility());
        // The found machine's fields are locked, and the original terminal's stay locked.
        assertFalse(change.findViewById(R.id.edt_new_term_mactf).isEnabled());
        assertFalse(change.findViewById(R.id.edt_term_mact).isEnabled());

        View submit = change.findViewById(R.id.btn_replace_submit);
        // For a found machine, submit checks the reason before the back type.
        expectReply(submit, "请输入换机原因！");
        type(change, R.id.edt_new_reason, "机具故障");
        expectReply(submit, "请选择返还类型!");
        backType(change, 1);
        expectReply(submit, "换机成功！");
        // A successful replace sets result code 1, and the same code is handed to the list next.
        assertEquals(1, shadowOf(change).getResultCode());

        backToList(change, 1);
        click(((RecyclerView) terminal.findViewById(R.id.mRecyclerView)).getChildAt(0).findViewById(R.id.img_replace));
        Activity again = follow(terminal);
        // After the reload the first row's terminal carries the new SN and the headquarters
        // source.
        assertEquals("LD3100B0003", text(again, R.id.edt_pos_sn));
        assertEquals("总部采购", text(again, R.id.edt_term_source));
    }

    @Test
    public void replacementChecksInOrderAndARefusalKeepsWhatWasTyped() {
        Activity change = openDetail(1, R.id.img_replace);
        View submit = change.findViewById(R.id.btn_replace_submit);
        // Submit checks, in order, the manufacturer, the terminal type, the comm type, the model,
        // the reason and then the SN.
        expectReply(submit, "请先选择机具厂商！");
        source(change, 1);
        assertTrue(change.findViewById(R.id.edt_new_term_mactf).isEnabled());
        pick(change, R.id.edt_new_term_mactf, 0);
        expectReply(submit, "请先选择终端类型！");
        pick(change, R.id.edt_new_term_type, 0);
        expectReply(submit, "请先选择通讯类型！");
        expectReply(change.findViewById(R.id.edt_new_pos_type), "请先选择通讯类型！");
        pick(change, R.id.edt_new_comm_type, 0);
        expectReply(submit, "请先选择POS型号！");
        pick(change, R.id.edt_new_pos_type, 0);
        expectReply(submit, "请输入换机原因！");
        type(change, R.id.edt_new_reason, "机具故障");
        expectReply(submit, "请先输入终端SN序列号!");

        // An SN of a machine in use is not found: the new terminal is chosen by hand.
        click(change.findViewById(R.id.edt_new_pos_sn));
        ShadowToast.reset();
        sn("NL3100A0001");
        waitForToast("未查到机具信息");
        // After the not-found toast, the pickers are chosen again.
        pick(change, R.id.edt_new_term_mactf, 0);
        pick(change, R.id.edt_new_term_type, 0);
        pick(change, R.id.edt_new_comm_type, 0);
        pick(change, R.id.edt_new_pos_type, 0);
        // The three radio choices are checked in order: pinpad, contactless, e-signature.
        expectReply(submit, "请选择是否支持外置键盘!");
        click(change.findViewById(R.id.rb_terminal_new_pinpad_true));
        expectReply(submit, "请选择是否支持非接!");
        click(change.findViewById(R.id.rb_terminal_new_conned_true));
        expectReply(submit, "请选择是否支持电签!");
        click(change.findViewById(R.id.rb_terminal_new_signed_true));
        // The server refuses an SN already in use, and every field keeps what was entered.
        expectReply(submit, "该SN已被使用");
        assertEquals("自主选择", text(change, R.id.edt_term_channel));
        assertEquals("新大陆", text(change, R.id.edt_new_term_mactf));
        assertEquals("ME31", text(change, R.id.edt_new_pos_type));
        assertEquals("NL3100A0001", text(change, R.id.edt_new_pos_sn));
        assertEquals("机具故障", text(change, R.id.edt_new_reason));
    }
}
