/*
 * Checks that the manifest's launcher entry resolves to the sign-in activity, with a visible
 * username field, a visible password field and a button reading 登录, using the base class's
 * per-test server reset.
 */
package com.ralnonia.skb.ims;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralnonia.skb.ims.ui.login.SkbImsLoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

public class StartTest extends ScreenTestBase {

    @Test
    public void theAppStartsOnTheSignInScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // open runs the full create, start and resume setup, so the visibility checks see the
        // screen after that setup.
        Activity screen = open(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        assertEquals(SkbImsLoginActivity.class, screen.getClass());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.edt_username).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.edt_password).getVisibility());
        assertEquals("登录", text(screen, R.id.btn_login));
    }
}
