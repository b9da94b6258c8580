/*
 * Covers the proof step of the mid-size wizard: pictures uploaded from the camera and the gallery
 * and shown back, the submission for audit, and an upload refused by the server. toProof opens the
 * merchant's 补充资料 and passes the base, settlement and business steps. choose plays the user's
 * taps, started picks out the intent the step fired, and jpeg writes the file that intent's answer
 * points to. picture tells a filled cell from an empty one by the description of its shadow
 * bitmap.
 */
package com.ralnonia.skb.ims.ui.merch.add.midsize;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.common.utils.UriUtils;
import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.ScreenTestBase;
import com.ralnonia.skb.ims.api.ApiFactory;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;

import javax.imageio.ImageIO;

import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mid-size wizard's proof step and the submission for audit, reached through a row's 补充资料. */
@Config(qualifiers = "h2000dp")
public class ProofStepTest extends ScreenTestBase {

    private static final String MERCHANT = "上海市浦东新区张记面馆";

    @Before
    public void sdCard() {
        // The camera path writes its output under external storage, so the storage must report
        // itself as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @Test
    public void photosAreUploadedAndShownAndTheMerchantIsSubmittedForAudit() throws Exception {
        Activity tabs = signIn();
        Activity wizard = toProof(tabs);
        assertEquals(9, ((RecyclerView) wizard.findViewById(R.id.rv_photo)).getAdapter().getItemCount());
        waitFor(() -> picture(wizard, "商户协议") != null);
        // The agreement cell is not uploaded in these tests, so its picture serves as the
        // reference for an empty cell.
        String empty = picture(wizard, "商户协议");
        // The first camera tap only requests CAMERA permission; granting it and tapping again is
        // what starts the camera.
        choose(wizard, "营业执照", R.id.btn_photo);
        assertEquals(Manifest.permission.CAMERA, shadowOf(wizard).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

        choose(wizard, "营业执照", R.id.btn_photo);
        ShadowActivity.IntentForResult camera = started(wizard, MediaStore.ACTION_IMAGE_CAPTURE);
        // The step records its output file name in the temp_image_name preference, and the camera
        // intent's EXTRA_OUTPUT must be that same file's URI.
        File photo = new File(Environment.getExternalStorageDirectory(),
                PreferenceUtil.getInstance(wizard).getString("temp_image_name", ""));
        assertEquals(UriUtils.fromFile(photo, wizard), camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // The JPEG is written before RESULT_OK is delivered, because the step reads the file when
        // the result arrives and then uploads it.
        jpeg(photo);
        shadowOf(wizard).receiveResult(camera.intent, Activity.RESULT_OK, null);
        waitForToast("提交成功");
        waitFor(() -> !empty.equals(picture(wizard, "营业执照")));

        choose(wizard, "店面照片", R.id.btn_open_file);
        ShadowActivity.IntentForResult gallery = started(wizard, Intent.ACTION_PICK);
        File shop = new File(wizard.getCacheDir(), "shop.jpg");
        jpeg(shop);
        ShadowToast.reset();
        // A gallery result carries the chosen file's URI, and the upload follows a confirmation
        // dialog.
        shadowOf(wizard).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shop)));
        clickInDialog("确定");
        waitForToast("提交成功");

        // Going back to the business step and forward again rebuilds the proof step, so the
        // pictures checked next are those reloaded there.
        click(wizard.findViewById(R.id.btn_prev));
        waitFor(() -> wizard.findViewById(R.id.tv_mcc_select) != null && text(wizard, R.id.et_debit_discount).length() > 0);
        click(wizard.findViewById(R.id.btn_next));
        waitFor(() -> wizard.findViewById(R.id.rv_photo) != null && picture(wizard, "商户协议") != null);
        waitFor(() -> !empty.equals(picture(wizard, "营业执照")) && !empty.equals(picture(wizard, "店面照片")));
        assertEquals(empty, picture(wizard, "商户协议"));

        ShadowToast.reset();
        click(wizard.findViewById(R.id.btn_submit));
        waitForToast("提交成功");
        assertTrue(wizard.isFinishing());
        // A drag from y 10 to y 400 on the refresh layout pulls the home list to refresh, so the
        // row shows the merchant's new status.
        long t = SystemClock.uptimeMillis();
        View list = tabs.findViewById(R.id.refreshLayout);
        for (int[] move : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}}) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, move[0], 100, move[1], 0));
        }
        waitFor(() -> "状态：初审中".equals(((TextView) row(tabs).findViewById(R.id.home_c_status)).getText().toString()));
    }

    @Test
    public void aRefusedUploadShowsTheServersMessageAndClosesTheLoadingDialog() throws Exception {
        Activity tabs = signIn();
        Activity wizard = toProof(tabs);
        choose(wizard, "店面照片", R.id.btn_open_file);
        // The gallery button requests storage and camera permission together, in that order.
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA),
                Arrays.asList(shadowOf(wizard).getLastRequestedPermission().requestedPermissions));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Meanwhile the application is withdrawn (from another phone, say).
        ApiFactory.getMerchantApiSingleton().requestCancelMerchant("100001").subscribeOn(Schedulers.io()).blockingFirst();

        choose(wizard, "营业执照", R.id.btn_photo);
        ShadowActivity.IntentForResult camera = started(wizard, MediaStore.ACTION_IMAGE_CAPTURE);
        jpeg(new File(Environment.getExternalStorageDirectory(),
                PreferenceUtil.getInstance(wizard).getString("temp_image_name", "")));
        shadowOf(wizard).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // The server's refusal message is shown as a toast, and every dialog shown so far, the
        // loading one included, must be closed.
        waitForToast("商户申请已撤销，不能修改");
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    /** 补充资料 on the merchant's home row, then next through its stored base, settlement and business info. */
    private static Activity toProof(Activity tabs) {
        click(row(tabs).findViewById(R.id.btn_supplement));
        Activity wizard = follow(tabs);
        waitFor(() -> text(wizard, R.id.et_merchant_short_name).length() > 0);
        click(wizard.findViewById(R.id.btn_next));
        waitFor(() -> wizard.findViewById(R.id.btn_save) != null);
        click(wizard.findViewById(R.id.btn_save));
        waitFor(() -> wizard.findViewById(R.id.tv_mcc_select) != null && text(wizard, R.id.et_debit_discount).length() > 0);
        click(wizard.findViewById(R.id.btn_next));
        waitForToast("保存业务信息成功");
        waitFor(() -> wizard.findViewById(R.id.rv_photo) != null);
        return wizard;
    }

    private static View row(Activity tabs) {
        waitFor(() -> withText(tabs.getWindow().getDecorView(), MERCHANT) != null);
        return (View) withText(tabs.getWindow().getDecorView(), MERCHANT).getParent();
    }

    private static View cell(Activity wizard, String name) {
        // The cell is the parent of its label text inside rv_photo.
        return (View) withText(wizard.findViewById(R.id.rv_photo), name).getParent();
    }

    /** Taps the cell and then the sheet's button. */
    private static void choose(Activity wizard, String cell, int button) {
        click(cell(wizard, cell));
        click(ShadowDialog.getLatestDialog().findViewById(button));
    }

    /** What the cell's picture was decoded from, or null before it is loaded. */
    private static String picture(Activity wizard, String name) {
        Drawable shown = ((ImageView) cell(wizard, name).findViewById(R.id.ivIcon)).getDrawable();
        // Any drawable other than a GlideBitmapDrawable, such as one set before Glide has
        // finished, yields null.
        return shown instanceof GlideBitmapDrawable
                ? shadowOf(((GlideBitmapDrawable) shown).getBitmap()).getDescription() : null;
    }

    private static ShadowActivity.IntentForResult started(Activity screen, String action) {
        // Drains the queue of activities started for result until one has the wanted action,
        // dropping the others, so a later call sees only later starts.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(screen).getNextStartedActivityForResult()) != null; ) {
            if (action.equals(next.intent.getAction())) {
                return next;
            }
        }
        throw new AssertionError("nothing started for " + action);
    }

    /** A small real JPEG, wider than the cells' placeholder. */
    private static void jpeg(File file) throws Exception {
        // The parent directory is created first, since the storage or cache folder may not exist
        // yet.
        file.getParentFile().mkdirs();
        // Writes a 160 by 40 RGB image as a real JPEG file.
        ImageIO.write(new BufferedImage(160, 40, BufferedImage.TYPE_INT_RGB), "jpg", file);
    }
}
