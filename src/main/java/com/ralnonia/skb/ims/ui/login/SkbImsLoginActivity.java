/*
 * Runs the login screen: it checks the two fields, sends the username and a SHA-1 digest of the
 * password to the presenter, and handles the presenter's callbacks. A successful login stores
 * session values in PreferenceUtil, requests the permission codes, then asks for a version check.
 * checkUpdate either opens MainTabActivity or shows an update dialog. Accepting the update
 * downloads the APK with OkHttp, shows the progress, and installs the file only if its package
 * name and signatures match this app. The info field is set on login success and read by
 * checkUpdate, so a login success must come before any update result.
 */
package com.ralnonia.skb.ims.ui.login;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.rey.material.widget.Button;
import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.utils.EncryptionUtil;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.common.utils.UriUtils;
import com.ralnonia.common.view.ConFirmDialogListener;
import com.ralnonia.common.widget.CommonDialog;
import com.ralnonia.common.widget.RyxLoadDialogBuilder;
import com.ralnonia.common.widget.RyxSimpleConfirmDialog;
import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.RyxApplication;
import com.ralnonia.skb.ims.entity.CheckCodeBean;
import com.ralnonia.skb.ims.entity.CustomLoginBean;
import com.ralnonia.skb.ims.entity.LoginBean;
import com.ralnonia.skb.ims.entity.UpdateBean;
import com.ralnonia.skb.ims.ui.MainTabActivity;
import com.ralnonia.skb.ims.ui.user.changepw.ChangePwActivity;
import com.ralnonia.skb.ims.utils.AdaptScreenUtils;
import com.ralnonia.skb.ims.utils.Constants;
import com.ralnonia.skb.ims.utils.FileUtils;
import com.ralnonia.skb.ims.utils.HttpDownloader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SkbImsLoginActivity extends BaseActivity<LoginPresenter> {
    @BindView(R.id.edt_username)
    EditText etUsername;
    @BindView(R.id.edt_password)
    EditText etUserpwd;
    @BindView(R.id.btn_login)
    Button mLoginBtn;
    @BindView(R.id.acbtn_forget_password)
    AppCompatButton acbtnForgetPassword;
    private PackageManager manager;
    /**
     * Holds this app's own package info, filled on login success; checkUpdate reads its
     * versionCode.
     */
    private PackageInfo info = null;
    /**
     * Set on the OkHttp callback thread when the download response arrives, then read on the main
     * thread by installProcess.
     */
    private String apkName;
    private String apkPath;

    /**
     * Time of the last back press that showed the exit hint, in ms. Starting at 0 makes the first
     * press always show the hint.
     */
    private long exitTime = 0;

    @Override
    public Resources getResources() {
        // Every resource lookup returns Resources adapted by AdaptScreenUtils to the width
        // Constants.APP_WIDTH, so layouts size against that fixed width.
        return AdaptScreenUtils.adaptWidth(super.getResources(), Constants.APP_WIDTH);
    }

    @Override
    public int getOptionsMenuId() {
        return 0;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public LoginPresenter newP() {
        return new LoginPresenter();
    }

    /**
     * Prefills the username saved by the last successful login. When one exists, focus moves to
     * the password field, so the user only types the password.
     */
    public void initView() {
        String userName = PreferenceUtil.getInstance(this).getString("username", "");
        if (!TextUtils.isEmpty(userName)) {
            etUserpwd.requestFocus();
        }
        etUsername.setText(userName);
    }

    @OnClick(R.id.btn_login)
    public void onLoginClick() {
        // The username is checked first, so an empty username shows only its toast even when the
        // password is also empty.
        if (TextUtils.isEmpty(getEditText(etUsername))) {
            LogUtil.showToast(context, "用户名不能为空！");
        } else if (TextUtils.isEmpty(getEditText(etUserpwd))) {
            LogUtil.showToast(context, "密码不能为空！");
        } else {

            // Only the SHA-1 digest from EncryptionUtil is put into the request parameters; the
            // plain password stays in the field.
            String pwd = EncryptionUtil.getSHA1EncryptionData(getEditText(etUserpwd));
            LogUtil.showLog("ims", "username==" + getEditText(etUsername));
            // The stored token is cleared before the request, so a failed attempt leaves no
            // earlier token in preferences.
            PreferenceUtil.getInstance(this).saveString("access_token", "");
            Map<String, String> loginParams = new HashMap<>();
            loginParams.put("loginname", getEditText(etUsername));
            loginParams.put("password", pwd);
            getP().customLogin(loginParams);
        }
    }

    /**
     * Same steps as the "0000" branch of customLoginDeal, reading the fields straight from a
     * LoginBean.
     */
    public void loginSuccess(LoginBean bean) {
        LogUtil.showToast(context, "登录成功！");
        PreferenceUtil.getInstance(this).saveString("access_token", bean.getAccess_token());
        PreferenceUtil.getInstance(this).saveString("username", bean.getLoginname());
        PreferenceUtil.getInstance(this).saveString("orgId", bean.getOrganId());
        PreferenceUtil.getInstance(this).saveString("znPosFlag", bean.getZnPosFlag());
        PreferenceUtil.getInstance(this).saveString("id", bean.getId());
        // checkCodeList and update are both sent. Their answers arrive independently, and only the
        // update answer moves the user off this screen.
        getP().checkCodeList("android");
        displayName = bean.getName();
        manager = getPackageManager();
        try {
            info = manager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String versionName = info.versionName; //版本名
        getP().update(versionName, "android", "ryx");

    }

    public void loginFail(String msg) {
        LogUtil.showToast(context, msg);
    }


    public void updateSuccess(UpdateBean bean) {
        checkUpdate(bean);
    }

    /**
     * A failed version check does not block login: the user goes to MainTabActivity with the
     * display name, and this screen finishes.
     */
    public void updateFail(String msg) {
        Intent intent = new Intent(this, MainTabActivity.class);
        intent.putExtra("name", displayName);
        startActivity(intent);
        this.finish();
    }

    //权限列表获取成功，保存返回的权限码
    public void checkCodeListSuccess(CheckCodeBean bean) {
        // Each key of funcMap is saved as its own preference entry. A null bean or an empty map
        // saves nothing, and keys missing from this map keep any value stored earlier.
        if (bean != null) {
            HashMap<String, String> map = bean.getFuncMap();
            if (map != null && !map.isEmpty()) {//保存所有功能的权限码
                Iterator<Map.Entry<String, String>> it = map.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, String> entry = it.next();
                    PreferenceUtil.getInstance(this).saveString(entry.getKey(), entry.getValue());
                }
            }
        }

    }

    //权限列表获取失败
    public void checkCodeListFail(String msg) {
        LogUtil.showToast(this, msg);
    }


    /**
     * Name passed as the "name" extra on every path that opens MainTabActivity; it is set on login
     * success.
     */
    String displayName = "";

    /**
     * 处理登录结果
     */
    public void customLoginDeal(CustomLoginBean bean) {
        // Code "0000" repeats the loginSuccess steps. "0009" saves only the token and asks the
        // user to change the password. Any other code, null included, shows the bean's message.
        String code = bean.getCode();
        if (!TextUtils.isEmpty(code) && code.equals("0000")) {
            LogUtil.showToast(context, "登录成功！");
            PreferenceUtil.getInstance(this).saveString("access_token", bean.getResult().getAccess_token());
            PreferenceUtil.getInstance(this).saveString("username", bean.getResult().getLoginname());
            PreferenceUtil.getInstance(this).saveString("orgId", bean.getResult().getOrganId());
            PreferenceUtil.getInstance(this).saveString("znPosFlag", bean.getResult().getZnPosFlag());
            PreferenceUtil.getInstance(this).saveString("id", bean.getResult().getId());
            getP().checkCodeList("android");
            displayName = bean.getResult().getName();
            manager = getPackageManager();
            try {
                info = manager.getPackageInfo(getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            String versionName = info.versionName; //版本名
            getP().update(versionName, "android", "ryx");
        } else if ("0009".equals(code)) {
            // Only the token is stored on this path, and this screen is not finished; the dialog
            // has a single OK button that opens ChangePwActivity.
            PreferenceUtil.getInstance(this).saveString("access_token", bean.getResult().getAccess_token());
            RyxSimpleConfirmDialog dialog = new RyxSimpleConfirmDialog(this, new ConFirmDialogListener() {
                @Override
                public void onPositiveActionClicked(RyxSimpleConfirmDialog ryxSimpleConfirmDialog) {
                    Intent intent = new Intent(SkbImsLoginActivity.this, ChangePwActivity.class);
                    startActivity(intent);
                    ryxSimpleConfirmDialog.dismiss();
                }

                @Override
                public void onNegativeActionClicked(RyxSimpleConfirmDialog ryxSimpleConfirmDialog) {

                }
            });
            dialog.setOnlyokLinearlayout();
            dialog.setContent("您的密码为默认密码，请修改密码！");
            dialog.show();
        } else {
            LogUtil.showToast(this, bean.getMsg());
        }

    }


    /*
     *   app 是否有新版本
     * */
    private void checkUpdate(UpdateBean bean) {
        // Compares the server's version_code with the installed versionCode. An isUpGrade of "0"
        // marks the update as optional. Example: installed 12, server 13 and flag "0" give a
        // cancelable dialog with both buttons. The same numbers with any other flag give a
        // non-cancelable dialog with only the update button.
        int newVersionCode = bean.getVersion_code();
        int currentVersionCode = info.versionCode;
        String upGradeFlag = bean.getIsUpGrade();
        boolean optional = false;
        if (!TextUtils.isEmpty(upGradeFlag) && upGradeFlag.equals("0")) {
            optional = true;
        }
        // An equal or higher installed code skips the dialog and goes straight to the main screen.
        if (currentVersionCode < newVersionCode) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(optional);
            builder.setIcon(R.mipmap.ic_launcher);
            builder.setTitle("检测到新版本" + bean.getVersion_name());
            TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.layout_container_dialog_update, null);
            // update_content is HTML; textHtmlClick then swaps its links for spans that open the
            // browser.
            textView.setText(Html.fromHtml(bean.getUpdate_content()));
            textHtmlClick(this, textView);
            builder.setView(textView);
            builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The update button does not open the main screen. The flow goes on through
                    // the storage permission request and the download.
                    requestSdcard(bean.getUpdate_url());
                }
            });
            if (optional) {
                builder.setNegativeButton("下次升级", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        Intent intent = new Intent(SkbImsLoginActivity.this, MainTabActivity.class);
                        intent.putExtra("name", displayName);
                        startActivity(intent);
                        SkbImsLoginActivity.this.finish();
                    }
                });
            }
            builder.create().show();
        } else {
            //当前已经是最新版本了  不需要更新
            Intent intent = new Intent(this, MainTabActivity.class);
            intent.putExtra("name", displayName);
            startActivity(intent);
            this.finish();
        }
    }

    /**
     * Rebuilds the text with each URLSpan replaced by a URLSpanClick at the same start and end.
     * clearSpans also drops every other span, such as HTML styling. Text that is not Spannable
     * only gets the movement method.
     */
    public static void textHtmlClick(Context context, TextView tv) {
        //使文本中的链接可以点击
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = tv.getText();
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) text;
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder ssb = new SpannableStringBuilder(text);
            ssb.clearSpans();
            for (URLSpan url : urls) {
                URLSpanClick clickSpan = new URLSpanClick(url.getURL(), context);
                ssb.setSpan(clickSpan, sp.getSpanStart(url), sp.getSpanEnd(url), Spanned.SPAN_POINT_POINT);
            }
            tv.setText(ssb);
        }
    }


    /**
     * Opens its URL with an ACTION_VIEW intent started from the given context, which here is the
     * activity.
     */
    private static class URLSpanClick extends ClickableSpan {
        private String mUrl;
        private Context mContext;

        URLSpanClick(String url, Context context) {
            mContext = context;
            mUrl = url;
        }

        @Override
        public void onClick(View widget) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(mUrl));
            //跳到浏览器界面
            mContext.startActivity(intent);
        }
    }




    /**
     * Downloads only after WRITE_EXTERNAL_STORAGE is granted; a refusal just shows the failure
     * toast.
     */
    private void requestSdcard(String url) {
        this.getRxPermissions()
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        downloadFile(url);
                    } else {
                        Toast.makeText(this, "下载失败", Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * The callbacks run on OkHttp's background thread, so every UI change is posted to the main
     * looper through a new Handler.
     */
    public void downloadFile(String url) {
        OkHttpClient client = new OkHttpClient();
        final Request request = new Request.Builder()
                .url(url)
                .build();
        //new call
        Call call = client.newCall(request);
        //请求加入调度
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                new Handler(getMainLooper()).post(() -> LogUtil.showToast(SkbImsLoginActivity.this, "下载app失败"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The target is always ims.apk under HttpDownloader.getPath() plus "/apk", and any
                // earlier download at that path is deleted first.
                apkName = "ims.apk";
                apkPath = HttpDownloader.getPath() + "/apk";
                FileUtils.delFile(apkPath + "/" + apkName);
                FileUtils.createSDDir(apkPath);
                FileUtils.createSDFile(apkPath + "/" + apkName);

                InputStream is = null;
                FileOutputStream fos = null;
                byte[] buf = new byte[2048];
                int len = 0;

                try {
                    is = response.body().byteStream();
                    final long total = response.body().contentLength();
                    long sum = 0;

                    File dir = new File(apkPath);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    File file = new File(dir, apkName);
                    fos = new FileOutputStream(file);
                    // Each read of up to 2048 bytes posts a progress update. Example: after 512000
                    // of 1024000 bytes the dialog shows (int)(0.5 * 100) = 50%.
                    while ((len = is.read(buf)) != -1) {
                        sum += len;
                        fos.write(buf, 0, len);
                        // The running total is copied into a final local because the Runnable can
                        // only capture effectively final values.
                        final long finalSum = sum;
                        new Handler(getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                //下载进度提示
                                String msg = "正在下载，请稍后...\n已下载  " + (int) (finalSum * 1.0f / total * 100) + "%";
                                RyxLoadDialogBuilder.getInstance(SkbImsLoginActivity.this).setMessage(msg);
                                RyxLoadDialogBuilder.getInstance(SkbImsLoginActivity.this).isCancel(false);
                                RyxLoadDialogBuilder.getInstance(SkbImsLoginActivity.this).setTvMsgSize(50);
                                RyxLoadDialogBuilder.getInstance(SkbImsLoginActivity.this).show();
                            }
                        });
                    }
                    // The file is flushed and closed before the install step is posted, so
                    // installProcess reads a complete file.
                    fos.flush();
                    fos.close();
                    new Handler(getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            LogUtil.showToast(SkbImsLoginActivity.this, "下载完成");
                            // From Android 8.0 the app needs permission to install unknown
                            // sources. Without it, the dialog opens that settings page, and
                            // onActivityResult resumes the install under request code 10086.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                //先判断是否有安装未知来源应用的权限
                                boolean haveInstallPermission = getPackageManager().canRequestPackageInstalls();
                                if (haveInstallPermission) {
                                    installProcess();
                                } else {
                                    CommonDialog.showSimpleDialog(SkbImsLoginActivity.this, "提示",
                                            "安装应用需要打开未知来源权限，请去设置中开启权限",
                                            "设置", null,
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    Uri packageURI = Uri.parse("package:" + getPackageName());
                                                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                                                    startActivityForResult(intent, 10086);
                                                }
                                            }, null, false);
                                }


                            } else {//Android 8.0 以下
                                installProcess();
                            }
                            // The progress dialog is closed after the install is started or the
                            // settings prompt is shown.
                            RyxLoadDialogBuilder.getInstance(SkbImsLoginActivity.this).dismiss();
                        }
                    });


                } catch (Exception e) {
                    new Handler(getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            LogUtil.showToast(SkbImsLoginActivity.this, "下载app失败");
                        }
                    });
                    LogUtil.showLog(e.toString());
                    RyxLoadDialogBuilder.getInstance(SkbImsLoginActivity.this).dismiss();
                } finally {
                    if (fos != null) {
                        fos.close();
                    }
                    response.close();
                }
            }
        });
    }

    /**
     * Returns true only when the archive parses, carries signatures, has this app's package name,
     * and has a signature array equal to the installed app's, element by element in the same
     * order.
     */
    private boolean isSignedLikeThisApp(File apk) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo own = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return own.signatures != null && Arrays.equals(own.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The APK is verified first; on a mismatch the failure toast shows and no installer starts.
     */
    private void installProcess() {
        if (!isSignedLikeThisApp(new File(apkPath, apkName))) {
            LogUtil.showToast(SkbImsLoginActivity.this, "下载app失败");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(SkbImsLoginActivity.this, "com.ralnonia.skb.ims.fileProvider", new File(apkPath, apkName));
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri fileUri = UriUtils.fromFile(new File(apkPath, apkName), this);
            intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only the request code from the unknown-sources prompt is handled. The install runs only
        // if the permission is now granted; otherwise nothing happens and the downloaded file
        // stays.
        if (requestCode == 10086 && getPackageManager().canRequestPackageInstalls()) {
            installProcess();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //按两次退出应用程序
    @Override
    public void onBackPressed() {
        // A second press within 2000 ms of the hint clears the token and znPosFlag, finishes this
        // screen and asks RyxApplication to exit. A slower press shows the hint again and restarts
        // the window.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            LogUtil.showToast(this, "再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            PreferenceUtil.getInstance(this).saveString("access_token", "");
            PreferenceUtil.getInstance(this).saveString("znPosFlag", "");
            this.finish();
            RyxApplication.getInstance().exit();
        }
    }

    @OnClick(R.id.acbtn_forget_password)
    public void onClick() {
        // No reset is done in the app; the button only shows a tip dialog.
        CommonDialog.showTipsDialog(this, "请于PC系统进行密码重置！");
    }
}
