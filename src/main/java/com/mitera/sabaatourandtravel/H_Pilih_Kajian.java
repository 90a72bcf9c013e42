/*
 * Shows a vertical list of study items that mixes audio and video entries, and plays sound clips
 * for it. onCreate builds the list data and then hands the activity and the list to
 * H_ComplexRecyclerViewAdapter. All playback goes through one shared MediaPlayer field:
 * PlayFromAdapter replaces it, StopFromAdapter halts it, and the lifecycle callbacks pause or
 * release it.
 */
package com.mitera.sabaatourandtravel;

import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class H_Pilih_Kajian extends AppCompatActivity {
    /**
     * The element type is Object because the list holds both H_ItemKajian and H_ItemKajian_Video
     * instances.
     */
    private List<Object> mRecyclerViewItems = new ArrayList<>();
    private RecyclerView mRecyclerView;

    MediaPlayer mediaPlayer;
    int resID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.h_pilih_kajian);

        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.hide();
        }

        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(llm);

        // The data is added before the adapter is built, so the adapter sees all four items from
        // the start.
        initializeData();

        H_ComplexRecyclerViewAdapter adapter = new H_ComplexRecyclerViewAdapter(this, mRecyclerViewItems);
        mRecyclerView.setAdapter(adapter);
    }

    // Add an object to the mRecyclerViewItems list, which is the data source of the adapter
    private void initializeData() {

        mRecyclerViewItems.add(new H_ItemKajian(1,"Bertambah Kaya setelah Umrah", "Ust Khalid Basalamah", "ic_his_medina", "audio", "audio_bertambah_rezeki_setelah_umrah"));
        mRecyclerViewItems.add(new H_ItemKajian(3,"Hukum Umrah Berulang-Ulang dalam Sekali Safar", "Ustadz Dr. Firanda Andirja, Lc, MA", "ic_his_medina", "audio", "hukum_umrah_berulang_ulang_dalam_sekali_safar"));
        mRecyclerViewItems.add(new H_ItemKajian(4,"Beribadah Umrah dan Memetik Hikmah", "Ustadz Muhammad Nuzul Dzikri", "ic_his_mt_uhud", "audio", "beribadah_umrah_dan_memetik_hikmah"));
        mRecyclerViewItems.add(new H_ItemKajian_Video(2,"Cara Tahallul (Potong Rambut) dalam Ibadah Umrah/Haji", "Ustadz Dr. Firanda Andirja, Lc, MA", "ic_his_mecca", "video", "cara_tahallul"));

    }

    public void PlayFromAdapter(String id_sound) {
        // Any earlier player is stopped and released first, so only one clip plays and its native
        // resources are freed.
        if(mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        // The name is looked up among raw resources, so id_sound must be a raw file name without
        // its extension; "cara_tahallul", for example, resolves to a raw file of that name.
        resID=this.getResources().getIdentifier(id_sound, "raw", getPackageName());
        mediaPlayer = MediaPlayer.create(this, resID);
        mediaPlayer.start();
    }

    /**
     * Stops without releasing, so the player stays allocated until the next PlayFromAdapter call
     * or a lifecycle callback releases it.
     */
    public void StopFromAdapter() {
        if(mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses instead of stopping, so the playback position is kept while the activity is not
        // in front.
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void onBackPressed() {
        // Clearing the field after the release means onDestroy finds null and does not release the
        // player a second time.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }

        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;

        }
    }
}
