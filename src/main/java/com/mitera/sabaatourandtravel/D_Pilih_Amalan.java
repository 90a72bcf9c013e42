/*
 * Shows a fixed list of seven amalan topics in a vertical RecyclerView with the action bar hidden.
 * onCreate sets up the list, fills it through initializeData and then gives the filled list to
 * RVAdapterPilihAmalan.
 */
package com.mitera.sabaatourandtravel;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class D_Pilih_Amalan extends AppCompatActivity {
    private RecyclerView mRecyclerView;
    /**
     * Holds C_Item_Doa entries, typed as Object; the adapter receives this same list after it has
     * been filled.
     */
    private List<Object> mRecyclerViewItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.b_pilih_amalan);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null when the theme has no action bar, hence the check.
        if (actionBar != null)
            actionBar.hide();

        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(llm);
        // Runs before the adapter is built, so the adapter starts with all seven entries.
        initializeData();

        RVAdapterPilihAmalan adapter = new RVAdapterPilihAmalan(this, mRecyclerViewItems);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Builds the entries from a title, a short description and a name string, each passed as-is.
     * They are added in the order the list holds them, and nothing is read from the database.
     */
    private void initializeData() {
        C_Item_Doa item1 = new C_Item_Doa("Amalan di hotel", "Amalan yang dilakukan di hotel sebelum memulai umrah", "ic_amalan_di_hotel");
        mRecyclerViewItems.add(item1);

        C_Item_Doa item2 = new C_Item_Doa("Amalan di Miqat", "Amalan-amalan sunnah ketika di Miqat (Biir 'Ali)", "ic_amalan_di_miqat");
        mRecyclerViewItems.add(item2);

        C_Item_Doa item3 = new C_Item_Doa("Amalan di Makkah (Memasuki Masjidil Haram)", "Amalan-amalan sunnah ketika memasuki Masjidil Haram", "ic_amalan_di_mekkah");
        mRecyclerViewItems.add(item3);

        C_Item_Doa item4 = new C_Item_Doa("Thawaf", "Amalan-amalan ketika melakukan thawaf", "ic_amalan_thawaf");
        mRecyclerViewItems.add(item4);

        C_Item_Doa item5 = new C_Item_Doa("Sa’i (Antara Shafa dan Marwa)", "Amalan-amalan saat melakukan sa'i dari bukit Shafa ke bukit Marwa", "ic_doa_sai");
        mRecyclerViewItems.add(item5);

        C_Item_Doa item6 = new C_Item_Doa("Sunnah saat melakukan perjalanan Umrah", "Amalan-amalan yang disunnahkan saat melakukan perjalanan Umrah", "ic_doa_yamani");
        mRecyclerViewItems.add(item6);

        C_Item_Doa item7 = new C_Item_Doa("Perkara yang wajib dihindari ketika sedang ihram", "Apa-apa saja yang tidak boleh dilakukan ketika ihram", "ic_amalan_ihram");
        mRecyclerViewItems.add(item7);
    }

}
