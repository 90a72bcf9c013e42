/*
 * Checks the app's first launch with no database present: the launcher opens the splash screen,
 * the splash screen starts the login screen, and the five content tables hold rows afterwards.
 */
package com.mitera.sabaatourandtravel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTest {

    @Test
    public void launcherGoesFromSplashToLoginAndInstallsTheDatabase() throws Exception {
        // Deleting the database first means the table checks below show what this launch
        // installed, not what an earlier test left behind.
        app.deleteDatabase("db_saba_tour_n_travel");
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Splashscreen.class.getName(), launch.getComponent().getClassName());

        Splashscreen splash = Robolectric.buildActivity(Splashscreen.class, launch).setup().get();
        Intent next = null;
        // Polls in real time, up to 100 times at 100 ms (about 10 s), and stops as soon as the
        // splash screen has started something.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the splash opens the next screen when its timer ends", next);
        assertEquals(A_LoginScreen.class.getName(), next.getComponent().getClassName());
        assertNotNull(start(A_LoginScreen.class, next).findViewById(R.id.cv_btn_jamaah));

        for (String table : new String[]{"doa", "amalan", "history", "lokasi_penting", "FAQ"}) {
            // Each table is queried on the helper's shared instance and its cursor is closed
            // before the next table is queried.
            Cursor rows = SoalDbHelper.getInstance(app).getReadableDatabase().query(table, null, null, null, null, null, null);
            assertTrue(table, rows.getCount() > 0);
            rows.close();
        }
    }
}
