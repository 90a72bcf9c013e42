/*
 * Shows one brochure image whose resource ID arrives as an int extra under the key "namajudul",
 * with the action bar hidden. Glide loads the image only when that ID is nonzero. A missing extra
 * yields the default 0 and leaves the image view empty.
 */
package com.mitera.sabaatourandtravel;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class G_Paket_Umrah_Detail extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.g_paket_umrah_detail);

        // Hide the toolbar and action bar
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        ImageView iv_brosur = findViewById(R.id.image_brosur);

        Intent intent = getIntent();
        int imageResID = intent.getIntExtra("namajudul", 0);
        if (imageResID != 0) {
            GlideApp.with(this).load(imageResID).into(iv_brosur);
        }

    }

}
