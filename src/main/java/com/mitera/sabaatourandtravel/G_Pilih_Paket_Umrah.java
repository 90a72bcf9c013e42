/*
 * Shows a fixed list of four umrah package entries in a vertically scrolling list with the action
 * bar hidden. onCreate sets the layout, hides the bar if there is one, gives the RecyclerView a
 * linear layout manager, fills mRecyclerViewItems through initializeData and then builds an
 * RVAdapterPilihPaketUmrah over that same list.
 */
package com.mitera.sabaatourandtravel;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class G_Pilih_Paket_Umrah extends AppCompatActivity {

    /**
     * Typed as Object though only G_Item_Paket_Umrah entries are added here; the adapter receives
     * this list object itself.
     */
    private List<Object> mRecyclerViewItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.g_pilih_paket_umrah);

        //Matikan ActionBar didalam activity
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so the check avoids a
        // NullPointerException.
        if (actionBar != null) {
            actionBar.hide();
        }

        RecyclerView lvPilihMateri = findViewById(R.id.recycler_view);
        lvPilihMateri.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        lvPilihMateri.setLayoutManager(layoutManager);

        initializeData();

        RVAdapterPilihPaketUmrah adapter = new RVAdapterPilihPaketUmrah(this, mRecyclerViewItems);
        lvPilihMateri.setAdapter(adapter);
    }

    private void initializeData() {
        mRecyclerViewItems.add(new G_Item_Paket_Umrah(1, "Paket Umrah Maret 2020", "23 Maret 2020", "Pembimbing:\nUstadz Fulan Satu\nUstadz Fulan Dua\nUstadz Fulan Tiga\nUstadzah Fulanah Satu", "paket_umrah_maret"));
        mRecyclerViewItems.add(new G_Item_Paket_Umrah(2, "Paket Full Ramadhan", "2 Ramadhan 1441 H", "Pembimbing:\nUstadz Fulan Empat", "paket_full"));
        mRecyclerViewItems.add(new G_Item_Paket_Umrah(3, "Menyambut Ramadhan di Tanah Suci", "20 April 2020", "Pembimbing:\nUstadz Fulan Lima", "paket_sambut"));
        mRecyclerViewItems.add(new G_Item_Paket_Umrah(4, "Paket I'tiqaf Ramadhan", "Akhir Ramadhan 1441 H", "Pembimbing:\nUstadz Fulan Enam", "paket_itiqaf"));
    }

}
