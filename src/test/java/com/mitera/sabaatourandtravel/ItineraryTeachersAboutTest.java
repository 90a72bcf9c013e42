/*
 * Drives I_Itenerary by tapping day cards in the strip, then reads the date, status label and
 * first agenda row. teachers starts the teacher list with a role extra and checks every row's
 * title and icon. The about test taps the chat button before and after registering a handler
 * package, so the same tap must start nothing first and then a chat intent.
 */
package com.mitera.sabaatourandtravel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/** The itinerary, the teachers' lists and the about-us contacts. */
public class ItineraryTeachersAboutTest extends AppTest {

    /** Taps day {@code day} in the strip and checks the date, status label and first agenda row. */
    private static void tapDay(I_Itenerary itinerary, int day, String date, String label, String firstTime) {
        // Day numbers start at 1 and strip positions at 0, so day 1 is row 0; row scrolls and lays
        // out the strip first so the holder exists.
        tap(row(itinerary, R.id.recycler_view_topik, day - 1), R.id.rl_day_container);
        View root = itinerary.getWindow().getDecorView();
        assertEquals(date, text(root, R.id.tv_tanggal));
        // The "day N" message names the day when a label check fails.
        assertEquals("day " + day, label, text(root, R.id.tv_today));
        assertEquals(firstTime, text(row(itinerary, R.id.recycler_view_latihan, 0), R.id.tv_pukul));
    }

    @Test
    public void itineraryShowsTodayAndDayOneThenHighlightsTheStoredDate() {
        I_Itenerary itinerary = start(I_Itenerary.class);
        View root = itinerary.getWindow().getDecorView();
        // The expected text uses the same pattern and the test's default locale at run time, so
        // the screen must show the current date in that form.
        assertEquals(new SimpleDateFormat("EEE, d MMM yyyy").format(new Date()), text(root, R.id.tv_tanggal));
        assertEquals("JADWAL DI HARI KEBERANGKATAN", text(root, R.id.tv_today));
        // Before any tap the strip holds 15 days and the agenda holds two rows, the first at
        // 14.00.
        assertEquals(15, list(itinerary, R.id.recycler_view_topik).getAdapter().getItemCount());
        assertEquals(2, list(itinerary, R.id.recycler_view_latihan).getAdapter().getItemCount());
        View agenda = row(itinerary, R.id.recycler_view_latihan, 0);
        assertEquals("Pukul 14.00 WIB", text(agenda, R.id.tv_pukul));
        assertTrue(text(agenda, R.id.tv_agenda).startsWith("Sudah berkumpul di Bandara"));

        // The strip marks the day whose name is the stored date and stores that day's number.
        PrefManager prefs = new PrefManager(itinerary);
        // The date is stored after the screen has started, so the checks come only after the tap
        // on day one has redrawn the strip.
        prefs.SetTanggalHariIni("Sun, 5 Apr 2020");
        tapDay(itinerary, 1, "Mon, 23 Mar 2020", "TODAY", "Pukul 14.00 WIB");
        // Day one is 23 Mar 2020, so day 14 is 23 Mar plus 13 days, which is 5 Apr, the stored
        // date. That card must be gold, and days 13 and 15 plain.
        for (int day = 13; day <= 15; day++) {
            View card = row(itinerary, R.id.recycler_view_topik, day - 1).findViewById(R.id.rl_day_container);
            if (day == 14) {
                // A gold card is a ColorDrawable compared by colour value, while a plain card is
                // compared by the resource its drawable came from.
                assertEquals(itinerary.getColor(R.color.gold), ((ColorDrawable) card.getBackground()).getColor());
            } else {
                assertEquals(R.drawable.btn_white_light_grey, shadowOf(card.getBackground()).getCreatedFromResId());
            }
        }
        // After the redraw, the marked day's number is stored as the string "14", and the stored
        // date is kept as entered.
        assertEquals("14", prefs.GetNomorHariIni());
        assertEquals("Sun, 5 Apr 2020", prefs.GetTanggalHariIniBasedOnManualInput());
        // Tapping day 14 itself now reads TODAY, with its agenda starting at 12.30.
        tapDay(itinerary, 14, "Sun, 5 Apr 2020", "TODAY", "Pukul 12.30 WIB");
    }

    @Test
    public void otherDaysShowTheirAgendaAndHowFarTheyAreFromTheStoredDay() {
        // Day 5 is stored before the start, so the first agenda shown is day five's, not day
        // one's.
        new PrefManager(app).SetNomorHariIni("5");
        I_Itenerary itinerary = start(I_Itenerary.class);
        assertEquals("Shalat Shubuh Berjamaah", text(row(itinerary, R.id.recycler_view_latihan, 0), R.id.tv_pukul));

        // Labels count from stored day 5: day 6 is TOMORROW, day 8 is three ahead, day 4 is
        // YESTERDAY, day 2 is three back and day 5 is TODAY. Dates run from 23 Mar, so day 6 is 28
        // Mar.
        tapDay(itinerary, 6, "Sat, 28 Mar 2020", "TOMORROW", "Sepanjang Hari");
        tapDay(itinerary, 8, "Mon, 30 Mar 2020", "NEXT 3 DAYS", "Sepanjang Hari");
        tapDay(itinerary, 4, "Thu, 26 Mar 2020", "YESTERDAY", "Shalat Shubuh Berjamaah");
        tapDay(itinerary, 2, "Tue, 24 Mar 2020", "3 DAY(S) AGO", "Pukul 08.00 WIB");
        tapDay(itinerary, 5, "Fri, 27 Mar 2020", "TODAY", "Shalat Shubuh Berjamaah");
    }

    /**
     * Returns the started activity so a caller can reuse its laid-out list as a parent for new
     * holders.
     */
    private Pilih_Ustadz_or_Ustadzah teachers(String siapa, int rows, String title, int icon) {
        Pilih_Ustadz_or_Ustadzah list = start(Pilih_Ustadz_or_Ustadzah.class,
                new Intent(app, Pilih_Ustadz_or_Ustadzah.class).putExtra("siapa", siapa));
        assertEquals(rows, list(list, R.id.recycler_view).getAdapter().getItemCount());
        for (int i = 0; i < rows; i++) {
            View row = row(list, i);
            assertEquals(title, text(row, R.id.tv_ustadz_or_ustadzah));
            assertEquals(icon, imageOf(row, R.id.iv_ustadz_or_ustadzah));
        }
        return list;
    }

    @Test
    public void teachersListUstadzOrUstadzahWithTheirIcon() {
        // Nine rows for the ustadz role and three for the ustadzah role, each row with that role's
        // title and icon.
        teachers("ustadz", 9, "Ustadz", R.drawable.ic_ustadz_icon);
        Pilih_Ustadz_or_Ustadzah list = teachers("ustadzah", 3, "Ustadzah", R.drawable.ic_ustadzah_icon);

        // A row that showed an Ustadzah and is reused for an Ustadz takes the Ustadz icon again.
        RVAdapterDaftarUstadUstadzah adapter = new RVAdapterDaftarUstadUstadzah(list, new ArrayList<>(Arrays.asList(
                new Item_Ustadz_Ustadzah("Ustadzah", "Pengajar Contoh 10", "ic_ustadzah.png"),
                new Item_Ustadz_Ustadzah("Ustadz", "Pengajar Contoh 1", "ic_ustad_icon.png"))));
        // One holder with view type 0 is bound to position 0 and then position 1, with the
        // laid-out list as parent.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list(list, R.id.recycler_view), 0);
        adapter.bindViewHolder(holder, 0);
        adapter.bindViewHolder(holder, 1);
        // The icon is compared by the resource its drawable was created from, so a drawable left
        // over from the first bind fails the check.
        assertEquals(R.drawable.ic_ustadz_icon, imageOf(holder.itemView, R.id.iv_ustadz_or_ustadzah));
    }

    @Test
    public void aboutUsChatsOnlyWithWhatsAppInstalledMailsAndGoesBack() {
        F_About_Us about = start(F_About_Us.class);
        View root = about.getWindow().getDecorView();
        tap(root, R.id.btn_wasap_fadil);
        // No installed app handles the chat link yet, so this tap must start no activity.
        assertNull("no WhatsApp installed", shadowOf(about).getNextStartedActivity());

        // Registering the package as a viewer of https URIs lets the next tap start an intent
        // aimed at that package, carrying the send link with the contact's number.
        installHandler("com.whatsapp", "https");
        tap(root, R.id.btn_wasap_raisul);
        Intent chat = shadowOf(about).getNextStartedActivity();
        assertEquals("com.whatsapp", chat.getPackage());
        assertTrue(chat.getDataString().startsWith("https://api.whatsapp.com/send?phone=+62000000002&text="));

        tap(root, R.id.btn_email_fadil);
        // The mail intent arrives wrapped in a chooser; the inner intent sits in EXTRA_INTENT and
        // holds the recipient array.
        Intent chooser = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{"contact.one@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        tap(root, R.id.ll_btn_back);
        // The back control finishes the activity rather than starting another screen.
        assertTrue(about.isFinishing());
    }
}
