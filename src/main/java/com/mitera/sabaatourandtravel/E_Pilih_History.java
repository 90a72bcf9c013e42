/*
 * Shows a vertical list of history entries. onCreate hides the action bar, sets up the
 * RecyclerView with a LinearLayoutManager and fills mRecyclerViewItems through initializeData. It
 * then creates RVAdapterPilihHistory with that list and attaches it. initializeData runs before
 * the adapter is built, so the adapter is given a list that already holds every entry.
 */
package com.mitera.sabaatourandtravel;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class E_Pilih_History extends AppCompatActivity {

    private RecyclerView mRecyclerView;
    /**
     * Declared as List<Object>; here it holds only E_Item_History objects built with the list-item
     * constructor, so their page texts are null.
     */
    private List<Object> mRecyclerViewItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pilih_history);

        // Hide the toolbar and action bar
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        // Menu daftar list history
        mRecyclerView = findViewById(R.id.recycler_view);
        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(llm);
        initializeData();
        // specify an adapter
        RVAdapterPilihHistory adapter = new RVAdapterPilihHistory(this, mRecyclerViewItems);
        mRecyclerView.setAdapter(adapter);
    }

    // Create data to load on the recycler view
    private void initializeData(){
        // Each entry gives its number, judul, lokasi, keterangan and an icon name string; entries
        // go into the list in the order they are added here.
        mRecyclerViewItems.add(new E_Item_History(1, "Kisah-Kisah Heroik dalam Perang Uhud", "Bukit Uhud", "Beberapa kisah heroik dalam peristiwa perang Uhud", "uhud_heroik_war"));
        mRecyclerViewItems.add(new E_Item_History(2, "Mengambil Pelajaran Dari Perang Ahzab", "Kota Madinah", "Beberapa pelajaran yang dapat dipetik dari perang Ahzab", "ic_his_uhud_war"));
        mRecyclerViewItems.add(new E_Item_History(3, "Perang Uhud", "Bukit Uhud", "Kisah perang Uhud, perang kedua yang dialami oleh kaum muslimin pada masa kenabian", "ic_his_mt_uhud"));
        mRecyclerViewItems.add(new E_Item_History(4, "Perjanjian Hudaibiyah", "Sumur Hudaibiyah", "Perjanjian antara kaum Muslimin dan kuffar Quraisy yang terjadi pada tahun ke-6 hijriyah", "ic_his_hudaibiyah"));
        mRecyclerViewItems.add(new E_Item_History(5, "Sejarah Kota Mekkah", "Kota Mekkah", "Sejarah mengenai awal mula dan keutamaan Kota Mekkah", "ic_his_mecca"));
        mRecyclerViewItems.add(new E_Item_History(6, "Sejarah Kota Madinah", "Kota Madinah", "Sejarah mengenai awal mula dan keutamaan Kota Madinah", "ic_his_medina"));
    }

}
