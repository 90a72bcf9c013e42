/*
 * Drives the prayer, practice and history screens the way a user would, starting from each list
 * screen and following the tap into its detail screen. Prayer details are checked for their texts,
 * the audio controls and the contact dialog behind the floating button. Practice and history
 * details share two page checks: one covers which of three web pages shows and which buttons are
 * highlighted, and one covers hiding the buttons of pages that have no text. Media info and
 * package handlers are registered before the screen that needs them is opened.
 */
package com.mitera.sabaatourandtravel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.SeekBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/** Prayers (doa), practices (amalan) and history, each opened from its list. */
public class ReadingTest extends AppTest {

    /**
     * Asserts the list holds 14 prayers before tapping the read-more button of row position, so a
     * wrong position fails on the count rather than on a missing row.
     */
    private C_DoaDetail openDoa(int position) {
        C_Pilih_Doa list = start(C_Pilih_Doa.class);
        assertEquals(14, list(list, R.id.recycler_view).getAdapter().getItemCount());
        tap(row(list, position), R.id.ll_btn_read_more);
        return follow(list, C_DoaDetail.class);
    }

    /**
     * Each control is tested on the same player in turn, so every step starts from the state the
     * step before it left.
     */
    @Test
    public void prayerWithAudioShowsItsTextsAndPlaysPausesStopsRepeatsAndSeeks() {
        // Registers the clip's resource URI with a 3000 ms duration and no preparation delay, so
        // the shadow player can prepare and play it at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.audio_doa_safar),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        C_DoaDetail doa = openDoa(0);
        View root = doa.getWindow().getDecorView();
        assertEquals("DOA SAFAR (BEPERGIAN)", text(root, R.id.tv_judul));
        assertEquals("Bacaan ke-1 dalam perjalanan umrah", text(root, R.id.tv_subjudul));
        assertEquals("بِسْمِ اللَّهِ", text(root, R.id.tv_arabic));
        assertEquals("Bismillah", text(root, R.id.tv_arab_latin));
        assertEquals("Dengan nama Allah.", text(root, R.id.tv_arti_indo));
        assertEquals(R.drawable.ic_doa_safar, imageOf(root, R.id.header));
        assertEquals(View.VISIBLE, root.findViewById(R.id.BottomButtons).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.cv_btn_back).getVisibility());

        tap(root, R.id.PlayButton);
        assertTrue(doa.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_pause, imageOf(root, R.id.iv_play_and_pause));
        // Advancing the main looper by 500 ms moves the seek bar to 500, which shows that its
        // progress is in milliseconds and is updated by work posted to that looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(500, ((SeekBar) root.findViewById(R.id.seekBar1)).getProgress());

        tap(root, R.id.PlayButton);
        assertFalse(doa.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_play_arrow, imageOf(root, R.id.iv_play_and_pause));

        // After a pause, stop resets the position to 0 and leaves the player stopped.
        tap(root, R.id.btn_stop);
        assertEquals(0, doa.mediaPlayer.getCurrentPosition());
        assertFalse(doa.mediaPlayer.isPlaying());

        // Repeat restarts playback from the stopped state and switches the icon back to pause.
        tap(root, R.id.btn_repeat);
        assertTrue(doa.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_pause, imageOf(root, R.id.iv_play_and_pause));

        SeekBar seekBar = root.findViewById(R.id.seekBar1);
        // Calls the listener directly with fromUser true to mimic a drag to 1500 ms, which is the
        // middle of the 3000 ms clip.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 1500, true);
        // Lets posted work run before the player's position is read.
        idle();
        assertEquals(1500, doa.mediaPlayer.getCurrentPosition());
    }

    @Test
    public void prayerWithoutAudioShowsTheBackCardWhichClosesIt() {
        C_DoaDetail doa = openDoa(1);
        View root = doa.getWindow().getDecorView();
        assertEquals("DOA PULANG DARI SAFAR", text(root, R.id.tv_judul));
        // Row 1 has no audio, so no player is created and the back card takes the place of the
        // controls.
        assertNull(doa.mediaPlayer);
        assertEquals(View.GONE, root.findViewById(R.id.BottomButtons).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.cv_btn_back).getVisibility());
        tap(root, R.id.cv_btn_back);
        assertTrue(doa.isFinishing());
    }

    /** Opens the contact dialog from the FAB, taps {@code button} and returns what it started. */
    private static Intent contact(C_DoaDetail doa, int button) {
        // Every call reopens the dialog, because the dialog must be gone once a button has been
        // tapped.
        tap(doa.getWindow().getDecorView(), R.id.fab);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        tap(dialog.getWindow().getDecorView(), button);
        assertFalse(dialog.isShowing());
        // Takes the next started intent off the shadow's queue, so each call sees only its own
        // intent and gets null when nothing was started.
        return shadowOf(doa).getNextStartedActivity();
    }

    @Test
    public void contactDialogCallsTextsChatsAndMails() {
        C_DoaDetail doa = openDoa(1);
        Intent call = contact(doa, R.id.btn_call_saba);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:+6280000000000", call.getDataString());
        Intent sms = contact(doa, R.id.btn_sms_saba);
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals("smsto:+6280000000001", sms.getDataString());

        // With no app for the chat package, tapping the chat button starts nothing.
        assertNull("no WhatsApp installed", contact(doa, R.id.btn_wasap_saba));
        // Once a handler for that package and the https scheme is installed, the same button sends
        // an intent aimed at that package.
        installHandler("com.whatsapp", "https");
        Intent chat = contact(doa, R.id.btn_wasap_saba);
        assertEquals("com.whatsapp", chat.getPackage());
        assertTrue(chat.getDataString().startsWith("https://api.whatsapp.com/send?phone=+6280000000000&text="));

        // Mail goes through a chooser, so the SENDTO intent and its address are read from the
        // chooser's EXTRA_INTENT.
        Intent chooser = contact(doa, R.id.btn_email_saba);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertArrayEquals(new String[]{"contact@travel.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    /** Checks which page shows and which page buttons are highlighted. */
    private static void showsPage(View root, int page, String title) {
        // page is 1-based and must be 1 to 3, and index i stands for page i + 1 in all three
        // arrays. For page 2 only index 1 is visible and gold, while pages 1 and 3 are GONE with
        // the plain circle background.
        int[] pages = {R.id.wv_penjelasan1, R.id.wv_penjelasan2, R.id.wv_penjelasan3};
        int[] top = {R.id.ll_btn_page_1, R.id.ll_btn_page_2, R.id.ll_btn_page_3};
        int[] bottom = {R.id.ll_btn_bottompage_1, R.id.ll_btn_bottompage_2, R.id.ll_btn_bottompage_3};
        for (int i = 0; i < 3; i++) {
            boolean active = i == page - 1;
            assertEquals(active ? View.VISIBLE : View.GONE, root.findViewById(pages[i]).getVisibility());
            int background = active ? R.drawable.btn_circle_gold_normal : R.drawable.circle_item_bg;
            assertEquals(background, shadowOf(root.findViewById(top[i]).getBackground()).getCreatedFromResId());
            assertEquals(background, shadowOf(root.findViewById(bottom[i]).getBackground()).getCreatedFromResId());
        }
        WebView shown = root.findViewById(pages[page - 1]);
        // The shown page must have been loaded with loadDataWithBaseURL and contain its page
        // number and title, so a page that is visible but holds the wrong content fails.
        assertTrue(shadowOf(shown).getLastLoadDataWithBaseURL().data.contains("Halaman " + page + ": " + title));
    }

    /** Page 1 first, then the top and bottom buttons switch pages, and back closes the screen. */
    private static void switchesPages(Activity detail, String title) {
        View root = detail.getWindow().getDecorView();
        assertEquals(title, text(root, R.id.tv_judul));
        // The screen opens on page 1. Page 2 is then reached with a top button, page 3 with a
        // bottom button, and page 1 again with a bottom button, so both button rows are known to
        // switch pages.
        showsPage(root, 1, title);
        tap(root, R.id.ll_btn_page_2);
        showsPage(root, 2, title);
        tap(root, R.id.ll_btn_bottompage_3);
        showsPage(root, 3, title);
        tap(root, R.id.ll_btn_bottompage_1);
        showsPage(root, 1, title);
        // The back card finishes the detail screen.
        tap(root, R.id.cv_btn_back);
        assertTrue(detail.isFinishing());
    }

    /** Pages past {@code pages} have no text, so neither of their buttons shows. */
    private static void hidesMissingPages(Activity detail, int pages) {
        View root = detail.getWindow().getDecorView();
        // buttons[page - 2] holds the top and bottom buttons for pages 2 and 3. Page 1 is not
        // checked. With pages = 1, both pairs must be GONE, and with pages = 2, only the page 3
        // pair is GONE.
        int[][] buttons = {{R.id.ll_btn_page_2, R.id.ll_btn_bottompage_2}, {R.id.ll_btn_page_3, R.id.ll_btn_bottompage_3}};
        for (int page = 2; page <= 3; page++) {
            for (int button : buttons[page - 2]) {
                assertEquals(page <= pages ? View.VISIBLE : View.GONE, root.findViewById(button).getVisibility());
            }
        }
    }

    private D_AmalanDetail openAmalan(int position) {
        D_Pilih_Amalan list = start(D_Pilih_Amalan.class);
        // The practice list must have 7 rows.
        assertEquals(7, list(list, R.id.recycler_view).getAdapter().getItemCount());
        tap(row(list, position), R.id.ll_btn_read_more);
        return follow(list, D_AmalanDetail.class);
    }

    private E_HistoryDetail openHistory(int position) {
        E_Pilih_History list = start(E_Pilih_History.class);
        // The history list has 6 rows and opens a detail from a tap on the whole card, where the
        // other lists use a read-more button.
        assertEquals(6, list(list, R.id.recycler_view).getAdapter().getItemCount());
        tap(row(list, position), R.id.cv_main);
        return follow(list, E_HistoryDetail.class);
    }

    @Test
    public void practiceOpensOnPageOneAndSwitchesPages() {
        switchesPages(openAmalan(0), "Amalan di hotel");
    }

    @Test
    public void practiceWithFewerPagesHidesTheirButtons() {
        // Practice row 1 has two pages of text and row 2 has one.
        hidesMissingPages(openAmalan(1), 2);
        hidesMissingPages(openAmalan(2), 1);
    }

    @Test
    public void historyOpensOnPageOneAndSwitchesPages() {
        switchesPages(openHistory(0), "Kisah-Kisah Heroik dalam Perang Uhud");
    }

    @Test
    public void historyWithFewerPagesHidesTheirButtons() {
        // History rows 1 and 2 cover the same two-page and one-page cases as the practice rows.
        hidesMissingPages(openHistory(1), 2);
        hidesMissingPages(openHistory(2), 1);
    }
}
