/*
 * Enters each home as a user would: start the login screen, tap a role button, and follow the
 * started intent to the home. The test then taps every content entry and finally the itinerary.
 * The guest case expects no new activity and a toast, while the remembered pilgrim and the ustad
 * must reach I_Itenerary.
 */
package com.mitera.sabaatourandtravel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The pilgrim's, the guest's and the ustad's home menus. */
public class HomeTest extends AppTest {
    /**
     * Parallel to SCREENS, so the entry at index i must open the screen at index i.
     */
    private static final int[] ENTRIES = {R.id.menu_doa, R.id.menu_amalan, R.id.menu_history, R.id.menu_about,
            R.id.menu_paket, R.id.menu_kajian, R.id.menu_lokasi, R.id.menu_ustadz, R.id.menu_ustadzah, R.id.menu_faq};
    /**
     * The teacher entries share one class here, so the loop checks their role extra separately.
     */
    private static final Class<?>[] SCREENS = {C_Pilih_Doa.class, D_Pilih_Amalan.class, E_Pilih_History.class,
            F_About_Us.class, G_Pilih_Paket_Umrah.class, H_Pilih_Kajian.class, L_PilihLokasi.class,
            Pilih_Ustadz_or_Ustadzah.class, Pilih_Ustadz_or_Ustadzah.class, V_FAQ.class};

    /** Taps every entry but the itinerary and checks the screen it opens. */
    private static void opensEveryContentScreen(Activity home) {
        for (int i = 0; i < ENTRIES.length; i++) {
            // tap idles the main looper so the click's startActivity is recorded;
            // getNextStartedActivity then takes it off the queue, so each pass reads only its own
            // tap.
            tap(home.getWindow().getDecorView(), ENTRIES[i]);
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(SCREENS[i].getName(), next.getComponent().getClassName());
            if (ENTRIES[i] == R.id.menu_ustadz || ENTRIES[i] == R.id.menu_ustadzah) {
                // Only the two teacher entries carry a role; the other entries' extras are not
                // checked.
                assertEquals(ENTRIES[i] == R.id.menu_ustadz ? "ustadz" : "ustadzah", next.getStringExtra("siapa"));
            }
        }
    }

    @Test
    public void guestOpensEveryEntryButTheItinerary() {
        A_LoginScreen login = start(A_LoginScreen.class);
        tap(login.getWindow().getDecorView(), R.id.btn_tamu);
        B_Homescreen home = follow(login, B_Homescreen.class);
        opensEveryContentScreen(home);

        tap(home.getWindow().getDecorView(), R.id.menu_itinerary);
        // The loop already consumed every earlier intent, so null means this tap started nothing.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("Maaf, jadwal perjalanan hanya untuk jamaah. Silakan masuk sebagai jamaah", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rememberedPilgrimIsGreetedAndOpensTheItinerary() {
        // The name and remember flag are stored before the login screen starts, so the pilgrim
        // button goes straight home, which follow asserts.
        PrefManager prefs = new PrefManager(app);
        prefs.SaveUsername("Fulan");
        prefs.SetRememberMe(true);
        A_LoginScreen login = start(A_LoginScreen.class);
        tap(login.getWindow().getDecorView(), R.id.cv_btn_jamaah);
        B_Homescreen home = follow(login, B_Homescreen.class);
        assertEquals("Assalamu'alaikum, Fulan", ((TextView) home.findViewById(R.id.tv_greeting)).getText().toString());
        opensEveryContentScreen(home);

        tap(home.getWindow().getDecorView(), R.id.menu_itinerary);
        follow(home, I_Itenerary.class);
    }

    @Test
    public void ustadsHomeOpensEveryEntry() {
        // With the admin flag remembered, the ustad button opens U_Main_Menu directly; that home
        // gets no role extra, so the itinerary opens.
        new PrefManager(app).SetRememberMeAdmin(true);
        A_LoginScreen login = start(A_LoginScreen.class);
        tap(login.getWindow().getDecorView(), R.id.btn_admin);
        U_Main_Menu home = follow(login, U_Main_Menu.class);
        opensEveryContentScreen(home);

        tap(home.getWindow().getDecorView(), R.id.menu_itinerary);
        follow(home, I_Itenerary.class);
    }
}
