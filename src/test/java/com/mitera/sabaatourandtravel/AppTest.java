package com.mitera.sabaatourandtravel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.lang.reflect.Field;

/**
 * Starts each test with the database installed as the splash screen installs it, and gives the
 * steps a user takes: start a screen, follow to the screen it opened, tap a list row.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    Application app;

    @Before
    public void installDatabase() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Each test has an application and data folder of its own; the helper is one per process.
        Field instance = SoalDbHelper.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        SoalDbHelper.getInstance(app).createDataBase();
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(app, screen));
    }

    /** Starts the screen that the last tap on {@code from} opened, which must be {@code screen}. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return start(screen, next);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static RecyclerView list(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    static View row(Activity activity, int listId, int position) {
        ((RecyclerView) activity.findViewById(listId)).scrollToPosition(position);
        return list(activity, listId).findViewHolderForAdapterPosition(position).itemView;
    }

    static View row(Activity activity, int position) {
        return row(activity, R.id.recycler_view, position);
    }

    static void tap(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static int imageOf(View root, int id) {
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Installs an app in package {@code pkg} that views {@code scheme} URIs. */
    void installHandler(String pkg, String scheme) {
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        ComponentName handler = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(handler);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        pm.addIntentFilterForActivity(handler, filter);
    }
}
