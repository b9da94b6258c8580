/*
 * Covers the version check that runs during sign-in. Each test first tells the server about a
 * newer version, and signInToUpdate signs in and waits for the update dialog and its release
 * notes. An optional update can be put off, and the app then goes on to the tabs. A forced update
 * offers no delay: offline it reports a failed download, otherwise it downloads, shows progress
 * and asks for the install permission.
 */
package com.ralnonia.skb.ims.ui.login;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;
import android.view.ViewGroup;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.ScreenTestBase;
import com.ralnonia.skb.ims.ui.MainTabActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UpdateTest extends ScreenTestBase {

    /**
     * Gathers every distinct toast text seen while waiting, because a later toast replaces the
     * latest one. JUnit makes a new instance for each test, so the list starts empty each time.
     */
    private final List<String> toasts = new ArrayList<>();

    /** Signs in as agent01 and waits for the update dialog. */
    private SkbImsLoginActivity signInToUpdate() {
        SkbImsLoginActivity login = open(SkbImsLoginActivity.class, new Intent());
        type(login, R.id.edt_username, "agent01");
        type(login, R.id.edt_password, "Agent@2024");
        click(login.findViewById(R.id.btn_login));
        // The wait is for an AlertDialog, not just any dialog, which skips the loading dialog
        // shown while sign-in runs.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) latestDialog();
        assertNotNull(withText(dialog.getWindow().getDecorView(), "检测到新版本1.1.0"));
        // The release notes are the first child of the appcompat alert's custom panel; trim drops
        // the surrounding whitespace.
        TextView notes = (TextView) ((ViewGroup) dialog.findViewById(android.support.v7.appcompat.R.id.custom)).getChildAt(0);
        assertEquals("1. 优化商户进件流程\n\n2. 修复已知问题", notes.getText().toString().trim());
        return login;
    }

    @Test
    public void anOptionalUpdateCanWait() {
        // The last argument "0" gives a dialog that offers 下次升级; the forced test below passes "1",
        // and there that button is absent.
        server.setLatestVersion(2, "1.1.0", "0");
        SkbImsLoginActivity login = signInToUpdate();
        // While the update dialog is showing, sign-in has not moved on.
        assertNull(shadowOf(login).peekNextStartedActivity());
        clickInDialog("下次升级");
        // Putting the update off lets sign-in continue to the tabs.
        assertEquals(MainTabActivity.class, follow(login).getClass());
    }

    @Test
    public void aFailedDownloadIsToldToTheUser() {
        server.setLatestVersion(2, "1.1.0", "1");
        signInToUpdate();
        // The external storage write permission is granted before the tap, so the app's permission
        // check passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        offline(() -> {
            clickInDialog("立即更新");
            // With the server stopped, the download fails and the app toasts the failure.
            waitForToast("下载app失败");
        });
    }

    @Test
    public void aForcedUpdateDownloadsAndChecksTheFile() {
        server.setLatestVersion(2, "1.1.0", "1");
        SkbImsLoginActivity login = signInToUpdate();
        // A forced update offers no 下次升级 button.
        assertNull(withText(latestDialog().getWindow().getDecorView(), "下次升级"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // External storage is marked mounted and given StatFs figures (1000 blocks in all, 500
        // free, 500 available), so the app has a storage state and free space to read before it
        // writes the file.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 500, 500);
        clickInDialog("立即更新");
        // The latest toast is sampled on every turn and each new text is kept, because 下载完成 may be
        // replaced by a later toast before the check. The wait also needs the install-permission
        // alert to be showing.
        waitFor(() -> {
            String toast = ShadowToast.getTextOfLatestToast();
            if (toast != null && !toasts.contains(toast)) {
                toasts.add(toast);
            }
            return toasts.contains("下载完成") && ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        // All shown dialogs are searched for the progress dialog at 100%, because it is no longer
        // the latest dialog.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> withText(d.getWindow().getDecorView(),
                "正在下载，请稍后...\n已下载  100%") != null));
        assertEquals("安装应用需要打开未知来源权限，请去设置中开启权限",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // 设置 starts the system screen for allowing unknown app sources.
        clickInDialog("设置");
        Intent settings = shadowOf(login).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        // The user allows the source; the settings screen comes back cancelled, as it does.
        shadowOf(login.getPackageManager()).setCanRequestPackageInstalls(true);
        // The cancelled result goes to the sign-in screen, just as the settings screen returns it,
        // while installs are now allowed.
        shadowOf(login).receiveResult(settings, Activity.RESULT_CANCELED, null);
        // After that result the app shows the download-failure toast and starts no further screen.
        assertEquals("下载app失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
