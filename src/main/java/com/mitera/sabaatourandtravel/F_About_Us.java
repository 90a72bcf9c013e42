/*
 * Contact screen with two contacts, each reachable through a chat button and an email button.
 * onCreate hides the action bar and turns on immersive fullscreen on Lollipop and later. It then
 * wires each button to hubungiViaWasap or hubungiViaEmail with that contact's stored number or
 * address. Both helpers only hand an intent to the system and report nothing back.
 */
package com.mitera.sabaatourandtravel;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.net.URLEncoder;

public class F_About_Us extends AppCompatActivity {

  /**
   * Phone number and email address for the first contact; the pair below serves the second
   * contact's buttons.
   */
  private String noHp_Fadil = "+62000000001";
  private String email_Fadil = "contact.one@mail.example";

  private String noHp_Raisul = "+62000000002";
  private String email_Raisul = "contact.two@mail.example";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.f_about_us);

    // Hide the toolbar and action bar
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.hide();
    }

    // FLAG_LAYOUT_NO_LIMITS lets the layout extend under the system bars; IMMERSIVE_STICKY with
    // HIDE_NAVIGATION hides the navigation bar and lets a swipe bring it back only briefly.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // fullscreen mode
      Window window = getWindow();
      window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
      window.getDecorView().setSystemUiVisibility(
              View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
              View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    LinearLayout btn_back = findViewById(R.id.ll_btn_back);
    btn_back.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        finish();
      }
    });

    ImageButton btn_wasap_fadil = findViewById(R.id.btn_wasap_fadil);
    btn_wasap_fadil.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        hubungiViaWasap(noHp_Fadil, "Assalamu'alaikum Saba Travel,");
      }
    });

    ImageButton btn_email_fadil = findViewById(R.id.btn_email_fadil);
    btn_email_fadil.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        hubungiViaEmail(email_Fadil);
      }
    });

    ImageButton btn_wasap_raisul = findViewById(R.id.btn_wasap_raisul);
    btn_wasap_raisul.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        hubungiViaWasap(noHp_Raisul, "Assalamu'alaikum Saba Travel,");
      }
    });

    ImageButton btn_email_raisul = findViewById(R.id.btn_email_raisul);
    btn_email_raisul.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        hubungiViaEmail(email_Raisul);
      }
    });
  }

  /**
   * Opens a chat with the given number and prefilled text. The text is URL-encoded into the send
   * URL, and the intent is limited to the com.whatsapp package. It is started only when
   * resolveActivity finds a handler, so a tap does nothing when that app is absent.
   */
  private void hubungiViaWasap(String nomor, String textString) {
    PackageManager package_manager = getPackageManager();
    Intent i = new Intent(Intent.ACTION_VIEW);

    try {
      String url = "https://api.whatsapp.com/send?phone="+ nomor +"&text=" + URLEncoder.encode(textString, "UTF-8");
      i.setPackage("com.whatsapp");
      i.setData(Uri.parse(url));
      if (i.resolveActivity(package_manager) != null) {
        startActivity(i);
      }
    } catch (Exception e){
      e.printStackTrace();
    }
  }

  // membuka activity untuk mengirimkan email
  private void hubungiViaEmail(String email) {
    // ACTION_SENDTO with a bare mailto: URI limits handlers to apps that accept mailto links. The
    // recipient, subject and body go in as extras, and the chooser lets the user pick the app.
    Intent intent = new Intent(Intent.ACTION_SENDTO);
    intent.setData(Uri.parse("mailto:")); // only email apps should handle this
    intent.putExtra(Intent.EXTRA_EMAIL, new String[] {email});
    intent.putExtra(Intent.EXTRA_SUBJECT, "Customer");
    intent.putExtra(Intent.EXTRA_TEXT, "Assalamu'alaikum Saba Travel,");
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
            Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
            Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

    startActivity(Intent.createChooser(intent, "Hubungi Saba Travel"));
  }

}
