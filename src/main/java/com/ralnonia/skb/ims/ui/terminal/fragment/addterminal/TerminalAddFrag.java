/*
 * Lets a user look up a merchant by number, attach an image from the camera or gallery, and submit
 * a request for more terminals. A search click goes to the presenter, which answers through
 * getTerminalByIDSuccess or getTerminalByIDFail. On success the result is stored in
 * merchServicePosBean and the header and photo sections are shown. The chosen image path goes from
 * onActivityResult through showPicFromCamera into the preference key TerminalAddFrag_img, which
 * the submit branch of onClick reads to build the multipart request. updateTermNumSuccess clears
 * that key and the bean, so the next submission needs a new search.
 */
package com.ralnonia.skb.ims.ui.terminal.fragment.addterminal;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.rey.material.app.BottomSheetDialog;
import com.rey.material.widget.Button;
import com.ralnonia.common.mvp.BaseLazyFragment;
import com.ralnonia.common.utils.BitmapUntils;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.PhoneinfoUtils;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.common.utils.UriUtils;
import com.ralnonia.common.utils.compressor.Compressor;
import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.entity.terminal.MerchServicePosBean;
import com.ralnonia.skb.ims.utils.FileUtils;
import com.ralnonia.skb.ims.utils.ImageLoaderUtil;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TerminalAddFrag extends BaseLazyFragment<AddTerminalPresenter>{
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.tv_merchant_name)
    TextView tvMerchantName;
    @BindView(R.id.tv_merchantid)
    TextView tv_merchantid;
    @BindView(R.id.img_take_photo)
    ImageView img_take_photo;
    @BindView(R.id.tv_terminalno)
    TextView tv_terminalno;
    @BindView(R.id.edt_apply)
    EditText edtApply;
    @BindView(R.id.layout_search)
    LinearLayout layout_search;
    @BindView(R.id.btn_apply_submit)
    Button btnApplySubmit;
    @BindView(R.id.layout_header)
    LinearLayout layout_header;
    @BindView(R.id.layout_photo)
    LinearLayout layout_photo;
    @BindView(R.id.iv_img_status)
    ImageView iv_img_status;
    /**
     * Last lookup result. Submit refuses to run while this or its getMerchServicePos is null.
     */
    MerchServicePosBean merchServicePosBean;

    /**
     * Request codes that onActivityResult matches to tell a camera capture from a gallery pick.
     */
    final int TAKE_PHOTO = 11;
    final int OPEN_PHOTO = 12;

    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Holds a path relative to external storage while a capture is prepared, and the full path
     * once showPicFromCamera resolves it.
     */
    private String imgTempName = "";
    /**
     * The path Glide loads, and the one saved for upload once the bitmap arrives.
     */
    private String imgCardName = "";
    /**
     * Bitmap from the last load. It is reset before each load so a failed load cannot show an
     * older image.
     */
    private Bitmap myBitmap1 ;


    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    @Override
    public int getLayoutId() {
        return  getLayoutRes();
    }

    public int getLayoutRes() {
        return R.layout.fragment_terminal_add;
    }

    /**
     * Both sections stay hidden until a lookup finds a merchant.
     */
    public void initView() {
        layout_header.setVisibility(View.GONE);
        layout_photo.setVisibility(View.GONE);
    }

    @Override
    public AddTerminalPresenter newP() {
        return new AddTerminalPresenter();
    }


    /**
     * merchServicePosBean is replaced even when nothing was found. A null getMerchServicePos means
     * no merchant, and both sections are hidden again.
     */
    public void getTerminalByIDSuccess(MerchServicePosBean bean){
        merchServicePosBean = bean;
        if(merchServicePosBean.getMerchServicePos() == null){
            layout_header.setVisibility(View.GONE);
            layout_photo.setVisibility(View.GONE);
            LogUtil.showToast(context,"未查询到结果！");
        }else{
            layout_header.setVisibility(View.VISIBLE);
            layout_photo.setVisibility(View.VISIBLE);
            tvMerchantName.setText(merchServicePosBean.getMerchServicePos().getMerName());
            tv_terminalno.setText("原终端数量：" + merchServicePosBean.getMerchServicePos().getTermNum());
            tv_merchantid.setText("商户编号：" + merchServicePosBean.getMerchServicePos().getMerId());

            // At 9 or more existing terminals (for example getTermNum of 9) the header stays
            // visible but the photo section is hidden, so no image can be picked for this
            // merchant.
            if (merchServicePosBean.getMerchServicePos().getTermNum() >= 9){
                LogUtil.showToast(context,"当前已达最大数量，不允许增加更多！！");
                layout_photo.setVisibility(View.GONE);
            }
        }
    }

    public static TerminalAddFrag getInstance() {
        return new TerminalAddFrag();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the search text on every resume, including a return from the camera or the
        // gallery.
        edtSearch.setText("");
    }

    public void getTerminalByIDFail(String msg){
        LogUtil.showToast(context,msg);
    }

    /**
     * Resets the photo view to its placeholder and blanks the stored image path, so a later submit
     * sends no image unless a new one is picked.
     */
    public void updateTermNumSuccess(MerchServicePosBean bean){
        LogUtil.showToast(getActivity(),"提交成功");
        img_take_photo.setImageResource(R.drawable.take_photo_bg);
        iv_img_status.setVisibility(View.VISIBLE);
        iv_img_status.setImageResource(R.drawable.img_suc);
        PreferenceUtil.getInstance(getActivity()).saveString("TerminalAddFrag_img","");
        //清除所有数据
        this.merchServicePosBean = null;
        edtSearch.setText("");
        tv_merchantid.setText("");
        tv_terminalno.setText("");
        tvMerchantName.setText("");
        edtApply.setText("");
        layout_header.setVisibility(View.GONE);
        layout_photo.setVisibility(View.GONE);

    }

    /**
     * Leaves the bean, the inputs and the stored image in place, so the same request can be sent
     * again without repeating the search.
     */
    public void updateTermNumFail(String msg){
        LogUtil.showToast(getActivity(),msg);
        iv_img_status.setVisibility(View.VISIBLE);
        iv_img_status.setImageResource(R.drawable.img_fail);
    }


    /**
     * A new bottom sheet is built on each tap. Each button dismisses it before it starts the
     * camera or gallery flow.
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
        mBottomSheetDialog.contentView(bottomView).show();
    }


    //从文件夹中获取图片
    private void openFileDir() {
        String warning = MessageFormat.format(getResources().getString(R.string.filewaringmsg), getResources().getString(R.string.app_name));
        getRxPermissions().request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(aBoolean -> {
            if (aBoolean) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_PICK);
                startActivityForResult(intent, OPEN_PHOTO);
            } else {
                Toast.makeText(getContext(), warning, Toast.LENGTH_LONG).show();
            }
        });
    }

    //从摄像头获取图片
    public void takephoto() {
        String warning = MessageFormat.format(getResources().getString(R.string.camerawaringmsg), getResources().getString(R.string.app_name));

        // Camera is asked first. Storage is requested in requestStorage only after camera is
        // granted.
        getRxPermissions().request(Manifest.permission.CAMERA).subscribe(aBoolean -> {
            if (aBoolean) {
                requestStorage();
            } else {
                Toast.makeText(getContext(), warning, Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * Asks for camera access again, plus read and write storage. When these are granted and
     * ImageLoaderUtil reports an available card, it creates the ims folder and starts the camera
     * with a target file. With no card, nothing happens and no message is shown.
     */
    private void requestStorage() {
        String warning = MessageFormat.format(getResources().getString(R.string.camerawaringmsg), getResources().getString(R.string.app_name));
        getRxPermissions().request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(aBoolean -> {
            if (aBoolean) {
                if (ImageLoaderUtil.availableSdcard()) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddhhmmss");
                    String base_path = Environment.getExternalStorageDirectory() + "/ims";
                    File file_path = new File(base_path);
                    if (!file_path.exists()) {
                        file_path.mkdirs();
                    }
                    // The name keeps its leading /ims/ and stays relative. Both this method and
                    // showPicFromCamera join it to the external storage root. The copy saved in
                    // preferences is the one showPicFromCamera reads back after the camera
                    // returns.
                    imgTempName = "/ims/temp_" + dateFormat.format(new Date()) + ".jpg";
                    PreferenceUtil.getInstance(getActivity().getApplicationContext()).saveString("temp_image_name",imgTempName);
                    LogUtil.showLog("imgTempName="+imgTempName);
                    File f = new File(Environment.getExternalStorageDirectory(), imgTempName);
                    // The capture Uri comes from UriUtils rather than a plain file Uri, and
                    // EXTRA_OUTPUT makes the camera write the full image to that file.
                    Uri uri_temp = UriUtils.fromFile(f, getActivity());
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri_temp);
                    intent.putExtra("scale", true);
                    startActivityForResult(intent, TAKE_PHOTO);
                }
            } else {
                Toast.makeText(getContext(), warning, Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * A capture is used only on RESULT_OK and passes null, so the path is rebuilt from
     * preferences. A pick ignores resultCode and depends on data being non-null. Its content Uri
     * is turned into a file path, and a null or empty path is dropped without a message.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case TAKE_PHOTO:
                if (resultCode == Activity.RESULT_OK) {
                    showPicFromCamera(null);
                }
                break;

            case OPEN_PHOTO:
                if (data != null) {
                    Uri uri = data.getData();
                    String path = FileUtils.getPath(getActivity(), uri);
                    if (path != null && !path.equals("")) {
                        showPicFromCamera(path);
                    }
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Resolves the image path, then loads it scaled to fit the window size. Only when the bitmap
     * is ready is the path saved under TerminalAddFrag_img and the image shown. Nothing here
     * reacts to a failed load, so any earlier saved path stays in place.
     */
    public void showPicFromCamera(String filePath)  {
        // without a path, use the photo just taken by the camera
        if (TextUtils.isEmpty(filePath)) {
            // For example, a saved name "/ims/temp_X.jpg" is appended to the storage root to give
            // the full file path.
            imgTempName = Environment.getExternalStorageDirectory() + PreferenceUtil.getInstance(getActivity()).getString("temp_image_name","");
        } else {
            imgTempName = filePath;
        }
        myBitmap1 = null;
        imgCardName = imgTempName;

                Glide.with(getActivity()).load(imgCardName).asBitmap().fitCenter().into(new SimpleTarget<Bitmap>(PhoneinfoUtils.getWindowsWidth(getActivity()), PhoneinfoUtils.getWindowsHeight(getActivity())) {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        myBitmap1 = resource;
                        // The view update is posted to the UI thread before the fragment's image
                        // view is touched.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (myBitmap1 != null) {
                                    PreferenceUtil.getInstance(getActivity()).saveString("TerminalAddFrag_img", imgCardName);
                                    img_take_photo.setImageBitmap(myBitmap1);

                                } else {
                                    LogUtil.showToast(getActivity(), "拍照失败请重新拍照!");
                                }
                            }
                        });
                    }
                });

    }

    @OnClick({R.id.layout_search, R.id.img_take_photo, R.id.btn_apply_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            // A search needs a non-empty merchant number. Otherwise a prompt is shown and nothing
            // is sent.
            case R.id.layout_search:
                if (getEditText(edtSearch).equals("")){
                    LogUtil.showToast(getActivity(), "请先输入商户编号哦!");
                    break;
                }
                getP().getTerminalByMerId(getEditText(edtSearch));
                break;
            case R.id.img_take_photo:
                showBottomDialog();
                break;
            case R.id.btn_apply_submit:
                // Checks run in order: bean present, count not empty, count not zero, count at
                // most 9. A count of "3" passes, while "0" and "10" stop with a message.
                if (merchServicePosBean == null || merchServicePosBean.getMerchServicePos() == null) {
                    LogUtil.showToast(getActivity(), "数据异常!");
                    break;
                }
                if (getEditText(edtApply).equals("")){
                    LogUtil.showToast(getActivity(), "请先输入申请数量哦!");
                    break;
                }
                //数量为0的时候
                if(Integer.parseInt(getEditText(edtApply)) == 0){
                    LogUtil.showToast(getActivity(), "终端增补数量需要大于0");
                    break;
                }
                if(Integer.parseInt(getEditText(edtApply)) > 9){
                    LogUtil.showToast(getActivity(), "终端增补数量最大不允许超过9!");
                    break;
                }
                // With no stored image, a "file" field with an empty value is sent in place of a
                // file body. The other four fields are the same as in the image branch.
                String path_img = PreferenceUtil.getInstance(getActivity()).getString("TerminalAddFrag_img","");
                if (path_img == null || path_img.trim().length() <= 0) {
                    MultipartBody.Part part = MultipartBody.Part.createFormData("file", "");
                    MultipartBody.Part part_merId = MultipartBody.Part.createFormData("merId", merchServicePosBean.getMerchServicePos().getMerId());
                    MultipartBody.Part part_merInId = MultipartBody.Part.createFormData("merInId", merchServicePosBean.getMerchServicePos().getMerInId());
                    MultipartBody.Part part_term_num = MultipartBody.Part.createFormData("termNum", String.valueOf(merchServicePosBean.getMerchServicePos().getTermNum()));
                    MultipartBody.Part part_term_num_add= MultipartBody.Part.createFormData("termNumAdd",getTextView(edtApply));

                    getP().updateTermNum(part_merId,part_merInId,part_term_num,part_term_num_add,part);
                    break;
                }
                // If the Compressor throws an IOException, file still points to the original
                // image, which is then uploaded uncompressed.
                File file = new File(path_img);
                try {
                    file = new Compressor(getActivity())
                            .setQuality(BitmapUntils.getQualityByPix())
                            .compressToFile(file);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // The file part takes the compressed file's own name and is sent as image/jpg,
                // next to the merchant ids, the current count and the requested addition.
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                MultipartBody.Part part_merId = MultipartBody.Part.createFormData("merId", merchServicePosBean.getMerchServicePos().getMerId());
                MultipartBody.Part part_merInId = MultipartBody.Part.createFormData("merInId", merchServicePosBean.getMerchServicePos().getMerInId());
                MultipartBody.Part part_term_num = MultipartBody.Part.createFormData("termNum", String.valueOf(merchServicePosBean.getMerchServicePos().getTermNum()));
                MultipartBody.Part part_term_num_add= MultipartBody.Part.createFormData("termNumAdd",getTextView(edtApply));

                getP().updateTermNum(part_merId,part_merInId,part_term_num,part_term_num_add,part);
                break;
            default:
                break;
        }
    }

}
