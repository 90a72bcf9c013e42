/*
 * Looks up the "namafile" extra as a raw resource name to get its id. It builds an
 * android.resource URI from the package name and that id, and attaches controls anchored to the
 * VideoView. Playback starts as soon as onCreate runs.
 */
package com.mitera.sabaatourandtravel;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays the talk video res/raw/<namafile> with the standard media controls.
 */
public class H_Play_Video_Kajian extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.h_play_video_kajian);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        String namaFile = getIntent().getStringExtra("namafile");
        // getIdentifier returns 0 when no raw resource has that name, and the URI is then built
        // with 0 as its id.
        int resID = getResources().getIdentifier(namaFile, "raw", getPackageName());
        VideoView videoView = findViewById(R.id.video_view);
        MediaController mediaController = new MediaController(this);
        // The anchor view sets where the media controls appear on screen.
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + resID));
        videoView.start();
    }
}
