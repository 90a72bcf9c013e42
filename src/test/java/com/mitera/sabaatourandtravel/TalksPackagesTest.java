/*
 * Covers the talks list, in which audio rows play one clip at a time and a video row opens a
 * player screen, and the umrah packages list, whose brochure images load through Glide. Audio
 * clips must be registered with the shadow media player before the talks screen is started. The
 * image checks poll with real sleeps and idle the main looper between them, because the images
 * arrive asynchronously.
 */
package com.mitera.sabaatourandtravel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.VideoView;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

/** Talks with audio and video, and the umrah packages with their brochures. */
public class TalksPackagesTest extends AppTest {

    /**
     * Makes a raw audio resource playable by the shadow player, with a 3000 ms duration and no
     * preparation delay.
     */
    private void register(int raw) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + raw),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    /**
     * Only rows 0 to 2 are checked, and row is the one expected to show pause. Passing -1 expects
     * play on all three.
     */
    private static void playing(H_Pilih_Kajian talks, int row) {
        list(talks, R.id.recycler_view);
        for (int i = 0; i < 3; i++) {
            int icon = i == row ? R.drawable.ic_vec_playback_pause : R.drawable.ic_vec_playback_play;
            assertEquals("row " + i, icon, imageOf(row(talks, i), R.id.btn_play));
        }
    }

    @Test
    public void audioTalksPlayOneAtATimeAndStop() {
        register(R.raw.audio_bertambah_rezeki_setelah_umrah);
        register(R.raw.hukum_umrah_berulang_ulang_dalam_sekali_safar);
        H_Pilih_Kajian talks = start(H_Pilih_Kajian.class);
        // The list has 4 rows, but only the clips of rows 0 and 1 are registered, because row 3 is
        // the video talk.
        assertEquals(4, list(talks, R.id.recycler_view).getAdapter().getItemCount());

        tap(row(talks, 0), R.id.btn_play);
        playing(talks, 0);
        MediaPlayer first = talks.mediaPlayer;
        assertTrue(first.isPlaying());

        tap(row(talks, 1), R.id.btn_play);
        playing(talks, 1);
        // Starting row 1 releases the first player, which leaves it in END, and playback continues
        // on a new player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertNotSame(first, talks.mediaPlayer);
        assertTrue(talks.mediaPlayer.isPlaying());

        // Stop leaves the current player in STOPPED and puts row 1 back on the play icon.
        tap(row(talks, 1), R.id.btn_stop);
        assertEquals(R.drawable.ic_vec_playback_play, imageOf(row(talks, 1), R.id.btn_play));
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(talks.mediaPlayer).getState());

        // A rebind after Stop leaves the stopped clip stopped.
        MediaPlayer stopped = talks.mediaPlayer;
        // Forces every row to rebind, which must not restart the stopped clip or replace its
        // player.
        list(talks, R.id.recycler_view).getAdapter().notifyDataSetChanged();
        playing(talks, -1);
        assertEquals(stopped, talks.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(stopped).getState());
    }

    @Test
    public void videoTalkOpensThePlayerOnItsFile() {
        H_Pilih_Kajian talks = start(H_Pilih_Kajian.class);
        tap(row(talks, 3), R.id.btn_play);
        H_Play_Video_Kajian player = follow(talks, H_Play_Video_Kajian.class);
        // The intent passes the raw resource's name, and the player turns it into that resource's
        // id-based URI.
        assertEquals("cara_tahallul", player.getIntent().getStringExtra("namafile"));
        VideoView video = player.findViewById(R.id.video_view);
        assertEquals("android.resource://" + app.getPackageName() + "/" + R.raw.cara_tahallul, shadowOf(video).getVideoURIString());
        // START means playback was started on the video view.
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
    }

    /** Waits up to 5 s for Glide to put an image into {@code view}. */
    private static void loaded(ImageView view) throws InterruptedException {
        // At most 100 rounds of 50 ms. Idling each round lets Glide's main-thread callbacks set
        // the drawable.
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        assertNotNull(view.getDrawable());
    }

    @Test
    public void packagesShowTheirBrochuresAndOpenThemLarge() throws Exception {
        G_Pilih_Paket_Umrah packages = start(G_Pilih_Paket_Umrah.class);
        assertEquals(4, list(packages, R.id.recycler_view).getAdapter().getItemCount());
        for (int i = 0; i < 4; i++) {
            loaded(row(packages, i).findViewById(R.id.iv_image));
        }

        tap(row(packages, 1), R.id.cv_main);
        Activity brochure = follow(packages, G_Paket_Umrah_Detail.class);
        // Row 1's intent carries the drawable id of the full brochure, and the detail screen must
        // then load that image too.
        assertEquals(R.drawable.paket_full, brochure.getIntent().getIntExtra("namajudul", 0));
        loaded(brochure.findViewById(R.id.image_brosur));
    }
}
