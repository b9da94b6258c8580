/*
 * Runs the proof-document step of the mid-size merchant form. A two-column grid built from a raw
 * JSON resource shows one cell per document. Tapping a cell lets the user shoot or pick an image,
 * which is compressed and uploaded as multipart form data. Shared fields carry the merchant id
 * taken from the host activity's SerializableMap, the chosen docType and docChildType, and
 * selectiv, which routes each image either to a grid cell (1000) or to the other-proof list (999).
 * Control runs grid click, bottom sheet, camera or gallery, onActivityResult, showPicFromCamera,
 * submitPic and then the presenter, whose results return through the ProofInfoView callbacks.
 */
package com.ralnonia.skb.ims.ui.merch.add.midsize.proofinfo;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.rey.material.app.BottomSheetDialog;
import com.rey.material.app.Dialog;
import com.rey.material.app.ThemeManager;
import com.rey.material.widget.Button;
import com.ralnonia.common.mvp.BaseLazyFragment;
import com.ralnonia.common.quickadapter.inter.RecyclerViewHelper;
import com.ralnonia.common.utils.BitmapUntils;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.MapUtil;
import com.ralnonia.common.utils.PhoneinfoUtils;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.common.utils.UriUtils;
import com.ralnonia.common.utils.compressor.Compressor;
import com.ralnonia.common.view.OnListItemClickListener;
import com.ralnonia.common.widget.RyxLoadDialogBuilder;
import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.RyxAppConfig;
import com.ralnonia.skb.ims.entity.GridBean;
import com.ralnonia.skb.ims.entity.MerchantInfoItem;
import com.ralnonia.skb.ims.entity.OtherProofBean;
import com.ralnonia.skb.ims.entity.SerializableMap;
import com.ralnonia.skb.ims.ui.merch.add.adapter.BindMerInfoAdapter;
import com.ralnonia.skb.ims.ui.merch.add.adapter.GridAdapter;
import com.ralnonia.skb.ims.ui.merch.add.adapter.OtherProofListAdapter;
import com.ralnonia.skb.ims.ui.merch.add.midsize.MidSizeAddActivity;
import com.ralnonia.skb.ims.ui.merch.add.minisize.proofinfo.ProofInfoView;
import com.ralnonia.skb.ims.utils.FileUtils;
import com.ralnonia.skb.ims.utils.ImageLoaderUtil;
import com.ralnonia.skb.ims.utils.RawReader;
import com.ralnonia.skb.ims.widget.PreviewDialog;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**资料提交
 */

public class MidProofInfoFrag extends BaseLazyFragment<ProofInfoPresenter> implements ProofInfoView {

    @BindView(R.id.btn_prev)
    Button btnPrev;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Read from the activity intent; only the value "update" makes initView use the activity's
     * serializableMapUpdate instead of serializableMap.
     */
    private String flag;//页面跳转标识
    private BottomSheetDialog mBottomSheetDialog;

    private GridAdapter gridAdapter;
    private OtherProofListAdapter adapter;

    @BindView(R.id.rv_photo)
    RecyclerView mRecyclerView;//九宫格
    private String credType;
    /**
     * Cells parsed from the raw JSON in adapter order, so a grid position indexes this list
     * directly.
     */
    private List<GridBean.GetIconListBean> iconList;

    /**
     * Request codes matched in onActivityResult: TAKE_PHOTO for the camera intent, OPEN_PHOTO for
     * the gallery pick.
     */
    final int TAKE_PHOTO = 11;
    final int OPEN_PHOTO = 12;
    /**
     * Decoded only to prove the chosen file is a readable image before it is uploaded; reset to
     * null before every decode.
     */
    private Bitmap myBitmap;
    /**
     * Routes showPicFromCamera and uploadProofInfoPicSuccess: a grid click sets 1000, while 999
     * marks an image for the other-proof list, which is queried again after its upload.
     */
    private int selectiv;

    /**
     * Holds a path relative to external storage while the camera runs, such as
     * /ims/temp_<timestamp>.jpg, and the absolute path once showPicFromCamera resolves it.
     */
    private String imgTempName = "";
    private String imgCardName = "";
    private String isHdwsh = "";
    private String merInId = "";
    /**
     * Replaced in initView by the host activity's own instance, so writes made through it, as in
     * goPrev, reach the activity.
     */
    private SerializableMap serializableMap = new SerializableMap();
    private Map<String, String> map = new HashMap<String, String>();
    /**
     * Sent with every upload; set either from a tapped grid cell's bean or from a choice in the
     * createDialog lists.
     */
    private String other_docType = "";
    private String other_docChildType = "";
    private List<OtherProofBean.ListBean> list_data = new ArrayList<>();

    /**
     * Type codes passed to getMerchDetailSuccess and createDialog to choose which list is shown
     * and which field a choice fills.
     */
    public static final int SHOW_MERINFO = 1;
    public static final int SHOW_MERINFO_TYPE = 2;
    /**
     * Index of the last grid cell tapped; -1 until the first tap, then used to attach the new
     * image path to that cell.
     */
    private int selected_position = -1;
    /**
     * Backing lists for the two selection dialogs; they are refilled in place, so an adapter built
     * on them sees the new items.
     */
    List<MerchantInfoItem.ListBean> mMerInfoList = new ArrayList<>();
    List<MerchantInfoItem.ListBean> mMerInfoTypeList = new ArrayList<>();
    MerchantInfoItem.ListBean selectedMerInfo;
    MerchantInfoItem.ListBean selectedMerInfoType;

    public int getLayoutRes() {
        return R.layout.mid_fragment_merchant_proofinfo;
    }

    /**
     * Takes the merchant state from the host MidSizeAddActivity. When the map exists, merInId is
     * read (empty string if absent) and the presenter is asked for that merchant's existing proof
     * images.
     */
    public void initView() {//接收跳转参数
        flag = getActivity().getIntent().getStringExtra("flag");
        if ("update".equals(flag)) {
            serializableMap = ((MidSizeAddActivity) getActivity()).serializableMapUpdate;
        } else {
            serializableMap = ((MidSizeAddActivity) getActivity()).serializableMap;
        }
        if (serializableMap.getMap() != null) {
            isHdwsh = MapUtil.getString(serializableMap.getMap(), "isHdwsh", "");
            merInId = MapUtil.getString(serializableMap.getMap(), "merInId", "");
            getP().proofInfoPics(merInId);
        }
        credType = MapUtil.getString(serializableMap.getMap(), "credType");
    }



    //显示图片
    private void showCatchImg(String path, ImageView imageView) {
        // Shows the loading drawable while the image loads and loading_fail if the load fails;
        // dontAnimate skips the fade-in.
        Glide.with(getActivity())

                .load(path)
                .placeholder(R.drawable.loading)
                .centerCrop()
                .fitCenter()
                .dontAnimate()
                .error(R.drawable.loading_fail).into(imageView);
    }

    @OnClick({R.id.btn_prev, R.id.btn_submit})
    public void onClick(View view) {
        // Previous goes back a step. Submit shows a loading message and asks the presenter to send
        // merInId for audit; the outcome arrives in submitAuditSuccess or submitAuditFail.
        switch (view.getId()) {
            case R.id.btn_prev:
                goPrev();
                break;
            case R.id.btn_submit:
                RyxLoadDialogBuilder.getInstance(getActivity()).setMessage("努力加载中...");
                getP().submitAudit(merInId);
                break;
        }
    }


    /**
     * Stores this fragment's map into the shared SerializableMap before asking the activity to
     * switch back to the business-info step.
     */
    private void goPrev() {
        if (serializableMap != null) {
            serializableMap.setMap(map);
        }
        ((MidSizeAddActivity) getActivity()).changeFragmentPosition(MidSizeAddActivity.MerchantEnum.BUSINESS_INFO, null);
    }

    /*
    * 底部弹出框
    * */
    private void showBottomDialog() {
        // Each button dismisses the sheet before acting. The camera route goes through takephoto
        // and the gallery route through openFileDir, and both end in onActivityResult.
        mBottomSheetDialog = new BottomSheetDialog(getActivity(), R.style.Material_App_BottomSheetDialog);
        View bottomView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog__bottom_take_photo, null);
        android.widget.Button photoBtn = (android.widget.Button) bottomView.findViewById(R.id.btn_photo);
        android.widget.Button btn_open_file = (android.widget.Button) bottomView.findViewById(R.id.btn_open_file);
        android.widget.Button cancelBtn = (android.widget.Button) bottomView.findViewById(R.id.btn_cancel);
        photoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
                takephoto();
            }
        });
        btn_open_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
                openFileDir();
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        mBottomSheetDialog.contentView(bottomView).show();
    }

    private void openFileDir() {
        // The pick intent starts only when both permissions are granted; if either is denied
        // nothing happens and no message is shown.
        getRxPermissions().request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA).subscribe(aBoolean -> {
            if (aBoolean) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_PICK);
                startActivityForResult(intent, OPEN_PHOTO);
            }
        });
    }

    /*
    * 显示预览图片
    * */
    private void showPreview(final String path) {
        // Confirming passes the picked path to showPicFromCamera, so a gallery image takes the
        // same check-and-upload route as a camera shot; cancelling only closes the dialog.
        PreviewDialog.Builder builder = new PreviewDialog.Builder(getActivity());
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showPicFromCamera(path);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
        builder.setImage(path);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // The camera result is acted on only with RESULT_OK. The gallery branch checks only
            // that data is non-null, then resolves the Uri through FileUtils.getPath.
            case TAKE_PHOTO:
                if (resultCode == Activity.RESULT_OK) {
                    // Null makes showPicFromCamera rebuild the file path saved by requestStorage,
                    // because a camera given EXTRA_OUTPUT writes to that file rather than
                    // returning a path.
                    showPicFromCamera(null);
                }
                break;
            case OPEN_PHOTO:
                if (data != null) {

                    Uri uri = data.getData();
                    String path = FileUtils.getPath(getActivity(), uri);
                    // A null or empty resolved path shows a failure toast instead of opening the
                    // preview.
                    if (path == null || path.equals("")) {
                        LogUtil.showToast(getActivity(), "获取图片失败！");
                    } else {
                        showPreview(path);
                    }
                }
                break;
        }
    }


    public void showPicFromCamera(String filePath) {
        // Camera case: the storage root plus the relative name saved as temp_image_name, so root R
        // and /ims/temp_X.jpg give R/ims/temp_X.jpg. Reading it back from preferences means the
        // result does not depend on imgTempName still holding the name when the camera returns.
        if (TextUtils.isEmpty(filePath)) {
            imgTempName = Environment.getExternalStorageDirectory() + PreferenceUtil.getInstance(getActivity()).getString("temp_image_name", "");
        } else {
            imgTempName = filePath;
        }
        // Any other selectiv value, such as the initial 0, matches no case, so nothing is decoded
        // or uploaded.
        switch (selectiv) {
            case 999://拍照提交
                // Cleared first so a bitmap from an earlier pick cannot pass the null check below.
                myBitmap = null;
                imgCardName = imgTempName;
                // Glide decodes the file at no more than the window size; the bitmap only shows
                // the file is a readable image, and the upload uses the file path, not the bitmap.
                Glide.with(getActivity()).load(imgCardName)
                        .asBitmap()
                        .fitCenter()
                        .into(new SimpleTarget(PhoneinfoUtils.getWindowsWidth(getActivity()), PhoneinfoUtils.getWindowsHeight(getActivity())) {
                            @Override
                            public void onResourceReady(Object resource, GlideAnimation glideAnimation) {
                                myBitmap = (Bitmap) resource;
                                // The check and upload run on the UI thread because they show
                                // toasts and the loading dialog.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (myBitmap != null) {
                                            submitPic(imgCardName, other_docType ,  other_docChildType);
                                        } else {
                                            LogUtil.showToast(getActivity(), "拍照失败请重新拍照!");
                                        }
                                    }
                                });
                            }

                        });

                break;
            case 1000://九宫格提交
                myBitmap = null;
                imgCardName = imgTempName;
                // Same decode check as the 999 branch, but the result is also shown in the tapped
                // grid cell.
                Glide.with(getActivity()).load(imgCardName)
                        .asBitmap()
                        .fitCenter()
                        .into(new SimpleTarget(PhoneinfoUtils.getWindowsWidth(getActivity()), PhoneinfoUtils.getWindowsHeight(getActivity())) {
                            @Override
                            public void onResourceReady(Object resource, GlideAnimation glideAnimation) {
                                myBitmap = (Bitmap) resource;
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (myBitmap != null) {
                                            // The cell shows the local file at once, before the
                                            // upload finishes; selected_position comes from the
                                            // grid tap that started this flow.
                                            iconList.get(selected_position).setImgPath(imgCardName);
                                            gridAdapter.notifyDataSetChanged();
                                            submitPic(imgCardName, other_docType , other_docChildType);
                                        } else {
                                            LogUtil.showToast(getActivity(), "拍照失败请重新拍照!");
                                        }
                                    }
                                });
                            }

                        });

                break;
        }

    }

    private void submitPic(String file_path, String docType_para, String docChildType_para) {
        LogUtil.showLog("像素大小：" + BitmapUntils.getQualityByPix());
        File file = new File(file_path);
        // Quality comes from BitmapUntils.getQualityByPix. If compression throws IOException, file
        // still points at the original, so the uncompressed image is uploaded.
        try {
            file = new Compressor(getActivity())
                    .setQuality(BitmapUntils.getQualityByPix())
                    .compressToFile(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        // Four form parts go up: the image under "file" with the compressed file's name, plus
        // docType, docChildType and merInId as plain fields.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        MultipartBody.Part docType_part = MultipartBody.Part.createFormData("docType", docType_para);
        MultipartBody.Part docChildType_part = MultipartBody.Part.createFormData("docChildType", docChildType_para);
        MultipartBody.Part merInId_part = MultipartBody.Part.createFormData("merInId", merInId);

        String msg = "正在上传图片，请稍后...";//提示文字
        RyxLoadDialogBuilder.getInstance(getActivity()).setMessage(msg);
        // The loading dialog cannot be cancelled by the user. It is dismissed only in
        // uploadProofInfoPicSuccess or uploadProofInfoPicFail.
        RyxLoadDialogBuilder.getInstance(getActivity()).isCancel(false);
        RyxLoadDialogBuilder.getInstance(getActivity()).show();
        getP().submitProofInfoPic(docType_part, docChildType_part, merInId_part, part);
    }

    /**
     * 拍照获取图片
     */
    public void takephoto() {
        // Saves the current selectiv to preferences before the camera activity is launched.
        PreferenceUtil.getInstance(getActivity()).saveInt("selectiv", selectiv);
        // Chained requests: camera permission first, and storage permission is requested only once
        // that is granted, so both must be granted before the camera opens.
        getRxPermissions().request(Manifest.permission.CAMERA).subscribe(aBoolean -> {
            if (aBoolean) {
                requestStorage();
            }
        });
    }

    private void requestStorage() {
        // Fills the app name into the camerawaringmsg pattern. It is shown only when the
        // permissions are granted but ImageLoaderUtil reports no usable storage card.
        String warning = MessageFormat.format(getResources().getString(R.string.camerawaringmsg), getResources().getString(R.string.app_name));
        getRxPermissions().request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(aBoolean -> {
            if (aBoolean) {
                if (ImageLoaderUtil.availableSdcard()) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddhhmmss");
                    // Creates the ims folder under the storage root if it is missing, so the
                    // camera has a directory for its output file.
                    String base_path = Environment.getExternalStorageDirectory() + "/ims";
                    File file_path = new File(base_path);
                    if (!file_path.exists()) {
                        file_path.mkdirs();
                    }
                    // A timestamp down to the second gives each shot its own name. The relative
                    // name is saved to preferences, where showPicFromCamera reads it back.
                    imgTempName = "/ims/temp_" + dateFormat.format(new Date()) + ".jpg";
                    PreferenceUtil.getInstance(getActivity().getApplicationContext()).saveString("temp_image_name", imgTempName);
                    LogUtil.showLog("imgTempName=" + imgTempName);
                    File f = new File(Environment.getExternalStorageDirectory(), imgTempName);
                    Uri uri_temp = UriUtils.fromFile(f, getActivity());
                    // EXTRA_OUTPUT makes the camera app write the full image to f instead of
                    // returning only a thumbnail in the result intent.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri_temp);
                    intent.putExtra("scale", true);
                    startActivityForResult(intent, TAKE_PHOTO);
                } else {
                    Toast.makeText(getActivity(), warning, Toast.LENGTH_LONG).show();
                }
            }
        });

    }

    /**
     * Map keys are document codes and values are stored document ids. Each id becomes the download
     * base plus "id=" and the id, so id 42 with token T gives host +
     * ims/merchDoc/downLoadDoc?access_token=T&id=42. A missing or empty id leaves that URL as "".
     */
    public void getMerchDocListSuc(HashMap map) {
        String access_token_value = PreferenceUtil.getInstance(getActivity()).getString("access_token", "");
        String base_download_url = RyxAppConfig.getHost() + "ims/merchDoc/downLoadDoc" + "?" + "access_token=" + access_token_value + "&";
        String img_0101 = MapUtil.getString(map, "0101");//商户协议
        String img_url_0101 = "";
        if (!TextUtils.isEmpty(img_0101)) {
            img_url_0101 = base_download_url + "id=" + img_0101;
        }
        //营业执照
        String img_0103 = MapUtil.getString(map, "0103");
        String img_url_0103 = "";
        if (!TextUtils.isEmpty(img_0103)) {
            img_url_0103 = base_download_url + "id=" + img_0103;
        }
        //银行卡正面
        String img_0206 = MapUtil.getString(map, "0206");
        String img_url_0206 = "";
        if (!TextUtils.isEmpty(img_0206)) {
            img_url_0206 = base_download_url + "id=" + img_0206;
        }
        //银行卡反面
        String img_0207 = MapUtil.getString(map, "0207");
        String img_url_0207 = "";
        if (!TextUtils.isEmpty(img_0207)) {
            img_url_0207 = base_download_url + "id=" + img_0207;
        }
        //身份证正面
        String img_0111 = MapUtil.getString(map, "0111");
        String img_url_0111 = "";
        if (!TextUtils.isEmpty(img_0111)) {
            img_url_0111 = base_download_url + "id=" + img_0111;
        }
        //身份证反面
        String img_0112 = MapUtil.getString(map, "0112");
        String img_url_0112 = "";
        if (!TextUtils.isEmpty(img_0112)) {
            img_url_0112 = base_download_url + "id=" + img_0112;
        }
        //手持身份证
        String img_0105 = MapUtil.getString(map, "0105");
        String img_url_0105 = "";
        if (!TextUtils.isEmpty(img_0105)) {
            img_url_0105 = base_download_url + "id=" + img_0105;
        }
        //收银台贴纸
        String img_0217 = MapUtil.getString(map, "0217");
        String img_url_0217 = "";
        if (!TextUtils.isEmpty(img_0217)) {
            img_url_0217 = base_download_url + "id=" + img_0217;
        }
        //店面照片
        String img_0211 = MapUtil.getString(map, "0211");
        String img_url_0211 = "";
        if (!TextUtils.isEmpty(img_0211)) {
            img_url_0211 = base_download_url + "id=" + img_0211;
        }
        // Cells are matched by their flag; a cell with any other flag keeps its current image
        // path.
        for (int i = 0; i < iconList.size(); i++) {
            GridBean.GetIconListBean bean = iconList.get(i);
            String flag = bean.getFlag();
            switch (flag) {
                case "shxy"://商户协议
                    bean.setImgPath(img_url_0101);
                    break;
                case "yhkzm"://银行卡正面
                    bean.setImgPath(img_url_0206);
                    break;
                case "yhkfm"://银行卡反面
                    bean.setImgPath(img_url_0207);
                    break;
                case "yyzz"://营业执照
                    bean.setImgPath(img_url_0103);
                    break;
                case "sfzzm"://身份证正面
                    bean.setImgPath(img_url_0111);
                    break;
                case "sfzfm"://身份证反面
                    bean.setImgPath(img_url_0112);
                    break;
                case "scsfz"://手持身份证
                    bean.setImgPath(img_url_0105);
                    break;
                case "sytzp"://收银台贴纸
                    bean.setImgPath(img_url_0217);
                    break;
                case "dmzp"://店面照片
                    bean.setImgPath(img_url_0211);
                    break;
            }
        }
        // One refresh after every cell has been updated.
        gridAdapter.notifyDataSetChanged();
    }

    public void uploadProofInfoPicSuccess() {
        // Dismisses the shared loading dialog that submitPic made non-cancellable.
        RyxLoadDialogBuilder.getInstance(getActivity()).dismiss();
        Toast.makeText(getActivity(), "提交成功", Toast.LENGTH_LONG).show();
        // Only 999 uploads query the other-proof list again; grid uploads already show their local
        // image in the cell.
        if (selectiv == 999) { //拍照上传的数据需要再次查询
            getP().getOtherProof(merInId);
        }
    }

    public void uploadProofInfoPicFail(String msg) {
        RyxLoadDialogBuilder.getInstance(getActivity()).dismiss();
        LogUtil.showToast(context, "图片上传失败");
    }

    public void getMerchDocListFail(String msg) {
        LogUtil.showToast(getContext(), msg);
    }

    public void submitAuditFail(String msg) {

    }

    public void submitAuditSuccess() {
        // A successful audit submission closes the host activity, ending the add flow.
        getActivity().finish();
        LogUtil.showToast(getActivity(), "提交成功");
    }

    /**
     * 获取选择服务器信息后回调成功
     *
     * @param type
     * @param merchListInfoBean
     */
    public void getMerchDetailSuccess(int type, MerchantInfoItem merchListInfoBean) {
        // Each branch clears the previous choice, refills its list from the response and opens the
        // matching dialog; any other type is ignored.
        switch (type) {
            case SHOW_MERINFO://商户信息大小
                selectedMerInfo = null;
                mMerInfoList.clear();
                mMerInfoList.addAll(merchListInfoBean.getList());
                createDialog(SHOW_MERINFO);
                break;
            case SHOW_MERINFO_TYPE://商户信息类型
                selectedMerInfoType = null;
                mMerInfoTypeList.clear();
                mMerInfoTypeList.addAll(merchListInfoBean.getList());
                createDialog(SHOW_MERINFO_TYPE);
                break;
        }
    }

    public void getOtherProofSuccess(OtherProofBean otherProofBean) {
        // Cleared and refilled in place so the adapter bound to list_data sees the new rows.
        if (list_data != null) {
            list_data.clear();
        }
        list_data.addAll(otherProofBean.getList());
        adapter.notifyDataSetChanged();
    }

    public void getMerchDetailFail(String msg) {

    }

    @Override
    public void onBackPressed()
    {
        // Runs the default back handling first, then stores the map and switches to the
        // business-info step.
        super.onBackPressed();
        goPrev();
    }

    private void createDialog(int type) {
        final LinearLayout layout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.bind_terminal_layout, null);
        // Theme 0 counts as light and gets SimpleDialogLight; any other theme gets SimpleDialog.
        boolean isLightTheme = ThemeManager.getInstance().getCurrentTheme() == 0;
        //创建一个简单样式的dialog
        Dialog.Builder builder = new Dialog.Builder(isLightTheme ? R.style.SimpleDialogLight : R.style.SimpleDialog);
        final Dialog dialog = builder.build(getContext());

        ImageView img_close = (ImageView) layout.findViewById(R.id.imgview_close);
        img_close.setOnClickListener(v -> dialog.dismiss());

        ListView lv_location = (ListView) layout.findViewById(R.id.lv_location);
        TextView tv_title = (TextView) layout.findViewById(R.id.tv_title_dialog);

        if (type == SHOW_MERINFO) {
            tv_title.setText(getResources().getString(R.string.tv_dialog_merInfo));
            BindMerInfoAdapter merInfoAdapter = new BindMerInfoAdapter(mMerInfoList, getContext(), R.layout.bind_debit_card_province_item);
            lv_location.setAdapter(merInfoAdapter);
        }
        if (type == SHOW_MERINFO_TYPE) {
            tv_title.setText(getResources().getString(R.string.tv_dialog_MerInfotype));
            BindMerInfoAdapter merInfoAdapter = new BindMerInfoAdapter(mMerInfoTypeList, getContext(), R.layout.bind_debit_card_province_item);
            lv_location.setAdapter(merInfoAdapter);
        }

        // A choice in the info dialog sets other_docType and a choice in the type dialog sets
        // other_docChildType; submitPic sends both with the next upload.
        lv_location.setOnItemClickListener((adapterView, view, position, id) -> {
            if (type == SHOW_MERINFO) {

                selectedMerInfo = mMerInfoList.get(position);
                other_docType =selectedMerInfo.getValue();
            }
            if (type == SHOW_MERINFO_TYPE) {
                selectedMerInfoType = mMerInfoTypeList.get(position);
                other_docChildType =selectedMerInfoType.getValue();
            }

            dialog.dismiss();
        });
        dialog.setContentView(layout);
        dialog.show();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // initView runs first so merInId and the shared map are set before the grid and its click
        // handler exist.
        initView();
        GridBean gridBean = getGridData();
        iconList = gridBean.getGetIconList();
        // Lays the grid out in two columns.
        RecyclerViewHelper.init().setHomeRVGridLayout(getActivity(), mRecyclerView, 2);
        gridAdapter = new GridAdapter(iconList, getActivity(), R.layout.gridview_main_item);
        mRecyclerView.setAdapter(gridAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);//NestedScrollView下的Recyclerview自动滚到其他位置

        gridAdapter.setOnItemClickListener(new OnListItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // Takes docType and docChildType from the tapped cell's bean, marks the image as
                // grid-bound with 1000, remembers the position, then opens the photo-source sheet.
                GridBean.GetIconListBean item_bean = (GridBean.GetIconListBean) data;
                other_docChildType = item_bean.getDocChildType();
                other_docType = item_bean.getDocType();
                selectiv = 1000;//九宫格点击标识
                selected_position = position;
                showBottomDialog();
            }
        });
    }

    private GridBean getGridData() {
        // Parses the proof_info_mid_grid raw resource with Gson; the set and order of grid cells
        // come from that file.
        return new Gson().fromJson(RawReader.getFromRaw(getActivity(), R.raw.proof_info_mid_grid), GridBean.class);
    }

    @Override
    public int getLayoutId() {
        // Returns the same layout as getLayoutRes.
        return getLayoutRes();
    }

    @Override
    public ProofInfoPresenter newP() {
        // Creates the presenter that performs the queries and uploads and reports back through the
        // ProofInfoView callbacks.
        return new ProofInfoPresenter();
    }

}
