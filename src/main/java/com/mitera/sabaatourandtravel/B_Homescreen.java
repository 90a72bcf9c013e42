/*
 * Wires the home menu once in onCreate. It reads the role extra into a field, greets the user by
 * the name from PrefManager, and routes each content tile through SetMenu. The itinerary tile gets
 * its own listener, which checks the stored role only when tapped.
 */
package com.mitera.sabaatourandtravel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The pilgrim's home: greets the user by the name SignInScreen stored and opens each content
 * screen. A guest ("siapa" is "tamu") may not open the itinerary, the pilgrims' own trip schedule.
 */
public class B_Homescreen extends AppCompatActivity {
    /**
     * Role extra from the starting intent, or null when none was passed; only the exact value
     * "tamu" blocks the itinerary.
     */
    private String siapa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.b_homescreen);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        siapa = getIntent().getStringExtra("siapa");
        TextView tv_greeting = findViewById(R.id.tv_greeting);
        // The name comes from PrefManager rather than the intent, so the greeting does not depend
        // on the role extra.
        tv_greeting.setText("Assalamu'alaikum, " + new PrefManager(this).GetUsername());

        SetMenu(R.id.menu_doa, C_Pilih_Doa.class, null);
        SetMenu(R.id.menu_amalan, D_Pilih_Amalan.class, null);
        SetMenu(R.id.menu_history, E_Pilih_History.class, null);
        SetMenu(R.id.menu_about, F_About_Us.class, null);
        SetMenu(R.id.menu_paket, G_Pilih_Paket_Umrah.class, null);
        SetMenu(R.id.menu_kajian, H_Pilih_Kajian.class, null);
        SetMenu(R.id.menu_lokasi, L_PilihLokasi.class, null);
        // Both teacher tiles start the same screen class; only the "siapa" extra, "ustadz" or
        // "ustadzah", sets which list it shows.
        SetMenu(R.id.menu_ustadz, Pilih_Ustadz_or_Ustadzah.class, "ustadz");
        SetMenu(R.id.menu_ustadzah, Pilih_Ustadz_or_Ustadzah.class, "ustadzah");
        SetMenu(R.id.menu_faq, V_FAQ.class, null);

        findViewById(R.id.menu_itinerary).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The constant comes first, so a null role passes without a NullPointerException
                // and opens the itinerary like any non-guest role.
                if ("tamu".equals(siapa)) {
                    Toast.makeText(getApplicationContext(), "Maaf, jadwal perjalanan hanya untuk jamaah. Silakan masuk sebagai jamaah", Toast.LENGTH_LONG).show();
                } else {
                    startActivity(new Intent(B_Homescreen.this, I_Itenerary.class));
                }
            }
        });
    }

    /**
     * Opens the screen when the entry is tapped, with "siapa" set when it is not null.
     */
    private void SetMenu(int id, final Class<?> screen, final String siapaScreen) {
        // The anonymous listener captures screen and siapaScreen, so each tile keeps its own
        // target after SetMenu returns.
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(B_Homescreen.this, screen);
                if (siapaScreen != null) {
                    intent.putExtra("siapa", siapaScreen);
                }
                startActivity(intent);
            }
        });
    }
}
