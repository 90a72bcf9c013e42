/*
 * Shows a fixed list of travel and pilgrimage prayers in a vertical RecyclerView with the action
 * bar hidden. initializeData fills the list with title, subtitle and icon-name items, and the list
 * is then handed to RVAdapterPilihDoa, which receives it only after it is filled.
 */
package com.mitera.sabaatourandtravel;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class C_Pilih_Doa extends AppCompatActivity {

    private RecyclerView mRecyclerView;
    /**
     * Typed as Object so the adapter receives a general list; every entry added here is a
     * C_Item_Doa.
     */
    private List<Object> mRecyclerViewItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.b_pilih_doa);

        ActionBar mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.hide();
        }

        mRecyclerView = findViewById(R.id.recycler_view);
        // Declares that content changes never resize the RecyclerView itself, so it can skip a
        // full relayout when items change.
        mRecyclerView.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // Fills the list before the adapter is built, so the adapter sees all items from its first
        // layout.
        initializeData();

        RVAdapterPilihDoa adapter = new RVAdapterPilihDoa(this, mRecyclerViewItems);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Adds fourteen entries in display order. The third argument is an icon name string, not a
     * resource id, so it must match an existing drawable name. These items carry no number, text
     * body or audio.
     */
    private void initializeData()  {
        mRecyclerViewItems.add(new C_Item_Doa("DOA SAFAR (BEPERGIAN)",
                "Doa ini dibaca saat akan bepergian", "ic_doa_safar"));
        mRecyclerViewItems.add(new C_Item_Doa("DOA PULANG DARI SAFAR",
                "Doa yang dibaca ketika pulang dari bepergian", "ic_doa_pulang"));
        mRecyclerViewItems.add(new C_Item_Doa("DOA KETIKA MEMASUKI SUATU NEGERI",
                "Doa yang dibaca ketika memasuki suatu kota, kampung, atau tempat baru", "ic_doa_masuk_negeri"));
        mRecyclerViewItems.add(new C_Item_Doa("BACAAN NIAT UMRAH",
                "Bacaan yang disunnahkan ketika sedang dalam perjalanan haji dan umrah", "ic_doa_niat_umrah"));
        mRecyclerViewItems.add(new C_Item_Doa("BACAAN JIKA KHAWATIR ADA UDZUR",
                "Doa yang dibaca apabila khawatir ada udzur", "ic_doa_uzur"));
        mRecyclerViewItems.add(new C_Item_Doa("BACAAN TALBIYAH",
                "bacaan yang disunnahkan ketika seseorang yang telah niat haji dan umrah", "ic_doa_talbiyah"));
        mRecyclerViewItems.add(new C_Item_Doa("DOA MASUK MASJID ALHARAM",
                "Doa yang dibaca ketika memasuki Masjidil Haram", "ic_doa_masuk_masjidilharam"));
        mRecyclerViewItems.add(new C_Item_Doa("BACAAN KETIKA MELIHAT KA’BAH",
                "Doa yang dibaca ketika melihat baitullah", "ic_doa_meilhat_kabah"));
        mRecyclerViewItems.add(new C_Item_Doa("BACAAN KETIKA DIHAJAR ASWAD ",
                "Doa ketika melihat, menyentuh, atau mencium Hajar Aswad", "ic_doa_di_hajar_aswad"));
        mRecyclerViewItems.add(new C_Item_Doa("BACAAN ANTARA RUKUN YAMANI DAN HAJAR ASWAD",
                "Doa saat berada di antara rukun Yamani dan Hajar Aswad", "ic_doa_yamani"));
        mRecyclerViewItems.add(new C_Item_Doa("DOA MENUJU MAQAM IBRAHIM",
                "Doa saat melintasi maqam Ibrahim", "ic_doa_maqam_ibrahim"));
        mRecyclerViewItems.add(new C_Item_Doa("DOA KETIKA MENAIKI BUKIT SHAFA",
                "Doa yang dibaca ketika hendak menaiki bukit Shafa", "ic_doa_menaiki_bukit_shafa"));
        mRecyclerViewItems.add(new C_Item_Doa("BACAAN DIBUKIT SHAFA & MARWA",
                "Doa yang dibaca ketika berada di bukit Shafa dan Marwa", "ic_doa_sai"));
        mRecyclerViewItems.add(new C_Item_Doa("DOA KELUAR MASJID",
                "Doa yang dibaca ketika keluar dari mesjid", "ic_keluar_mesjid"));
    }

}
