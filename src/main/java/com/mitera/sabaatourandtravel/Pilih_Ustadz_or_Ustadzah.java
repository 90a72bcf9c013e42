/*
 * Shows a fixed list of teachers, either the Ustadz set or the Ustadzah set, chosen by the "siapa"
 * intent extra. onCreate first sets up the RecyclerView, then fills mRecyclerViewItems from one of
 * two hard-coded initializers. Only after that does it create the adapter over the same list, so
 * the adapter sees every item at its first layout.
 */
package com.mitera.sabaatourandtravel;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class Pilih_Ustadz_or_Ustadzah extends AppCompatActivity {
    private RecyclerView mRecyclerView;
    private List<Object> mRecyclerViewItems = new ArrayList<>();
    private String siapa = "ustadz";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.h_ustadz_ustadzah);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        mRecyclerView = this.findViewById(R.id.recycler_view);
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // The field's initial value is overwritten here. Only the exact string "ustadz" selects
        // the Ustadz list, and a missing extra falls back to it. Any other non-null value, such as
        // "Ustadz" with a capital letter, selects the Ustadzah list.
        siapa = getIntent().getStringExtra("siapa");
        if (siapa != null) {
            if (siapa.equals("ustadz")) {
                initializeNamaUstadz();
            } else {
                initializeNamaUstadzah();
            }
        } else {
            initializeNamaUstadz();
        }
        RVAdapterDaftarUstadUstadzah daftarUstadUstadzah = new RVAdapterDaftarUstadUstadzah(this, mRecyclerViewItems);
        mRecyclerView.setAdapter(daftarUstadUstadzah);
    }
    /**
     * The title must be exactly "Ustadz" for the adapter to show the Ustadz icon.
     */
    private void initializeNamaUstadz() {
        // The third argument is stored as the item's image name, but the adapter picks the icon
        // from the title alone.
        mRecyclerViewItems.add(new Item_Ustadz_Ustadzah("Ustadz","Pengajar Contoh 1", "ic_ustad_icon.png"));
        mRecyclerViewItems.add(new Item_Ustadz_Ustadzah("Ustadz","Pengajar Contoh 2", "ic_ustad_icon.png"));
        mRecyclerViewItems.add(new Item_Ustadz_Ustadzah("Ustadz","Pengajar Contoh 3", "ic_ustad_icon.png"));
        mRecyclerViewItems.add(new Item_Ustadz_Ustadzah("Ustadz","Pengajar Contoh 4", "ic_ustad_icon.png"));
        mRecyclerViewItems.add(new Item_Ustadz_Ustadzah("Ustadz","Pengajar Contoh 5", "ic_ustad_icon.png"));
        mRecyclerViewItems.add(new Item_Ustadz_Ustadzah("Ustadz","Pengajar Contoh 6", "ic_ustad_icon.png"));
        mRecyclerViewItems.add(new Item_Ustadz_Ustadzah("Ustadz","Pengajar Contoh 7", "ic_ustad_icon.png"));
        mRecyclerViewItems.add(new Item_Ustadz_Ustadzah("Ustadz","Pengajar Contoh 8", "ic_ustad_icon.png"));
        mRecyclerViewItems.add(new Item_Ustadz_Ustadzah("Ustadz","Pengajar Contoh 9", "ic_ustad_icon.png"));
    }
    private void initializeNamaUstadzah() {
        // These titles are "Ustadzah", which does not equal "Ustadz", so the adapter shows the
        // Ustadzah icon for each of them.
        mRecyclerViewItems.add(new Item_Ustadz_Ustadzah("Ustadzah","Pengajar Contoh 10", "ic_ustadzah.png"));
        mRecyclerViewItems.add(new Item_Ustadz_Ustadzah("Ustadzah","Pengajar Contoh 11", "ic_ustadzah.png"));
        mRecyclerViewItems.add(new Item_Ustadz_Ustadzah("Ustadzah","Pengajar Contoh 12", "ic_ustadzah.png"));
    }
}
