/*
 * Login activity that sends the user to the homescreen, the admin menu or a separate sign-in
 * screen, depending on which button is tapped and on remembered-login flags read from PrefManager.
 * The field siapa holds the role picked last, and Open_SignInScreen forwards it as an intent
 * extra. A ViewFlipper shows the role buttons on child 0 and an inline username and password form
 * on child 1. The form checks the two fields against fixed strings in CheckPassword, and the back
 * button leaves the form before it closes the activity. Immersive full-screen flags are set in
 * onCreate and set again whenever the window regains focus.
 */
package com.mitera.sabaatourandtravel;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

public class A_LoginScreen extends AppCompatActivity {

    private EditText et_username, et_password;
    private String sUserInputName, sUserInputPassword;
    ViewFlipper viewFlipper;
    private Button btn_tamu;

    /**
     * siapa starts as "jamaah" and is overwritten each time a role button is tapped. The one
     * username is paired with two passwords, which lets CheckPassword choose between two
     * destinations.
     */
    private String siapa = "jamaah", sUsername = "YOUR_USERNAME", sPassword = "YOUR_PASSWORD", sPassword_admin = "YOUR_ADMIN_PASSWORD";
    private PrefManager prefManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_login_screen);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        // These flags are set here only on API 21 and above, but hideSystemUI applies the same
        // visibility flags on every focus gain, at any API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        prefManager = new PrefManager(this);
        viewFlipper = findViewById(R.id.viewflipper);
        // Wires the sign-in and cancel cards on the flipper's form page, so this must run after
        // setContentView has inflated them.
        Init_SignInDialog();

        CardView cv_btn_jamaah = findViewById(R.id.cv_btn_jamaah);
        cv_btn_jamaah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The role is set before branching, so the sign-in screen gets "jamaah" even if
                // the admin button was tapped earlier.
                siapa = "jamaah";
                if (prefManager.GetRememberMe()){
                    Open_HalamanJamaah();
                } else {
                    Open_SignInScreen();
                }
            }
        });

        et_password = findViewById(R.id.et_password);
        et_password.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Text is stored only on the IME Done action. Returning false leaves the event
                // unconsumed, so the keyboard's default Done handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (TextUtils.isEmpty(et_password.getText())) {
                        Toast.makeText(getApplicationContext(), "Maaf, Password tidak diisi", Toast.LENGTH_LONG).show();
                    } else {
                        sUserInputPassword = et_password.getText().toString();
                    }
                }
                return false;
            }
        });

        et_username = findViewById(R.id.et_username);
        et_username.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (TextUtils.isEmpty(et_username.getText())) {
                        Toast.makeText(getApplicationContext(), "Maaf, Username tidak diisi", Toast.LENGTH_LONG).show();
                    } else {
                        sUserInputName = et_username.getText().toString();
                    }
                }
                return false;
            }
        });

        RelativeLayout rl_btn_ustad = findViewById(R.id.btn_admin);
        rl_btn_ustad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the jamaah card, but it checks the admin remember-me flag and opens
                // the admin menu directly.
                siapa = "ustad";
                if (prefManager.GetRememberMeAdmin()){
                    Open_HalamanUstad();
                } else {
                    Open_SignInScreen();
                }
            }
        });

        btn_tamu = findViewById(R.id.btn_tamu);
        btn_tamu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                masukSebagaiTamu();
            }
        });
    }

    /**
     * Guest entry skips every credential check and tags the homescreen intent with "tamu".
     */
    private void masukSebagaiTamu(){
        Intent i_masuk = new Intent(this, B_Homescreen.class);
        i_masuk.putExtra("siapa", "tamu");
        startActivity(i_masuk);
    }

    private void Open_HalamanUstad(){
        startActivity(new Intent(this, U_Main_Menu.class));
    }

    private void Open_HalamanJamaah(){
        Intent intent_go_homepage = new Intent(this, B_Homescreen.class);
        intent_go_homepage.putExtra("siapa", "jamaah");
        startActivity(intent_go_homepage);
    }

    /**
     * Forwards whichever role value siapa holds when this is called.
     */
    private void Open_SignInScreen(){
        Intent i_go_sign = new Intent(this, SignInScreen.class);
        i_go_sign.putExtra("siapa", siapa);
        startActivity(i_go_sign);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only focus gains reapply the flags, so the bars stay hidden after returning from another
        // window.
        if (hasFocus) {
            hideSystemUI();
        }
    }

    private void hideSystemUI() {
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /**
     * Index 1 is the inline sign-in form and index 0 is the role choice page.
     */
    private void OpenSignInDialog(){
        if (viewFlipper != null){
            viewFlipper.setDisplayedChild(1);
        }
    }

    private void BackToLogInScreen(){
        if (viewFlipper != null){
            viewFlipper.setDisplayedChild(0);
        }
    }

    private void Init_SignInDialog(){
        CardView cv_btn_sign_in = findViewById(R.id.cv_btn_sign_in);
        cv_btn_sign_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckPassword();
            }
        });
        CardView cv_btn_cancel = findViewById(R.id.cv_btn_cancel);
        cv_btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BackToLogInScreen();
            }
        });
    }

    /**
     * Both fields are read again here, which overwrites anything the Done listeners stored.
     * Example: the username matches and the password equals sPassword, so the homescreen opens. If
     * it equals sPassword_admin, U_Main_Menu opens. Any other pair shows the mismatch toast.
     */
    private void CheckPassword(){
        if (et_username.getText() != null){
            sUserInputName = et_username.getText().toString();
        }
        if (et_password.getText() != null){
            sUserInputPassword = et_password.getText().toString();
        }

        // The regular password is tested first, so if both passwords held the same text, the
        // homescreen branch would always win.
        if (sUserInputName.equals(sUsername) && sUserInputPassword.equals(sPassword)){
            Open_HalamanJamaah();
        } else if (sUserInputName.equals(sUsername) && sUserInputPassword.equals(sPassword_admin)){
            Open_HalamanUstad();
        } else {
            Toast.makeText(getApplicationContext(), "Maaf, Username dan Password yang Anda masukkan tidak sesuai", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        if (viewFlipper != null){
            // While the form is showing, back returns to the role page instead of finishing the
            // activity.
            if (viewFlipper.getDisplayedChild() != 0){
                BackToLogInScreen();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }
}
