/*
 * Tests the add-terminals tab of terminal management: looking up a merchant by number, attaching a
 * photo from a faked camera, and submitting a count, with the screen's checks tried in order.
 * openAddTab reaches the third tab. lookUp types a number and either expects a toast or waits for
 * the merchant header. expectReply clears old toasts, so each wait matches only the reply to its
 * own tap. In the data shown, a merchant with three terminals can add at most six more, for a cap
 * of nine.
 */
package com.ralnonia.skb.ims.ui.terminal;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;

import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.ScreenTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 终端增机: adding terminals to a merchant, on the third tab of 终端管理. */
public class AddTerminalsTest extends ScreenTestBase {

    /**
     * The merchant whose lookup succeeds; it starts with three terminals.
     */
    private static final String MER_ID = "898310058120001";

    private static Activity openAddTab() {
        Activity tabs = signIn();
        click(tabs.findViewById(R.id.btn_d_m));
        Activity terminal = follow(tabs);
        ((TabLayout) terminal.findViewById(R.id.tab)).getTabAt(2).select();
        idle();
        return terminal;
    }

    /** Taps the view and waits for the toast of the answer. */
    private static void expectReply(View view, String toast) {
        ShadowToast.reset();
        click(view);
        waitForToast(toast);
    }

    private static void lookUp(Activity screen, String merId, String toast) {
        type(screen, R.id.edt_search, merId);
        // A null toast means the lookup should succeed, which shows the merchant header.
        if (toast != null) {
            expectReply(screen.findViewById(R.id.layout_search), toast);
        } else {
            click(screen.findViewById(R.id.layout_search));
            waitFor(() -> screen.findViewById(R.id.layout_header).getVisibility() == View.VISIBLE);
        }
    }

    private static int statusIcon(Activity screen) {
        ImageView icon = screen.findViewById(R.id.iv_img_status);
        assertTrue(icon.isShown());
        // Robolectric records which drawable resource the icon came from, which tells the success
        // and failure icons apart.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void addTerminalsWithAPhotoFromTheCamera() throws Exception {
        // The camera capture writes into external storage, so permissions and the mounted state
        // are set before the screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Activity terminal = openAddTab();
        lookUp(terminal, MER_ID, null);
        assertEquals("上海鲜果汇商贸有限公司", text(terminal, R.id.tv_merchant_name));
        assertEquals("原终端数量：3", text(terminal, R.id.tv_terminalno));
        assertEquals("商户编号：" + MER_ID, text(terminal, R.id.tv_merchantid));

        click(terminal.findViewById(R.id.img_take_photo));
        click(latestDialog().findViewById(R.id.btn_photo));
        // The next started activity is taken directly and expected to be the camera capture.
        Intent capture = shadowOf(terminal).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The camera writes its picture where it was asked to, and reports success.
        File photo = new File(Environment.getExternalStorageDirectory(),
                PreferenceUtil.getInstance(terminal).getString("temp_image_name", ""));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(terminal).receiveResult(capture, Activity.RESULT_OK, null);
        // The photo is attached once the screen stores a non-empty value under
        // TerminalAddFrag_img, so the count is typed only after that.
        waitFor(() -> !PreferenceUtil.getInstance(terminal).getString("TerminalAddFrag_img", "").isEmpty());

        type(terminal, R.id.edt_apply, "2");
        expectReply(terminal.findViewById(R.id.btn_apply_submit), "提交成功");
        // After a successful submit the success icon shows, the header hides and the count field
        // is empty.
        assertEquals(R.drawable.img_suc, statusIcon(terminal));
        assertEquals(View.GONE, terminal.findViewById(R.id.layout_header).getVisibility());
        assertEquals("", text(terminal, R.id.edt_apply));
        type(terminal, R.id.edt_apply, "1");
        // With the header hidden, a second submit gets the same reply as a submit before any
        // lookup.
        expectReply(terminal.findViewById(R.id.btn_apply_submit), "数据异常!");
        lookUp(terminal, MER_ID, null);
        // The count rose from three by the two just added, to five.
        assertEquals("原终端数量：5", text(terminal, R.id.tv_terminalno));
    }

    @Test
    public void lookupAndSubmitChecksInOrder() {
        Activity terminal = openAddTab();
        View submit = terminal.findViewById(R.id.btn_apply_submit);
        // Before any lookup, submit refuses, and a search with an empty number asks for one.
        expectReply(submit, "数据异常!");
        expectReply(terminal.findViewById(R.id.layout_search), "请先输入商户编号哦!");
        lookUp(terminal, "999999999999999", "未查询到结果！");
        // After a failed lookup, submit stays shown and still refuses.
        assertTrue(submit.isShown());
        expectReply(submit, "数据异常!");

        lookUp(terminal, MER_ID, null);
        // The count is checked in order: missing, zero, more than nine, then the total. The total
        // fails for 3 + 7 = 10 terminals, above the cap of nine.
        expectReply(submit, "请先输入申请数量哦!");
        type(terminal, R.id.edt_apply, "0");
        expectReply(submit, "终端增补数量需要大于0");
        type(terminal, R.id.edt_apply, "10");
        expectReply(submit, "终端增补数量最大不允许超过9!");
        type(terminal, R.id.edt_apply, "7");
        expectReply(submit, "终端总数不能超过9台，当前已有3台");
        assertEquals(R.drawable.img_fail, statusIcon(terminal));

        // 3 + 6 = 9 reaches the cap exactly, so it is accepted. The next lookup then refuses with
        // a max-reached toast, still shows the count of nine and hides the photo area.
        type(terminal, R.id.edt_apply, "6");
        expectReply(submit, "提交成功");
        lookUp(terminal, MER_ID, "当前已达最大数量，不允许增加更多！！");
        assertEquals("原终端数量：9", text(terminal, R.id.tv_terminalno));
        assertEquals(View.GONE, terminal.findViewById(R.id.layout_photo).getVisibility());
    }
}
