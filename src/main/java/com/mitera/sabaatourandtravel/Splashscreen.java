/*
 * Shows a splash layout in immersive mode, refreshes and opens the bundled database through the
 * shared helper, and after about two seconds closes the database and moves to A_LoginScreen. The
 * wait runs on a background thread, so onCreate returns at once.
 */
package com.mitera.sabaatourandtravel;

import android.content.Intent;
import android.database.SQLException;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;

public class Splashscreen extends AppCompatActivity {
    static SoalDbHelper dbhelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashscreen);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }

        dbhelper = SoalDbHelper.getInstance(Splashscreen.this);

        try {
            // Recopies the asset database on every launch before it is opened; a copy failure
            // becomes an uncaught Error.
            dbhelper.createDataBase();
        } catch (IOException ioe) {
            throw new Error("Unable to create database");
        }

        try {
            dbhelper.openDataBase();
        }
        catch (SQLException sqle){
            throw sqle;
        }

        // Sleeps 40 times for 50 ms, 2000 ms in all. super.run() does nothing here because this
        // Thread has no Runnable. If the sleep is interrupted, the exception is printed and the
        // finally block still navigates.
        Thread timer = new Thread() {
            public void run(){
                try {
                    int waited = 0;
                    super.run();
                    while (waited < 2000) {
                        sleep(50);
                        waited += 50;
                    }

                } catch (Exception e) {
                    System.out.println("EXc=" + e);
                } finally {
                    close_db();
                    // Skips navigation when the activity is already finishing, for example after
                    // the user leaves the splash with Back.
                    if (!isFinishing()) {
                        Intent i = new Intent(Splashscreen.this, A_LoginScreen.class);
                        startActivity(i);
                        finish();
                    }
                }
            }
        };
        timer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dbhelper != null) {
            dbhelper.close();
        }
    }

    private void close_db(){
        if (dbhelper != null) {
            dbhelper.close();
        }
    }
}
