package com.ralnonia.skb.ims.ui.merch.add.minisize;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.ScreenTestBase;
import com.ralnonia.skb.ims.ui.MainTabActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mini flow's proof step: photos, other documents and the submission for audit. */
@Config(qualifiers = "h3000dp")
public class MiniProofTest extends ScreenTestBase {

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
        waitFor(() -> home.getChildCount() == 6);
        MiniSizeAddActivity mini = proofStep();
        RecyclerView grid = mini.findViewById(R.id.rv_photo);
        assertEquals(7, grid.getAdapter().getItemCount());
        click((View) withText(grid, "身份证正面").getParent());
        click(latestDialog().findViewById(R.id.btn_photo));
        Intent capture = started(mini, MediaStore.ACTION_IMAGE_CAPTURE);
        jpeg(new File(Environment.getExternalStorageDirectory(),
                PreferenceUtil.getInstance(mini).getString("temp_image_name", "")));
        shadowOf(mini).receiveResult(capture, Activity.RESULT_OK, null);
        waitForToast("提交成功");

        ShadowToast.reset();
        click(mini.findViewById(R.id.btn_submit));
        waitForToast("提交成功");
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
        assertEquals(View.GONE, mini.findViewById(R.id.all_top).getVisibility());
        assertEquals(View.GONE, mini.findViewById(R.id.all_bottom).getVisibility());
        click(mini.findViewById(R.id.tb_other));
        assertEquals(View.VISIBLE, mini.findViewById(R.id.all_bottom).getVisibility());
        expect(mini.findViewById(R.id.acbtn_other), "请先选择商户资料");
        expect(mini.findViewById(R.id.tv_zllx_select), "请先选择商户资料");
        click(mini.findViewById(R.id.tv_shop_zl_select));
        pick("经营场所资料");
        expect(mini.findViewById(R.id.acbtn_other), "请先选择商户资料小类别");
        click(mini.findViewById(R.id.tv_zllx_select));
        pick("店内经营照片");
        assertEquals("经营场所资料|店内经营照片", text(mini, R.id.tv_shop_zl_select) + "|" + text(mini, R.id.tv_zllx_select));

        // from the gallery, confirmed in the preview
        click(mini.findViewById(R.id.acbtn_other));
        click(latestDialog().findViewById(R.id.btn_open_file));
        Intent gallery = started(mini, Intent.ACTION_PICK);
        File picture = new File(mini.getCacheDir(), "shop.jpg");
        jpeg(picture);
        shadowOf(mini).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        clickInDialog("确定");
        waitForToast("提交成功");
        RecyclerView others = mini.findViewById(R.id.rlv_other);
        waitFor(() -> others.getAdapter().getItemCount() == 1);
        idle();
        assertEquals("店内经营照片", text(others, R.id.tv_doc_child_type_name));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void expect(View view, String toast) {
        ShadowToast.reset();
        click(view);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** The intent the screen started for this action; screens started earlier are passed over. */
    private static Intent started(Activity screen, String action) {
        for (ShadowActivity.IntentForResult next; (next = shadowOf(screen).getNextStartedActivityForResult()) != null; ) {
            if (action.equals(next.intent.getAction())) {
                return next.intent;
            }
        }
        throw new AssertionError("nothing started for " + action);
    }

    private static void jpeg(File file) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** The mini flow, filled in up to its business step, brought to the proof step. */
    private static MiniSizeAddActivity proofStep() {
        Map<String, String> filled = new HashMap<>();
        String[] pairs = {"credPeople", "张伟", "credType", "0105", "credTypeName", "身份证",
                "credNo", "320102199003071239", "credTime", "99999999", "province", "320000", "provinceName", "江苏省",
                "city", "320100", "cityName", "南京市", "cityArea", "320102", "cityAreaName", "玄武区",
                "realMark", "0", "realMarkName", "普通商户", "contactPerson", "张伟", "contactPhone", "13912345678",
                "regAddr", "南京市玄武区中山路1号", "merName", "张伟便利店", "licNum", "92320102MA1XYZ1234",
                "bankCardName", "张伟", "bankCard", "6222021234567890123", "accountProp", "01", "bankProvince", "30",
                "bankProvinceName", "江苏省", "bankCity", "3010", "bankCityName", "南京市", "bankCityArea", "3011",
                "bankCityAreaName", "玄武区", "headBankNo", "102", "headBankNoName", "中国工商银行",
                "openBankChild", "102301000123", "openBankChildName", "中国工商银行南京玄武支行",
                "wxSfkt", "0", "wxBusiness1", "W1", "wxBusiness1Name", "线下零售", "wxBusiness2", "W011",
                "wxBusiness2Name", "超市便利店", "wxBusiness3", "W111", "wxBusiness3Name", "便利店", "wxJsfs", "1",
                "zfbSfkt", "0", "zfbBusiness1", "Z1", "zfbBusiness1Name", "零售批发", "zfbBusiness2", "Z011",
                "zfbBusiness2Name", "超市便利店", "zfbBusiness3", "Z111", "zfbBusiness3Name", "便利店", "zfbJsfs", "1"};
        for (int i = 0; i < pairs.length; i += 2) {
            filled.put(pairs[i], pairs[i + 1]);
        }
        ActivityController<MiniSizeAddActivity> controller = Robolectric.buildActivity(MiniSizeAddActivity.class,
                new Intent().putExtra("flag", "add")).create();
        controller.get().serializableMap.setMap(filled);
        MiniSizeAddActivity mini = controller.start().resume().visible().get();
        idle();
        click(mini.findViewById(R.id.btn_next));
        click(mini.findViewById(R.id.btn_apt_next));
        waitFor(() -> mini.findViewById(R.id.btn_save) != null);
        click(mini.findViewById(R.id.btn_save));
        waitFor(() -> mini.findViewById(R.id.et_wx_discount) != null && "0.38".equals(
                ((TextView) mini.findViewById(R.id.et_zfb_discount)).getText().toString()));
        click(mini.findViewById(R.id.btn_next));
        waitForToast("保存业务信息成功");
        waitFor(() -> mini.findViewById(R.id.rv_photo) != null);
        idle();
        return mini;
    }

    /** Waits for a shown picker holding this item and taps the item. */
    private static void pick(String item) {
        ListView list = picker(item);
        for (int i = 0; ; i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (withText(row, item) != null) {
                list.performItemClick(row, i, i);
                idle();
                return;
            }
        }
    }

    /** Waits for a shown dialog whose list holds this item. */
    private static ListView picker(String item) {
        ListView[] found = new ListView[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                ListView list = d.isShowing() ? findList(d.getWindow().getDecorView()) : null;
                for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                    if (withText(list.getAdapter().getView(i, null, list), item) != null) {
                        found[0] = list;
                        return true;
                    }
                }
            }
            return false;
        });
        return found[0];
    }

    private static ListView findList(View root) {
        if (root instanceof ListView) {
            return (ListView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
