/*
 * Shows a sign-in form picked by the "siapa" intent extra, checks the typed username and password
 * against fixed strings, and on a match records choices through PrefManager and starts the next
 * activity. onCreate picks the layout, hides the action bar, wires the two buttons and the
 * keyboard Done actions. The Done listeners only cache the text; the sign-in button rereads both
 * fields in CheckPassword, which decides which screen opens. The window is kept full screen, and
 * the navigation bar is hidden again whenever focus returns.
 */
package com.mitera.sabaatourandtravel;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

public class SignInScreen extends AppCompatActivity {
    private EditText et_username, et_password;
    /**
     * Filled either by the Done listeners or by CheckPassword, which always overwrites them from
     * the fields before comparing.
     */
    private String sUserInputPassword, sUserInputName;
    private String siapa = "jamaah";
    private String sUsernameAdmin = "example_admin",
            sPassword = "YOUR_PASSWORD",
            sPassword_admin = "YOUR_ADMIN_PASSWORD";
    private PrefManager prefManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extra may be null. A null extra and "jamaah" both get the a_sign_in_screen layout,
        // while "ustad" gets login_dialogue.
        siapa = getIntent().getStringExtra("siapa");
        if (siapa !=null){
            if (siapa.equals("jamaah")){
                setContentView(R.layout.a_sign_in_screen);
            } else if (siapa.equals("ustad")){
                setContentView(R.layout.login_dialogue);
            }
        } else {
            setContentView(R.layout.a_sign_in_screen);
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        prefManager = new PrefManager(SignInScreen.this);
        // Must run after setContentView, because it looks up the button views in the chosen
        // layout. The listeners it sets read et_username and et_password only when clicked, which
        // is after those fields are assigned below.
        Init_SignInDialog();

        //Initialize EditText Password
        et_password = findViewById(R.id.et_password);

        //EditText action
        et_password.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE){
                    if (TextUtils.isEmpty(et_password.getText())){
                        Toast.makeText(getApplicationContext(), "Maaf, Password tidak diisi", Toast.LENGTH_LONG).show();
                    } else {
                        sUserInputPassword = et_password.getText().toString();
                    }
                }
                // Returning false reports the action as not consumed, so the framework's default
                // Done handling still runs; nothing here signs the user in.
                return handled;
            }
        });

        //Initialize EditText Username
        et_username = findViewById(R.id.et_username);

        //EditText action
        et_username.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE){
                    if (TextUtils.isEmpty(et_username.getText())){
                        Toast.makeText(getApplicationContext(), "Maaf, Username tidak diisi", Toast.LENGTH_LONG).show();
                    } else {
                        sUserInputName = et_username.getText().toString();
                    }
                }
                return handled;
            }
        });
    }

    private void Open_HalamanUstad() {
        Intent i = new Intent(SignInScreen.this, U_Main_Menu.class);
        startActivity(i);
    }

    private void Open_HalamanJamaah() {
        Intent i = new Intent(SignInScreen.this, B_Homescreen.class);
        startActivity(i);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplied every time the window regains focus, so the navigation bar is hidden again.
        if (hasFocus) {
            hideSystemUI();
        }
    }
    private void hideSystemUI() {
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(
                // Hide the nav bar
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        // Keep the bar hidden until the user swipes it back in
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    private void Init_SignInDialog(){
        CardView cardView_Submit = findViewById(R.id.cv_btn_sign_in);
        cardView_Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckPassword();
            }
        });
        CardView cardView_Cancel = findViewById(R.id.cv_btn_cancel);
        cardView_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes this screen, returning to the previous activity.
                finish();
            }
        });
    }

    /**
     * The password is checked first on its own, so any username with sPassword takes the user
     * branch and that username is saved. The admin branch needs both sUsernameAdmin and
     * sPassword_admin. The remember-me flags are only ever set to true here, so an unchecked box
     * leaves the stored preference as it was. This activity is not finished after starting the
     * next one.
     */
    private void CheckPassword(){
        CheckBox checkBox = findViewById(R.id.cb_remember);
        if (et_username.getText() != null){
            sUserInputName = et_username.getText().toString();
        }
        if (et_password.getText() != null){
            sUserInputPassword = et_password.getText().toString();
        }

        //Validating Password
        if (sUserInputPassword.equals(sPassword)){
            prefManager.SaveUsername(sUserInputName);
            if (checkBox.isChecked()){
                prefManager.SetRememberMe(true);
            }
            Open_HalamanJamaah();
        } else if (sUserInputName.equals(sUsernameAdmin) && sUserInputPassword.equals(sPassword_admin)){
            if (checkBox.isChecked()) {
                prefManager.SetRememberMeAdmin(true);
            }
            Open_HalamanUstad();
        } else {
            Toast.makeText(getApplicationContext(), "Maaf, Username dan Password tidak sesuai", Toast.LENGTH_LONG).show();
        }
    }
}
