/*
 * Drives the mini merchant-add flow through its proof step under Robolectric. Both tests reach the
 * proof screen through proofStep, which fills the earlier steps and saves the business info.
 * Before each test, the setup method grants camera and storage permissions and mounts external
 * storage. The first test uploads one ID photo from a faked camera capture, submits, and expects
 * home to reload with the new merchant on top and in audit. The second walks the two-level
 * category picker for other documents, uploads a gallery image, and checks that a second fetch of
 * the category list drops the earlier choice.
 */
package com.ralnonia.skb.ims.ui.merch.add.minisize;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.ui.MainTabActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mini flow's proof step: photos, other documents and the submission for audit. */
@Config(qualifiers = "h3000dp")
public class MiniProofTest extends MiniFlowTestBase {

    /**
     * The capture path writes into external storage, so the permissions and the mounted state are
     * set before each test and before any screen starts.
     */
    @Before
    public void cameraAndStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @Test
    public void aPhotoIsUploadedAndTheMerchantSubmitted() throws IOException {
        MainTabActivity tabs = signIn();
        RecyclerView home = tabs.findViewById(R.id.recyclerview);
        // Home's six rows are a baseline: the later wait for seven rows shows that exactly one
        // merchant was added.
        waitFor(() -> home.getChildCount() == 6);
        MiniSizeAddActivity mini = proofStep();
        RecyclerView grid = mini.findViewById(R.id.rv_photo);
        // The test expects seven photo cells on the proof grid.
        assertEquals(7, grid.getAdapter().getItemCount());
        // The cell is found by its label, and the label's parent view is the one tapped.
        click((View) withText(grid, "身份证正面").getParent());
        click(latestDialog().findViewById(R.id.btn_photo));
        // started skips any intents the screen launched earlier, so only the camera capture is
        // returned.
        Intent capture = started(mini, MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera is faked by writing a JPEG at the external-storage path named by the value
        // the screen stored under "temp_image_name". The result handed back next then has a
        // picture to find.
        jpeg(new File(Environment.getExternalStorageDirectory(),
                PreferenceUtil.getInstance(mini).getString("temp_image_name", "")));
        // RESULT_OK comes with no data intent because the picture is already on disk.
        shadowOf(mini).receiveResult(capture, Activity.RESULT_OK, null);
        waitForToast("提交成功");
        // the cell's types are not taken for the other documents
        click(mini.findViewById(R.id.tb_other));
        expect(mini.findViewById(R.id.acbtn_other), "请先选择商户资料");

        // The toast log is cleared, so the wait below matches the submit's toast and not the
        // identical one left by the upload.
        ShadowToast.reset();
        click(mini.findViewById(R.id.btn_submit));
        waitForToast("提交成功");
        // The flow's activity is finishing once the submit succeeds.
        assertTrue(mini.isFinishing());
        // home reloads: the new merchant is first, in audit
        waitFor(() -> home.getChildCount() == 7);
        assertEquals("张伟便利店", ((TextView) home.getChildAt(0).findViewById(R.id.home_c_name)).getText().toString());
        assertEquals("状态：初审中", ((TextView) home.getChildAt(0).findViewById(R.id.home_c_status)).getText().toString());
    }

    @Test
    public void otherDocumentsArePickedUploadedAndListed() throws IOException {
        signIn();
        MiniSizeAddActivity mini = proofStep();
        click(mini.findViewById(R.id.tb_base));
        // Folding the base section hides both its top and bottom parts, and opening other
        // documents shows the bottom part again.
        assertEquals(View.GONE, mini.findViewById(R.id.all_top).getVisibility());
        assertEquals(View.GONE, mini.findViewById(R.id.all_bottom).getVisibility());
        click(mini.findViewById(R.id.tb_other));
        assertEquals(View.VISIBLE, mini.findViewById(R.id.all_bottom).getVisibility());
        // With no category picked, both the upload button and the sub-category field refuse with
        // the same prompt.
        expect(mini.findViewById(R.id.acbtn_other), "请先选择商户资料");
        expect(mini.findViewById(R.id.tv_zllx_select), "请先选择商户资料");
        click(mini.findViewById(R.id.tv_shop_zl_select));
        pick("经营场所资料");
        // Once a main category is picked, the upload button asks for the sub-category instead.
        expect(mini.findViewById(R.id.acbtn_other), "请先选择商户资料小类别");
        click(mini.findViewById(R.id.tv_zllx_select));
        pick("店内经营照片");
        assertEquals("经营场所资料|店内经营照片", text(mini, R.id.tv_shop_zl_select) + "|" + text(mini, R.id.tv_zllx_select));

        // from the gallery, confirmed in the preview
        click(mini.findViewById(R.id.acbtn_other));
        // The open-file button starts an ACTION_PICK, which is answered below with the file's URI
        // as the data.
        click(latestDialog().findViewById(R.id.btn_open_file));
        Intent gallery = started(mini, Intent.ACTION_PICK);
        File picture = new File(mini.getCacheDir(), "shop.jpg");
        jpeg(picture);
        shadowOf(mini).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        clickInDialog("确定");
        waitForToast("提交成功");
        RecyclerView others = mini.findViewById(R.id.rlv_other);
        waitFor(() -> others.getAdapter().getItemCount() == 1);
        // idle lets the list bind its new row before the cell's text is read.
        idle();
        assertEquals("店内经营照片", text(others, R.id.tv_doc_child_type_name));

        // the document list fetched again: the earlier choice no longer counts, picked or not
        click(mini.findViewById(R.id.tv_shop_zl_select));
        closePicker("经营场所资料");
        expect(mini.findViewById(R.id.acbtn_other), "请先选择商户资料");
        click(mini.findViewById(R.id.tv_shop_zl_select));
        pick("补充资料");
        // Picking another main category empties the sub-category text, so the upload asks for a
        // sub-category again.
        assertEquals("", text(mini, R.id.tv_zllx_select));
        expect(mini.findViewById(R.id.acbtn_other), "请先选择商户资料小类别");
    }

    /** The intent the screen started for this action; screens started earlier are passed over. */
    private static Intent started(Activity screen, String action) {
        // Each call takes one intent off the queue, so the intents skipped here are gone for any
        // later call.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(screen).getNextStartedActivityForResult()) != null; ) {
            if (action.equals(next.intent.getAction())) {
                return next.intent;
            }
        }
        // The queue ran dry without a matching action.
        throw new AssertionError("nothing started for " + action);
    }

    private static void jpeg(File file) throws IOException {
        // The parent directory is created first so the stream does not fail on a missing folder.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 40 by 30 bitmap at quality 90 is enough to make a valid JPEG; its pixels are never
            // checked.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** The mini flow, filled in up to its business step, brought to the proof step. */
    private static MiniSizeAddActivity proofStep() {
        // The array pairs keys with values for the settlement step: bankCard then its number,
        // accountProp then its value.
        MiniSizeAddActivity mini = toBusinessInfo(openMini(BASE_INFO, SETTLEMENT,
                new String[]{"bankCard", "6222021234567890123", "accountProp", "01"}, BUSINESS_INFO));
        click(mini.findViewById(R.id.btn_next));
        waitForToast("保存业务信息成功");
        // Saving the business step is followed by the proof grid appearing; idle then lets the
        // grid bind before tests read it.
        waitFor(() -> mini.findViewById(R.id.rv_photo) != null);
        idle();
        return mini;
    }
}
