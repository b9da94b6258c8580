/*
 * Collects and uploads the image documents for one merchant as a step of the multi-step add or
 * edit flow run by MiniSizeAddActivity. initData calls initView first, which takes the shared
 * merchant map from the host activity, reads the merchant id, asks the presenter for existing
 * pictures and, in update mode, for the list of extra documents; it then builds a two-column grid
 * of document cells from a raw JSON resource. Tapping a grid cell, or the extra-document button
 * after choosing a type and child type in two list dialogs, sets the upload types and the selectiv
 * mode and opens a camera or gallery sheet. The picked image returns through onActivityResult to
 * showPicFromCamera, which loads it with Glide and passes the file to submitPic for a compressed
 * multipart upload through the presenter. The presenter's callbacks then update the grid, the
 * extra-document list, the loading dialog or the host activity.
 */
package com.ralnonia.skb.ims.ui.merch.add.minisize.proofinfo;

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
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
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
import com.ralnonia.skb.ims.ui.merch.add.minisize.MiniSizeAddActivity;
import com.ralnonia.skb.ims.utils.FileUtils;
import com.ralnonia.skb.ims.utils.ImageLoaderUtil;
import com.ralnonia.skb.ims.utils.RawReader;
import com.ralnonia.skb.ims.widget.PreviewDialog;
import com.zcw.togglebutton.ToggleButton;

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

/**
 * 影像资料
 */

public class ProofInfoFrag extends BaseLazyFragment<ProofInfoPresenter> implements ProofInfoView {

    @BindView(R.id.btn_prev)
    Button btnPrev;

    @BindView(R.id.btn_submit)
    Button btnSubmit;


    /**
     * Read from the shared merchant map at the end of initView.
     */
    private String credType;


    @BindView(R.id.tv_zj_lable)
    TextView tv_zj_lable;

    @BindView(R.id.llayout_gswz)
    LinearLayout llayoutGswz;

    @BindView(R.id.acbtn_agree_photo)
    ImageView acbtnAgreePhoto;
    @BindView(R.id.iv_agree_img_status)
    ImageView ivAgreeImgStatus;
    @BindView(R.id.acbtn_card_photo)
    ImageView acbtnCardPhoto;
    @BindView(R.id.iv_card_img_status)
    ImageView ivCardImgStatus;

    @BindView(R.id.acbtn_bl_photo)
    ImageView acbtnBlPhoto;
    @BindView(R.id.iv_bl_photo_img_status)
    ImageView ivBlPhotoImgStatus;
    @BindView(R.id.acbtn_lp_photo)
    ImageView acbtnLpPhoto;
    @BindView(R.id.iv_lp_photo_img_status)
    ImageView ivLpPhotoImgStatus;
    @BindView(R.id.acbtn_url_screenshot)
    ImageView acbtnUrlScreenshot;
    @BindView(R.id.iv_url_img_status)
    ImageView ivUrlImgStatus;
    @BindView(R.id.tb_base)
    ToggleButton tbBase;
    @BindView(R.id.all_top)
    LinearLayout allTop;


    @BindView(R.id.acbtn_other)
    ImageView acbtnOther;

    @BindView(R.id.tv_zllx_select)
    TextView tvZllxSelect;
    @BindView(R.id.tv_shop_zl_select)
    TextView tvShopZlSelect;

    @BindView(R.id.rlv_other)
    RecyclerView rlvOther;

    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    @BindView(R.id.tb_other)
    ToggleButton tbOther;
    @BindView(R.id.all_bottom)
    LinearLayout allBottom;
    /**
     * Request codes matched in onActivityResult to tell a camera result from a gallery result, so
     * the two must differ.
     */
    final int TAKE_PHOTO = 11;//拍照
    final int OPEN_PHOTO = 12;//打开文件

    private BottomSheetDialog mBottomSheetDialog;//打开文件，拍照
    /**
     * Set from the Glide callback in showPicFromCamera; it only serves as a check that the picked
     * file could be decoded before uploading.
     */
    private Bitmap myBitmap;
    /**
     * Holds the relative camera file name set in requestStorage, and is then overwritten with a
     * full path in showPicFromCamera.
     */
    private String imgTempName = "";
    /**
     * Path of the image being uploaded, copied from imgTempName before the asynchronous Glide load
     * so the callback uploads the same file.
     */
    private String imgCardName = "";
    private String isHdwsh = "";
    /**
     * Merchant id from the shared map, sent with every picture query, upload, extra-document query
     * and audit submit; it stays empty when the map is null.
     */
    private String merInId = "";
    /**
     * Intent extra from the host activity; the value "update" selects the edit copy of the shared
     * map and expands the extra-document section.
     */
    private String flag;
    private OtherProofListAdapter adapter;

    /**
     * Replaced in initView by the host activity's own instance, so the activity and this fragment
     * share one object.
     */
    private SerializableMap serializableMap = new SerializableMap();

    /**
     * goPrev stores this map into serializableMap; this class adds no entries to it.
     */
    private Map<String, String> map = new HashMap<>();

    private String other_docType = "";//上传图片时的资料类型，用于区分不同的文件上传。
    private String other_docChildType = "";
    /**
     * Backing list handed to OtherProofListAdapter; getOtherProofSuccess clears and refills this
     * same instance, so it must never be reassigned.
     */
    private List<OtherProofBean.ListBean> list_data = new ArrayList<>();
    /**
     * Index into iconList of the last tapped grid cell, used when a grid upload's bitmap is ready;
     * it stays -1 until the first grid tap.
     */
    private int selected_position = -1;//其他-表格

    /**
     * Both selections stay null until picked in createDialog and are reset whenever a fresh list
     * arrives in getMerchDetailSuccess.
     */
    MerchantInfoItem.ListBean selectedMerInfo;//商户资料
    MerchantInfoItem.ListBean selectedMerInfoType;//商户资料类型


    private GridAdapter gridAdapter;
    /**
     * Cells parsed from the raw grid JSON in initData; getMerchDocListSuc and grid uploads write
     * image paths into these beans, and gridAdapter shows them.
     */
    private List<GridBean.GetIconListBean> iconList;

    @BindView(R.id.rv_photo)
    RecyclerView mRecyclerView;


    /**
     * Type codes passed to getMerchDetailSuccess and createDialog to choose which list is refilled
     * and shown.
     */
    public static final int SHOW_MERINFO = 1;
    public static final int SHOW_MERINFO_TYPE = 2;
    List<MerchantInfoItem.ListBean> mMerInfoList = new ArrayList<>();//商户资料列表

    List<MerchantInfoItem.ListBean> mMerInfoTypeList = new ArrayList<>();//商户资料类型列表


    public int getLayoutRes() {
        return R.layout.fragment_merchant_proofinfo;
    }

    /**
     * Called from initData before the grid exists; it wires the shared map, the toggles and the
     * extra-document list, and starts the presenter queries.
     */
    public void initView() {
        RecyclerViewHelper.init().setRVLinearLayout(getActivity(), rlvOther, refreshLayout);
        flag = getActivity().getIntent().getStringExtra("flag");
        // Both branches cast the host to MiniSizeAddActivity, so this fragment can only live in
        // that activity.
        if ("update".equals(flag)) {
            serializableMap = ((MiniSizeAddActivity) this.getActivity()).serializableMapUpdate;
        } else {
            serializableMap = ((MiniSizeAddActivity) this.getActivity()).serializableMap;
        }

        // With a null map merInId stays empty and no picture query is made.
        if (serializableMap.getMap() != null) {
            isHdwsh = MapUtil.getString(serializableMap.getMap(), "isHdwsh", "");
            merInId = MapUtil.getString(serializableMap.getMap(), "merInId", "");
            // The answer is handled in getMerchDocListSuc, which writes into iconList and
            // gridAdapter that initData creates after this method returns.
            getP().proofInfoPics(merInId);
        }


        // Each toggle shows or hides its own section: the base grid area and the extra-document
        // area.
        tbBase.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                allTop.setVisibility(on ? View.VISIBLE : View.GONE);
            }
        });

        tbOther.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                allBottom.setVisibility(on ? View.VISIBLE : View.GONE);
            }
        });


        // The adapter keeps a reference to list_data, which later refreshes fill in place.
        adapter = new OtherProofListAdapter(list_data, getActivity(), R.layout.proof_other_list_item);
        rlvOther.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // 已上传的其他资料条目不响应点击
        adapter.setOnItemClickListener(new OnListItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
            }
        });


        // Only an edit with a known merchant id opens the extra-document section and loads its
        // existing entries; a new merchant starts with it collapsed.
        if ("update".equals(flag) && !TextUtils.isEmpty(merInId)) {
            allBottom.setVisibility(View.VISIBLE);
            tbOther.setToggleOn();

            getP().getOtherProof(merInId);
        } else {
            tbOther.setToggleOff();
            allBottom.setVisibility(View.GONE);


        }


        credType = MapUtil.getString(serializableMap.getMap(), "credType");


    }


    private void showCatchImg(String path, ImageView imageView) {
        Glide.with(getActivity())
                .load(path)
                .placeholder(R.drawable.loading)
                .centerCrop()
                .fitCenter()
                .dontAnimate()
                .error(R.drawable.loading_fail)
                .into(imageView);

    }

    /**
     * Single handler for all bound clicks, dispatched on the view id.
     */
    @OnClick({R.id.btn_prev, R.id.btn_submit,
            R.id.acbtn_agree_photo,
            R.id.acbtn_card_photo,
            R.id.acbtn_bl_photo,
            R.id.acbtn_lp_photo,
            R.id.acbtn_url_screenshot,
            R.id.tb_base,
            R.id.tb_other,
            R.id.tv_shop_zl_select,
            R.id.tv_zllx_select,
            R.id.acbtn_other})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_prev://上一步
                goPrev();
                break;

            case R.id.btn_submit:
                // Sends the merchant id for audit; submitAuditSuccess then closes the host
                // activity.
                getP().submitAudit(merInId);
                break;

            case R.id.acbtn_agree_photo://鉴权协议
                break;

            case R.id.acbtn_card_photo://银行扫码
                break;

            case R.id.acbtn_bl_photo://营业执照
                break;
            case R.id.acbtn_lp_photo://法人身份证正面
                break;
            case R.id.acbtn_url_screenshot://法人身份证反面
                break;
            case R.id.tb_base:
                // Clicking flips the toggle; the listener set in initView then changes the
                // section's visibility.
                tbBase.toggle();
                break;

            case R.id.tb_other:
                tbOther.toggle();
                break;
            case R.id.tv_shop_zl_select:
                // Asks the presenter for the document list; getMerchDetailSuccess with
                // SHOW_MERINFO fills mMerInfoList and opens the chooser.
                getP().requestCustInfo();
                break;
            case R.id.tv_zllx_select:
                // Child types hang off a chosen document, whose code value is passed as the parent
                // id, so the document must be picked first.
                if (selectedMerInfo == null) {
                    LogUtil.showToast(getActivity(), "请先选择商户资料");
                } else {
                    String pid = selectedMerInfo.getCodeValue();
                    getP().requestCustInfoType(merInId, pid);
                }

                break;

            case R.id.acbtn_other:
                // Both the document type and its child type must have been chosen in the selection
                // dialogs before a picture can be taken or picked; a grid cell's types do not count.
                other_docType = selectedMerInfo == null ? "" : selectedMerInfo.getValue();
                other_docChildType = selectedMerInfoType == null ? "" : selectedMerInfoType.getValue();
                if (other_docType == null || other_docType.length() == 0) {
                    LogUtil.showToast(getActivity(), "请先选择商户资料");
                    return;
                }
                if (other_docChildType == null || other_docChildType.length() == 0) {
                    LogUtil.showToast(getActivity(), "请先选择商户资料小类别");
                    return;
                }
                // Mode 999 marks the extra-document flow: showPicFromCamera uploads without
                // touching the grid, and a successful upload reloads the extra-document list.
                selectiv = 999;
                showBottomDialog();

                break;
        }
    }

    /**
     * Writes this fragment's map into the shared object and asks the host to show the business
     * info step; nothing is uploaded or validated here.
     */
    private void goPrev() {

        if (serializableMap != null) {
            serializableMap.setMap(map);
        }
        ((MiniSizeAddActivity) getActivity()).changeFragmentPosition(MiniSizeAddActivity.MerchantEnum.BUSINESS_INFO, null);
    }

    /**
     * 999 means the extra-document button, 1000 means a grid cell; any other value, including the
     * initial 0, makes showPicFromCamera skip the image.
     */
    private int selectiv;//选择回调图片显示类型


    /**
     * Builds a new sheet on every call and keeps it in the field so the button listeners can
     * dismiss it; each button closes the sheet before starting its action.
     */
    private void showBottomDialog() {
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
        mBottomSheetDialog
                .contentView(bottomView)
                .show();
    }

    /**
     * 打开文件
     */
    private void openFileDir() {
        // Both permissions must be granted; if either is refused nothing happens and no message is
        // shown.
        getRxPermissions()
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        Intent intent = new Intent();
                        intent.setType("image/*"); // 开启Pictures画面Type设定为image
                        intent.setAction(Intent.ACTION_PICK); // 使用Intent.ACTION_PICK这个Action
                        startActivityForResult(intent, OPEN_PHOTO); // 取得相片后返回本画面
                    }
                });
    }

    //打开文件显示预览
    private void showPreview(final String path) {
        // Confirming passes the gallery path to showPicFromCamera as a non-empty path, so it is
        // used as is; cancelling drops the picked image.
        PreviewDialog.Builder builder = new PreviewDialog.Builder(getActivity());
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        showPicFromCamera(path);
                        dialog.dismiss();
                    }
                });
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
        builder.setImage(path);
    }


    /**
     * Camera results carry no usable data because the photo was written to a preset file; gallery
     * results give a content Uri that is resolved to a file path.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String path = "";
        switch (requestCode) {
            case TAKE_PHOTO:
                if (resultCode == Activity.RESULT_OK) {
                    // Null tells showPicFromCamera to rebuild the photo path from the name saved
                    // in preferences.
                    showPicFromCamera(null);
                }
                break;
            case OPEN_PHOTO: // 如果是调用相册
                // A cancelled gallery pick returns null data and is ignored without a message.
                if (data != null) {
                    Uri uri = data.getData();
                    path = FileUtils.getPath(getActivity(), uri);
                    if (path == null || path.equals("")) {
                        LogUtil.showToast(getActivity(), "获取图片失败！");
                    } else {
                        showPreview(path);
                    }
                }
                break;
            default:
                break;

        }
    }


    /**
     * An empty or null filePath means the result came from the camera. The full path is then
     * rebuilt from the relative name that requestStorage saved in preferences rather than from
     * the field, prefixed with the external storage directory. A non-empty filePath comes from the
     * gallery preview and is used as is.
     */
    public void showPicFromCamera(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            this.imgTempName = Environment.getExternalStorageDirectory() +
                    PreferenceUtil.getInstance(getActivity()).getString("temp_image_name", "");
        } else {
            this.imgTempName = filePath;
        }


        // Only the two known modes load the image; for any other mode the chosen file is not
        // uploaded.
        switch (selectiv) {
            case 999:
                // Cleared before loading so a bitmap from an earlier image cannot pass this
                // image's check.
                myBitmap = null;
                imgCardName = imgTempName;
                // The image is decoded at window size only to prove the file is readable; the
                // upload itself sends the file at imgCardName, not this bitmap.
                Glide.with(getActivity())
                        .load(imgCardName)
                        .asBitmap()
                        .fitCenter()
                        .into(new SimpleTarget(PhoneinfoUtils.getWindowsWidth(getActivity()), PhoneinfoUtils.getWindowsHeight(getActivity())) {
                            @Override
                            public void onResourceReady(Object resource, GlideAnimation glideAnimation) {
                                myBitmap = (Bitmap) resource;
                                // Runs the result on the UI thread before it touches views or
                                // shows the loading dialog in submitPic.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (myBitmap != null) {

                                            submitPic(imgCardName, other_docType, other_docChildType);
                                        } else {
                                            LogUtil.showToast(getActivity(), "拍照失败请重新拍照!");
                                        }
                                    }
                                });

                            }
                        });
                break;
            case 1000:
                myBitmap = null;
                imgCardName = imgTempName;
                Glide.with(getActivity())
                        .load(imgCardName)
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

                                            // The tapped cell shows the local file right away,
                                            // before the upload result is known.
                                            iconList.get(selected_position).setImgPath(imgCardName);
                                            gridAdapter.notifyDataSetChanged();

                                            submitPic(imgCardName, other_docType, other_docChildType);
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

    /**
     * 上传图片
     *
     * @param file_path
     * @param docType_para
     * @param docChildType_para
     */
    private void submitPic(String file_path, String docType_para, String docChildType_para) {

        LogUtil.showLog("像素大小：" + BitmapUntils.getQualityByPix());
        File file = new File(file_path);
        try {
            file = new Compressor(getActivity())
                    .setQuality(BitmapUntils.getQualityByPix())
                    .compressToFile(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);

        // The form name is "file" and the part's file name is taken from the compressed file, so
        // it can differ from the name the photo was saved under.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        MultipartBody.Part docType_part = MultipartBody.Part.createFormData("docType", docType_para);

        MultipartBody.Part docChildType_part = MultipartBody.Part.createFormData("docChildType", docChildType_para);

        MultipartBody.Part merInId_part = MultipartBody.Part.createFormData("merInId", merInId);


        // The loading dialog cannot be cancelled. It is closed only by uploadProofInfoPicSuccess or
        // uploadProofInfoPicFail.
        RyxLoadDialogBuilder.getInstance(getActivity()).setMessage("正在上传图片，请稍后...");
        RyxLoadDialogBuilder.getInstance(getActivity()).isCancel(false);
        RyxLoadDialogBuilder.getInstance(getActivity()).show();

        // The parts go to the presenter in this order; the loading dialog shown above is closed in
        // uploadProofInfoPicSuccess or uploadProofInfoPicFail.
        getP().submitProofInfoPic(docType_part, docChildType_part, merInId_part, part);
    }


    /**
     * Stores selectiv in preferences, then asks for the camera permission and only then for
     * storage access; a refusal at either step stops the chain silently.
     */
    public void takephoto() {

        PreferenceUtil.getInstance(getActivity()).saveInt("selectiv", selectiv);

        getRxPermissions()
                .request(Manifest.permission.CAMERA)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        requestStorage();
                    }
                });
    }

    /**
     * The warning, built with the app name inserted into a string resource, is shown only when no
     * SD card is available.
     */
    private void requestStorage() {
        String warning = MessageFormat.format(getResources().getString(R.string.camerawaringmsg), getResources().getString(R.string.app_name));
        getRxPermissions()
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        if (ImageLoaderUtil.availableSdcard()) {
                            // 调用系统的相机
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            SimpleDateFormat format = new SimpleDateFormat(
                                    "yyyyMMddhhmmss");
                            // The ims folder is created on first use so the camera has somewhere
                            // to write the photo.
                            String base_path = Environment.getExternalStorageDirectory() + "/ims";
                            File base_dir = new File(base_path);
                            if (!base_dir.exists()) {
                                base_dir.mkdirs();
                            }
                            // The name is relative, for example "/ims/temp_" plus a 14-digit
                            // timestamp in yyyyMMddhhmmss and ".jpg"; it is saved in preferences
                            // so showPicFromCamera can rebuild the full path after the camera
                            // returns.
                            imgTempName = "/ims/temp_"
                                    + format.format(new Date()) + ".jpg";
                            PreferenceUtil.getInstance(getActivity().getApplicationContext()).saveString("temp_image_name", imgTempName);
                            LogUtil.showLog("imgTempName=" + imgTempName);
                            // Joining the storage root and the relative name gives the file the
                            // camera writes to; UriUtils turns it into a Uri for the intent.
                            File f = new File(Environment.getExternalStorageDirectory(), imgTempName);
                            Uri uri_temp = UriUtils.fromFile(f, getActivity());
                            // EXTRA_OUTPUT makes the camera save the full image at that Uri, which
                            // is why the TAKE_PHOTO result ignores the returned intent.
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
     * 商户影像资料查询
     *
     * @param map
     */
    public void getMerchDocListSuc(HashMap map) {


        // The saved access token goes into the query string so an image loader can fetch the URL
        // with no extra headers.
        String access_token_value = PreferenceUtil.getInstance(getActivity()).getString("access_token", "");
        String base_download_url = RyxAppConfig.getHost() + "ims/merchDoc/downLoadDoc?access_token=" + access_token_value + "&";

        String img_0101 = MapUtil.getString(map, "0101");
        String img_url_0101 = "";
        if (!TextUtils.isEmpty(img_0101)) {
            img_url_0101 = base_download_url + "id=" + img_0101;
        }
        String img_0103 = MapUtil.getString(map, "0103");
        String img_url_0103 = "";
        if (!TextUtils.isEmpty(img_0103)) {
            img_url_0103 = base_download_url + "id=" + img_0103;
        }
        String img_0206 = MapUtil.getString(map, "0206");
        String img_url_0206 = "";
        if (!TextUtils.isEmpty(img_0206)) {
            img_url_0206 = base_download_url + "id=" + img_0206;
        }
        String img_0207 = MapUtil.getString(map, "0207");
        String img_url_0207 = "";
        if (!TextUtils.isEmpty(img_0207)) {
            img_url_0207 = base_download_url + "id=" + img_0207;
        }
        String img_0111 = MapUtil.getString(map, "0111");
        String img_url_0111 = "";
        if (!TextUtils.isEmpty(img_0111)) {
            img_url_0111 = base_download_url + "id=" + img_0111;
        }
        String img_0112 = MapUtil.getString(map, "0112");
        String img_url_0112 = "";
        if (!TextUtils.isEmpty(img_0112)) {
            img_url_0112 = base_download_url + "id=" + img_0112;
        }
        String img_0105 = MapUtil.getString(map, "0105");
        String img_url_0105 = "";
        if (!TextUtils.isEmpty(img_0105)) {
            img_url_0105 = base_download_url + "id=" + img_0105;
        }

        for (int i = 0; i < iconList.size(); i++) {
            GridBean.GetIconListBean bean = iconList.get(i);
            String flag = bean.getFlag();
            // Cells whose flag matches no case keep whatever path they already had.
            switch (flag) {
                case "shxy":
                    bean.setImgPath(img_url_0101);
                    break;
                case "yhkzm":
                    bean.setImgPath(img_url_0206);
                    break;
                case "yhkfm":
                    bean.setImgPath(img_url_0207);
                    break;
                case "yyzz":
                    bean.setImgPath(img_url_0103);
                    break;
                case "sfzzm":
                    bean.setImgPath(img_url_0111);
                    break;
                case "sfzfm":
                    bean.setImgPath(img_url_0112);
                    break;
                case "scsfz":
                    bean.setImgPath(img_url_0105);
                    break;
                default:
                    break;
            }


        }
        // Run once after the loop so every changed cell redraws together.
        gridAdapter.notifyDataSetChanged();


    }

    /**
     * 上传图片成功
     */
    public void uploadProofInfoPicSuccess() {
        RyxLoadDialogBuilder.getInstance(getActivity()).dismiss();
        Toast.makeText(getActivity(), "提交成功", Toast.LENGTH_LONG).show();
        if (selectiv == 999) {//其他--
            getP().getOtherProof(merInId);
        }
    }

    /**
     * Closes the upload dialog and shows a fixed message; msg is not displayed.
     */
    public void uploadProofInfoPicFail(String msg) {
        RyxLoadDialogBuilder.getInstance(getActivity()).dismiss();
        LogUtil.showToast(context, "图片上传失败");
    }

    /**
     * Shows the presenter's message as it is.
     */
    public void getMerchDocListFail(String msg) {
        LogUtil.showToast(getContext(), msg);
    }


    public void submitAuditFail(String msg) {

    }

    /**
     * Closing the host activity ends the whole add or edit flow, not just this step.
     */
    public void submitAuditSuccess() {
        getActivity().finish();
        LogUtil.showToast(getActivity(), "提交成功");
    }


    /**
     * 查询商户资料列表成功
     *
     * @param type
     * @param merchListInfoBean
     */
    public void getMerchDetailSuccess(int type, MerchantInfoItem merchListInfoBean) {
        switch (type) {
            // Fetching a new list clears the shown choice and the selected item before the dialog
            // opens. This way a stale choice is never displayed or used against a fresh list. The
            // child type belongs to the document chosen before, so a new document list clears it too.
            case SHOW_MERINFO:
                tvShopZlSelect.setText("");
                selectedMerInfo = null;
                tvZllxSelect.setText("");
                selectedMerInfoType = null;
                mMerInfoList.clear();
                mMerInfoList.addAll(merchListInfoBean.getList());
                createDialog(SHOW_MERINFO);
                break;
            case SHOW_MERINFO_TYPE:
                tvZllxSelect.setText("");
                selectedMerInfoType = null;
                mMerInfoTypeList.clear();
                mMerInfoTypeList.addAll(merchListInfoBean.getList());
                createDialog(SHOW_MERINFO_TYPE);
                break;
        }
    }

    /**
     * Clears and refills the same list_data instance the adapter holds, then redraws.
     */
    public void getOtherProofSuccess(OtherProofBean otherProofBean) {
        if (list_data != null) {
            list_data.clear();
        }
        list_data.addAll(otherProofBean.getList());
        adapter.notifyDataSetChanged();
    }

    /**
     * 查询失败
     *
     * @param msg
     */
    public void getMerchDetailFail(String msg) {

    }

    /**
     * Back does what the previous button does after the base class handles it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        goPrev();
    }


    /**
     * Builds a new chooser dialog for the given type over mMerInfoList or mMerInfoTypeList. A tap
     * stores the chosen item, copies its value into the matching upload type, shows its
     * description and closes the dialog.
     */
    private void createDialog(int type) {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(this.getContext()).
                inflate(R.layout.bind_terminal_layout, null);
        // Theme index 0 selects the light dialog style; any other index uses the dark one.
        boolean isLightTheme = ThemeManager.getInstance().getCurrentTheme() == 0;
        Dialog.Builder builder = new Dialog.Builder(isLightTheme ? R.style.SimpleDialogLight : R.style.SimpleDialog);
        final Dialog dialog = builder.build(this.getContext());

        ImageView img_close = (ImageView) layout.findViewById(R.id.imgview_close);
        img_close.setOnClickListener(v -> dialog.dismiss());
        ListView lv_location = (ListView) layout.findViewById(R.id.lv_location);
        TextView tv_title = (TextView) layout.findViewById(R.id.tv_title_dialog);
        if (type == SHOW_MERINFO) {
            tv_title.setText(getResources().getString(R.string.tv_dialog_merInfo));
            BindMerInfoAdapter merInfoAdapter = new BindMerInfoAdapter(mMerInfoList, this.getContext(), R.layout.bind_debit_card_province_item);
            lv_location.setAdapter(merInfoAdapter);

        }
        if (type == SHOW_MERINFO_TYPE) {
            tv_title.setText(getResources().getString(R.string.tv_dialog_MerInfotype));
            BindMerInfoAdapter merInfoAdapter = new BindMerInfoAdapter(mMerInfoTypeList, this.getContext(), R.layout.bind_debit_card_province_item);
            lv_location.setAdapter(merInfoAdapter);
        }

        // position indexes the same list the adapter shows, so that list must not change while the
        // dialog is open.
        lv_location.setOnItemClickListener((adapterView, view, position, id) -> {
            if (type == SHOW_MERINFO) {
                selectedMerInfo = mMerInfoList.get(position);
                // This value is read again from selectedMerInfo when the extra-document button is
                // tapped, so only the selected item counts.
                other_docType = selectedMerInfo.getValue();
                tvShopZlSelect.setText(selectedMerInfo.getDescription());
            }

            if (type == SHOW_MERINFO_TYPE) {
                selectedMerInfoType = mMerInfoTypeList.get(position);
                other_docChildType = selectedMerInfoType.getValue();
                tvZllxSelect.setText(selectedMerInfoType.getDescription());
            }

            dialog.dismiss();
        });


        dialog.setContentView(layout);
        dialog.show();

    }


    /**
     * initView runs first and may start the picture query before iconList and gridAdapter are
     * created below.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
        // The grid content comes from a bundled JSON resource, not from the server; the server
        // only fills image paths later.
        GridBean gridBean = getGridData();
        iconList = gridBean.getGetIconList();
        // Two columns.
        RecyclerViewHelper.init().setHomeRVGridLayout(getActivity(), mRecyclerView, 2);
        gridAdapter = new GridAdapter(iconList, getActivity(), R.layout.gridview_main_item);
        mRecyclerView.setAdapter(gridAdapter);

        // Nested scrolling is off so the grid scrolls with the surrounding page instead of on its
        // own.
        mRecyclerView.setNestedScrollingEnabled(false);
        gridAdapter.setOnItemClickListener(new OnListItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {

                // A grid cell carries its own document types in its JSON, so it needs no dialog
                // choice; mode 1000 and the position let the upload update this cell.
                GridBean.GetIconListBean item_bean = (GridBean.GetIconListBean) data;
                other_docChildType = item_bean.getDocChildType();
                other_docType = item_bean.getDocType();
                selectiv = 1000;
                selected_position = position;
                showBottomDialog();
            }
        });
    }


    /**
     * Parses the raw JSON resource with Gson, so the resource must match GridBean's field layout.
     */
    private GridBean getGridData() {
        return new Gson().fromJson(RawReader.getFromRaw(getActivity(), R.raw.proof_info_mini_grid), GridBean.class);
    }

    @Override
    public int getLayoutId() {
        return getLayoutRes();
    }

    /**
     * The base class creates the presenter through this factory and returns it from getP.
     */
    @Override
    public ProofInfoPresenter newP() {
        return new ProofInfoPresenter();
    }
}
