/*
 * The places tests type into the SearchView and poll until the filtered row count settles. They
 * then tap the travel-mode buttons of one row, before and after a maps package is registered as a
 * handler. The FAQ test taps a question row and reads the dialog through ShadowAlertDialog.
 */
package com.mitera.sabaatourandtravel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Important places with search and navigation, and the FAQ. */
public class PlacesFaqTest extends AppTest {
    /**
     * Package the navigation intents must target; installHandler registers it for the
     * google.navigation scheme.
     */
    private static final String MAPS = "com.google.android.apps.maps";

    /** Types {@code query} into the search field and waits up to 2 s for {@code rows} rows. */
    private static void search(L_PilihLokasi places, String query, int rows) throws InterruptedException {
        ((SearchView) places.findViewById(R.id.search)).setQuery(query, false);
        RecyclerView.Adapter<?> adapter = list(places, R.id.recycler_view).getAdapter();
        // Filtering may finish off the main thread, so the loop sleeps 20 ms and drains the main
        // looper up to 100 times. It stops early once the count matches, and the assert then names
        // the query if it never did.
        for (int i = 0; i < 100 && adapter.getItemCount() != rows; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals("'" + query + "'", rows, adapter.getItemCount());
    }

    @Test
    public void placesAreListedAndSearchedByNameWhateverTheCase() throws Exception {
        L_PilihLokasi places = start(L_PilihLokasi.class);
        assertEquals(6, list(places, R.id.recycler_view).getAdapter().getItemCount());
        View first = row(places, 0);
        assertEquals("Masjidil Haram", ((TextView) first.findViewById(R.id.tv_nama_tempat)).getText().toString());
        assertEquals(R.drawable.ic_lokasi_masjid, imageOf(first, R.id.iv_imageIcon));

        // Matching ignores case: "MASJID" keeps 3 of the 6 places, with Masjid Nabawi second.
        search(places, "MASJID", 3);
        assertEquals("Masjid Nabawi", ((TextView) row(places, 1).findViewById(R.id.tv_nama_tempat)).getText().toString());
        // A spaces-only query brings back all 6 rows, and " uhud " still finds one, so the query
        // is compared without its outer spaces; a name not listed leaves 0 rows.
        search(places, "   ", 6);
        search(places, " uhud ", 1);
        search(places, "Arafah", 0);
        search(places, "", 6);
    }

    @Test
    public void eachModeNavigatesToTheRowsCoordinatesOnlyWhenMapsIsInstalled() {
        L_PilihLokasi places = start(L_PilihLokasi.class);
        tap(row(places, 3), R.id.btn_walk);
        // With no maps handler installed, tapping a mode on row 3 starts nothing.
        assertNull(shadowOf(places).getNextStartedActivity());

        installHandler(MAPS, "google.navigation");
        int[] buttons = {R.id.btn_walk, R.id.btn_cycling, R.id.btn_drive, R.id.btn_ride};
        // Mode letters follow the button order: walk is w, cycling b, drive d and ride l. Every
        // intent carries row 3's coordinates.
        String[] modes = {"w", "b", "d", "l"};
        for (int i = 0; i < buttons.length; i++) {
            tap(row(places, 3), buttons[i]);
            Intent navigation = shadowOf(places).getNextStartedActivity();
            assertEquals(MAPS, navigation.getPackage());
            assertEquals("google.navigation:q=24.5008,39.6136&mode=" + modes[i], navigation.getDataString());
        }
    }

    @Test
    public void faqListsEveryQuestionAndATapShowsItsAnswerAndUstadz() {
        V_FAQ faq = start(V_FAQ.class);
        // Four questions in _ID order; the third one sits at position 2.
        assertEquals(4, list(faq, R.id.recycler_view).getAdapter().getItemCount());
        View third = row(faq, 2);
        assertEquals("Berapa kali thawaf dalam umrah?", ((TextView) third.findViewById(R.id.tv_pertanyaan)).getText().toString());

        // Tapping the question area opens the dialog, whose title is the question and whose
        // message holds the answer followed by the ustadz's name.
        tap(third, R.id.ll_bg_pertanyaan);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Berapa kali thawaf dalam umrah?", shadowOf(dialog).getTitle().toString());
        String message = shadowOf(dialog).getMessage().toString();
        assertTrue(message, message.contains("Thawaf umrah dilakukan tujuh putaran."));
        assertTrue(message, message.contains("Ustadz Pengajar Contoh 3"));
    }
}
