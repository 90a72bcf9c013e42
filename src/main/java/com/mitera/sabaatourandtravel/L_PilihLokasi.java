/*
 * Shows a searchable list of places read from the lokasi_penting table and hands navigation
 * requests to the Google Maps app. onCreate loads the rows into dataList before building the
 * adapter, whose search source is a copy made when the adapter is constructed. Each text change in
 * the search view then filters through the adapter. Row buttons reach NavigationToPosition through
 * the adapter, which needs this activity as its context.
 */
package com.mitera.sabaatourandtravel;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.widget.SearchView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class L_PilihLokasi extends AppCompatActivity {
    private L_RVAdapter_Lokasi adapter;
    private ArrayList<L_ItemLokasi> dataList;
    private SearchView searchView;
    private SoalDbHelper MyDatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_pilih_lokasi);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        dataList = new ArrayList<>();
        MyDatabase = new SoalDbHelper(getBaseContext());
        RecyclerView recyclerView =  findViewById(R.id.recycler_view);
        // This must run before the adapter is built, because rows added to dataList later would be
        // missing from search results.
        getData();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        adapter = new L_RVAdapter_Lokasi(L_PilihLokasi.this, dataList);
        recyclerView.setAdapter(adapter);

        searchView = findViewById(R.id.search);
        searchView.setIconifiedByDefault(false);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapter.getFilter().filter(newText);
                return false;
            }
        });
    }

    protected void getData() {
        Cursor cursor = MyDatabase.getReadableDatabase().rawQuery(
                "SELECT * FROM lokasi_penting", null);
        cursor.moveToFirst();
        // Columns are read by position (1 name, 2 latitude, 3 longitude, 4 icon name), skipping
        // column 0, and an empty table adds nothing.
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            dataList.add(new L_ItemLokasi(cursor.getString(1),
                    cursor.getDouble(2), cursor.getDouble(3),cursor.getString(4)));
        }
        cursor.close();
    }
    public void NavigationToPosition(String mode, double latitude, double longitude) {
        String pKg = "com.google.android.apps.maps";
        // The mode string carries its own separator: latitude 1.5, longitude 2.25 and "&mode=w"
        // give "google.navigation:q=1.5,2.25&mode=w".
        Uri gMmpIntentUri = Uri.parse("google.navigation:q=" + latitude + ","
                + longitude + mode);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gMmpIntentUri);
        mapIntent.setPackage(pKg);

        // With no matching app installed, the request is dropped silently.
        if (mapIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(mapIntent);
        }
    }
}
