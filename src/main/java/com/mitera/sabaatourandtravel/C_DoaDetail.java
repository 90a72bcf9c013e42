/*
 * Shows one prayer entry, looked up by the "namajudul" intent extra, with optional audio playback.
 * onCreate wires the collapsing app bar, the buttons and the seek bar, then Display reads the
 * entry through SoalDbHelper, fills the text views from HTML, picks the header drawable and, when
 * an audio name exists, builds a MediaPlayer from the matching raw resource. The play/pause, stop
 * and repeat buttons and the seek bar all act on that one mediaPlayer field, while UpdateSongTime
 * polls its position every 100 ms to move the seek bar. A floating button opens a contact dialog
 * that hands off to the dialer, SMS, a messaging app or an email chooser, and the lifecycle
 * callbacks pause the player or release it.
 */
package com.mitera.sabaatourandtravel;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.net.URLEncoder;

public class C_DoaDetail extends AppCompatActivity {

    private ImageView iv_header, iv_toolbar, iv_logo, iv_play_and_pause;
    private CardView cv_btn_back;
    private LinearLayout ll_bottom_buttons, ll_btn_back;
    Toolbar toolbar;
    SoalDbHelper dbHelper;
    /**
     * Created in Display only when the entry has an audio name, so it stays null otherwise; it is
     * set back to null after release in onBackPressed or onDestroy. The playback methods below use
     * it without a null check, and the buttons that reach them sit in ll_bottom_buttons, which
     * Display shows only in the audio branch.
     */
    MediaPlayer mediaPlayer;
    private int resID;
    private C_Item_Doa doa;
    private String sJudul, sSubJudul, sArabic, sArabLatin, sArtiIndo, sNamaJudul, sTalks;
    private TextView tv_Judul, tv_SubJudul, tv_Arabic, tv_ArabLatin, tv_ArtiIndo;
    private WebView wv_Penjelasan;
    private LinearLayout playButton ;
    private LinearLayout pauseButton ;
    private LinearLayout stopButton ;
    private LinearLayout repeatButton ;

    /**
     * Positions in milliseconds as MediaPlayer reports them, kept as double and cast to int for
     * the seek bar.
     */
    private double startTime = 0;
    private double finalTime = 0;
    private SeekBar seekbar ;
    /**
     * Created on the main thread, so this Handler posts to the main looper, and UpdateSongTime may
     * touch the seek bar directly.
     */
    private Handler myHandler = new Handler();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scrolling);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        iv_header = findViewById(R.id.header);
        iv_toolbar = findViewById(R.id.imageViewplaces);
        iv_logo = findViewById(R.id.logo);

        CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.toolbar_layout);

        AppBarLayout mAppBarLayout = findViewById(R.id.app_bar);

        // Switches the toolbar title and fade between the collapsed and expanded states of the app
        // bar.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = true;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The total scroll range is read on the first callback rather than in onCreate,
                // once the bar has been laid out; -1 marks "not read yet".
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                //full scrool
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbarLayout.setTitle("Saba Travel");
                    fadeInTransition();
                    isShow = true;
                    // not full scrool
                } else if (isShow) {
                    collapsingToolbarLayout.setTitle(" ");
                    fadeOutTransition();
                    isShow = false;

                }
            }
        });

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showContactsDialog();

            }
        });

        dbHelper = SoalDbHelper.getInstance(this);

        Intent intent = getIntent();
        sNamaJudul = intent.getStringExtra("namajudul");

        tv_Judul = findViewById(R.id.tv_judul);
        tv_SubJudul = findViewById(R.id.tv_subjudul);
        tv_Arabic = findViewById(R.id.tv_arabic);
        tv_ArabLatin = findViewById(R.id.tv_arab_latin);
        tv_ArtiIndo = findViewById(R.id.tv_arti_indo);

        wv_Penjelasan = findViewById(R.id.wv_penjelasan);

        playButton = findViewById(R.id.PlayButton) ;
        pauseButton = findViewById(R.id.PauseButton) ;
        stopButton = findViewById(R.id.btn_stop);
        repeatButton = findViewById(R.id.btn_repeat);

        seekbar = findViewById(R.id.seekBar1);
        seekbar.setClickable(true);
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The fromUser check keeps the progress updates made by UpdateSongTime from
                // seeking the player back onto itself; progress is in milliseconds because the max
                // is set to the duration.
                if(mediaPlayer != null && fromUser) {
                    mediaPlayer.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Starts disabled and is enabled only once playback begins; PauseAudio disables it again.
        pauseButton.setEnabled(false);

        ll_bottom_buttons = findViewById(R.id.BottomButtons);
        cv_btn_back = findViewById(R.id.cv_btn_back);

        iv_play_and_pause = findViewById(R.id.iv_play_and_pause);

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayAndPauseAudio();
            }
        });

        stopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Stop();
            }
        });

        repeatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Repeat();
            }
        });

        cv_btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        pauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PauseAudio();
            }
        });

        // Runs last because it writes into the views looked up above.
        Display();
    }

    private void Display() {
        // If no entry matches the title, every view keeps its layout default and no player is
        // created.
        doa = dbHelper.get_DoaDetails(sNamaJudul);
        if (doa != null) {
            tv_Judul.setText(Html.fromHtml(doa.getJudul()));
            if (doa.getSubjudul() != null)
                tv_SubJudul.setText(Html.fromHtml(doa.getSubjudul()));
            if (doa.getArabic() != null)
                tv_Arabic.setText(Html.fromHtml(doa.getArabic()));
            if (doa.getArab_latin() != null)
                tv_ArabLatin.setText(Html.fromHtml(doa.getArab_latin()));
            // A missing translation hides the view so no empty block is left in the layout.
            if (doa.getArti_indo() != null){
                tv_ArtiIndo.setVisibility(View.VISIBLE);
                tv_ArtiIndo.setText(Html.fromHtml(doa.getArti_indo()));
            }else {
                tv_ArtiIndo.setVisibility(View.GONE);
            }
            if (doa.getImage() != null ){
                String sImageDoa = doa.getImage();
                // The stored image text must equal a drawable file name; getIdentifier returns 0
                // when no such resource exists.
                int resIdHeader = getResources().getIdentifier(sImageDoa, "drawable", getPackageName());
                iv_header.setImageResource(resIdHeader);
            }
            // With audio, the playback bar replaces the plain back button; without it, the
            // reverse.
            if (doa.getAudio() != null){
                ll_bottom_buttons.setVisibility(View.VISIBLE);
                cv_btn_back.setVisibility(View.GONE);
                sTalks = doa.getAudio();
                resID = getResources().getIdentifier(sTalks, "raw", getPackageName());
                mediaPlayer = MediaPlayer.create(this,resID);
                // Stop rewinds to 0 at the end of the track, so the next play tap takes the
                // fresh-start branch of PlayAndPauseAudio.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        Stop();
                    }
                });
            }else {
                ll_bottom_buttons.setVisibility(View.GONE);
                cv_btn_back.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Both branches start playback; the first also sizes the seek bar to the duration and starts
     * the 100 ms position polling.
     */
    private void PlayAudio (){

        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            finalTime = mediaPlayer.getDuration();
            startTime = mediaPlayer.getCurrentPosition();
            seekbar.setMax((int) finalTime);
            seekbar.setProgress((int) startTime);
            myHandler.postDelayed(UpdateSongTime,100);
            pauseButton.setEnabled(true);
        } else {
            resumePlayingSound();
            pauseButton.setEnabled(true);
        }


    }

    private void resumePlayingSound() {
        mediaPlayer.start();
    }

    /**
     * Only acts while playing, so the pause button's disabled state always follows a real pause.
     */
    private void PauseAudio (){
        if(mediaPlayer.isPlaying()){
            mediaPlayer.pause();
            pauseButton.setEnabled(false);
        }
    }

    /**
     * The player is paused at position 0 rather than stopped, which keeps it in a state where
     * start() works without prepare(), and position 0 makes the next play tap count as a fresh
     * start.
     */
    private void Stop (){
        mediaPlayer.seekTo(0);
        mediaPlayer.pause();
        iv_play_and_pause.setImageResource(R.drawable.ic_play_arrow);
    }

    /**
     * Rewinds and plays from the beginning, showing the pause icon because audio is now running.
     */
    private void Repeat(){
        mediaPlayer.seekTo(0);
        mediaPlayer.start();
        iv_play_and_pause.setImageResource(R.drawable.ic_pause);
    }

    /**
     * Three cases are chosen by position and state. At position 0 it is a fresh start: with a
     * 45000 ms track the seek bar gets max 45000 and progress 0, and polling begins. If it is
     * playing, it pauses; otherwise it resumes from a mid-track pause. The shared icon always
     * shows the action the next tap will take.
     */
    private void PlayAndPauseAudio(){
        if (mediaPlayer.getCurrentPosition() == 0){

            mediaPlayer.start();
            finalTime = mediaPlayer.getDuration();
            startTime = mediaPlayer.getCurrentPosition();
            seekbar.setMax((int) finalTime);
            seekbar.setProgress((int) startTime);
            myHandler.postDelayed(UpdateSongTime,100);
            pauseButton.setEnabled(true);

            iv_play_and_pause.setImageResource(R.drawable.ic_pause);
        }else if (mediaPlayer.isPlaying()){
            mediaPlayer.pause();
            iv_play_and_pause.setImageResource(R.drawable.ic_play_arrow);
        }else {
            mediaPlayer.start();
            pauseButton.setEnabled(true);
            iv_play_and_pause.setImageResource(R.drawable.ic_pause);
        }
    }

    /**
     * Reschedules itself every 100 ms while mediaPlayer is non-null, so the chain ends on the
     * first run after the player is released and nulled.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            if (mediaPlayer!=null){
                startTime = mediaPlayer.getCurrentPosition();
                seekbar.setProgress((int)startTime);
                myHandler.postDelayed(this, 100);
            }
        }
    };

    /**
     * Brings the toolbar, its image and the logo into view and fades the toolbar in.
     */
    private void fadeInTransition() {
        toolbar.setVisibility(View.VISIBLE);
        iv_toolbar.setVisibility(View.VISIBLE);
        iv_logo.setVisibility(View.VISIBLE);
        Animation fadeInTransparansi = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        toolbar.setAnimation(fadeInTransparansi);

    }

    /**
     * The toolbar keeps VISIBLE here, and only the fade_out animation changes how it looks.
     */
    private void fadeOutTransition() {
        Animation fadeOutTransparansi = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        toolbar.setAnimation(fadeOutTransparansi);
        toolbar.setVisibility(View.VISIBLE);

    }

    /**
     * Inflates the contact layout with the dialog container as root. Each of the four buttons runs
     * its hand-off and then dismisses the dialog, and the transparent window background lets the
     * layout's own background replace the default dialog frame.
     */
    public void showContactsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        View view = LayoutInflater.from(this).inflate(
                R.layout.window_contact_us,
                findViewById(R.id.layout_dialog_container)
        );
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        view.findViewById(R.id.btn_call_saba).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hubungiViaTelp();
                alertDialog.dismiss();
            }
        });
        view.findViewById(R.id.btn_sms_saba).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hubungiViaSMS();
                alertDialog.dismiss();
            }
        });

        view.findViewById(R.id.btn_wasap_saba).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hubungiViaWasap();
                alertDialog.dismiss();
            }
        });

        view.findViewById(R.id.btn_email_saba).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hubungiViaEmail();
                alertDialog.dismiss();
            }
        });

        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        alertDialog.show();
    }
    private void hubungiViaTelp() {
        String sCall = "+6280000000000";
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + sCall)));
    }

    /**
     * The smsto URI picks the recipient and the sms_body extra prefills the greeting. A failure to
     * start any SMS app is caught and shown as a toast.
     */
    private void hubungiViaSMS(){
        Uri uri = Uri.parse("smsto:" + "+6280000000001" );
        Intent sendMsg = new Intent(Intent.ACTION_VIEW, uri);
        sendMsg.setData(uri);
        String smsBody = "Assalamu'alaikum Saba Travel\n" ;
        sendMsg.putExtra("sms_body", smsBody);

        try
        {
            startActivity(sendMsg);
            Log.i("Sms Send", "");
        }
        catch(Exception e)
        {
            Toast.makeText(this, "Sms not send", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds the send URL with a URL-encoded greeting and limits the intent to the package set on
     * it. resolveActivity skips the launch when that app is not installed, and the catch also
     * covers the checked exception that URLEncoder.encode declares.
     */
    private void hubungiViaWasap() {
        PackageManager pm=getPackageManager();
        Intent sendIntent = new Intent(Intent.ACTION_VIEW);

        try {
            String text = "Assalamu'alaikum Saba Travel,\n";
            String toNumber = "+6280000000000";
            String url = "https://api.whatsapp.com/send?phone="+toNumber +"&text="+ URLEncoder.encode(text, "UTF-8");
            sendIntent.setPackage("com.whatsapp");
            sendIntent.setData(Uri.parse(url));
            if (sendIntent.resolveActivity(pm) != null) {
                startActivity(sendIntent);
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ACTION_SENDTO with a bare mailto: limits the handlers to email apps, while the recipient,
     * subject and body travel as extras. A chooser lets the user pick the app.
     */
    private void hubungiViaEmail(){
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        String[] to = {"contact@travel.example"};
        intent.putExtra(Intent.EXTRA_EMAIL, to);
        intent.putExtra(Intent.EXTRA_SUBJECT, "Customer");
        intent.putExtra(Intent.EXTRA_TEXT, "Assalamu'alaikum Saba Travel,\n");

        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        startActivity(Intent.createChooser(intent, "Hubungi Saba Travel"));
    }


    /**
     * Pauses audio whenever the screen leaves the foreground and resets the icon, so the button
     * shows play on return.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayer != null){
            mediaPlayer.pause();
            startTime = mediaPlayer.getCurrentPosition();
            iv_play_and_pause.setImageResource(R.drawable.ic_play_arrow);
        }
    }

    /**
     * Matches the icon to the paused state left by onPause.
     */
    @Override
    protected void onResume() {
        iv_play_and_pause.setImageResource(R.drawable.ic_play_arrow);
        super.onResume();
    }

    /**
     * Releases the player at once on back so the audio stops before the activity closes. Nulling
     * the field makes onDestroy and UpdateSongTime skip it.
     */
    @Override
    public void onBackPressed() {
        if (mediaPlayer != null){
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onBackPressed();
    }

    /**
     * Covers exits that do not go through onBackPressed; stop and release free the player's native
     * resources.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null){
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
