package com.mitera.sabaatourandtravel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherGoesFromSplashToLoginAndInstallsTheDatabase() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Splashscreen.class.getName(), launch.getComponent().getClassName());

        ActivityController<Splashscreen> splash = Robolectric.buildActivity(Splashscreen.class, launch).setup();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            next = shadowOf(splash.get()).getNextStartedActivity();
        }
        assertNotNull("the splash starts the next screen", next);
        assertEquals(A_LoginScreen.class.getName(), next.getComponent().getClassName());

        A_LoginScreen login = Robolectric.buildActivity(A_LoginScreen.class, next).setup().get();
        assertNotNull(login.findViewById(R.id.cv_btn_jamaah));

        Cursor doa = SoalDbHelper.getInstance(app).getReadableDatabase().rawQuery("SELECT COUNT(*) FROM doa", null);
        doa.moveToFirst();
        assertEquals(14, doa.getInt(0));
        doa.close();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
