/*
 * Shows the detail screen for one history entry, whose title arrives as the "namajudul" intent
 * extra and is also the key passed to SoalDbHelper.get_HistoryDetails. onCreate wires the
 * collapsing app bar, the header and bottom rows of page buttons and the three WebViews, then
 * calls SetActivePage(1) and then Display. Display fills each WebView from the fetched
 * E_Item_History and hides the buttons of any later page whose text is null. SetActivePage and
 * Display share the WebView and button fields, and a switch to page 1, 2 or 3 shows only that
 * page's WebView and scrolls back to the top. The app bar listener drives the two fade helpers as
 * the bar collapses and expands.
 */
package com.mitera.sabaatourandtravel;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class E_HistoryDetail extends AppCompatActivity {

  /**
   * Filled by Display; when it is null, Display loads nothing into any page.
   */
  private E_Item_History item_history;
  private SoalDbHelper dbHelper;

  private WebView penjelasan1, penjelasan2, penjelasan3;
  /**
   * HTML documents that Display builds for pages 1 and 2; page 3's document is built in a local
   * variable instead.
   */
  private String sPenjelasan1, sPenjelasan2;
  private ImageView iv_logo, iv_toolbar;
  /**
   * Title read from the intent, shown in tv_judul and used as the lookup key for the detail row.
   */
  private String namaJudul;
  private NestedScrollView sv_history;

  /**
   * Page buttons come as a header row and a bottom row; both rows select the same pages and are
   * highlighted together by SetActivePage.
   */
  LinearLayout ll_btn_page1, ll_btn_page2, ll_btn_page3, ll_btn_bottompage1, ll_btn_bottompage2, ll_btn_bottompage3;
  LinearLayout ll_page_holder;
  TextView tv_judul;
  Toolbar toolbar;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.history_scrolling);
    toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    iv_toolbar = findViewById(R.id.imageViewplaces);
    iv_logo = findViewById(R.id.logo);
    final CollapsingToolbarLayout collapsingToolbar =
            findViewById(R.id.toolbar_layout);
    AppBarLayout appbar = findViewById(R.id.app_bar);
    appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
      // The scroll range is read once, on the first offset callback, and then cached; -1 marks it
      // as not yet read.
      int scrollRange = -1;
      // Starting at true means the first callback that is not fully collapsed runs
      // fadeOutTransition and hides the toolbar.
      boolean isShow = true;
      @Override
      public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (scrollRange == -1) {
          scrollRange = appBarLayout.getTotalScrollRange();
        }
        // verticalOffset runs from 0 when expanded down to minus the scroll range, so the sum is 0
        // only when fully collapsed; with a range of 300, an offset of -300 gives 0 and shows the
        // title, while -120 gives 180 and goes to the else branch.
        if (scrollRange + verticalOffset == 0) {
          collapsingToolbar.setTitle("Saba Travel");
          fadeInTransition();
          isShow = true;
        } else if (isShow) {
          collapsingToolbar.setTitle(" ");
          fadeOutTransition();
          isShow = false;
        }
      }
    });

    /*********** Get data history detail from database ************/
    dbHelper = SoalDbHelper.getInstance(this);
    Intent intent = getIntent();
    namaJudul   = intent.getStringExtra("namajudul");
    tv_judul    = findViewById(R.id.tv_judul);
    sv_history  = findViewById(R.id.sv_history);

    ll_page_holder    = findViewById(R.id.ll_page_holder);
    // Each header and bottom button passes its fixed page number to SetActivePage.
    ll_btn_page1      = findViewById(R.id.ll_btn_page_1);
    ll_btn_page1.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        SetActivePage(1);
      }
    });
    ll_btn_page2      = findViewById(R.id.ll_btn_page_2);
    ll_btn_page2.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        SetActivePage(2);
      }
    });
    ll_btn_page3      = findViewById(R.id.ll_btn_page_3);
    ll_btn_page3.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        SetActivePage(3);
      }
    });

    ll_btn_bottompage1  = findViewById(R.id.ll_btn_bottompage_1);
    ll_btn_bottompage1.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        SetActivePage(1);
      }
    });
    ll_btn_bottompage2  = findViewById(R.id.ll_btn_bottompage_2);
    ll_btn_bottompage2.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        SetActivePage(2);
      }
    });
    ll_btn_bottompage3  = findViewById(R.id.ll_btn_bottompage_3);
    ll_btn_bottompage3.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        SetActivePage(3);
      }
    });

    penjelasan1       = findViewById(R.id.wv_penjelasan1);
    penjelasan2       = findViewById(R.id.wv_penjelasan2);
    penjelasan3       = findViewById(R.id.wv_penjelasan3);
    // Returning true consumes every touch event, so the WebView's own touch handling (taps, links
    // and its own scrolling) never runs; the other two pages are set up the same way.
    penjelasan1.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return true;
      }
    });
    penjelasan2.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return true;
      }
    });
    penjelasan3.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return true;
      }
    });
    // The title is parsed as HTML, so markup in the extra is rendered rather than shown as literal
    // text.
    tv_judul.setText(Html.fromHtml(namaJudul));

    // Back button closes the activity
    CardView cv_btn_back = findViewById(R.id.cv_btn_back);
    cv_btn_back.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        finish();
      }
    });
    // Page 1 is selected before Display runs, so the screen opens on page 1 even when Display
    // later hides the buttons for pages 2 and 3.
    SetActivePage(1);
    Display();

  }

  /**
   * Scrolls to the top, fetches the detail row for namaJudul and wraps each non-null page text in
   * the same stylesheet before loading it. A null page 1 gets a placeholder message. A null page 2
   * or 3 gets an empty document, and both of that page's buttons are hidden.
   */
  private void Display(){
    sv_history.scrollTo(0,0);
    item_history = dbHelper.get_HistoryDetails(namaJudul);
    if (item_history != null) {
      // page 1
      if (item_history.getPenjelasanSatu() != null) {
        // The page text is inserted unescaped into the body, so it must already be HTML; the
        // styles give the element with id arabic the asset font and style the table with id
        // formula.
        sPenjelasan1 ="<html>" +
                "<head>" +
                "<style>" +
                "@font-face {font-family: 'Utsmani'; " +
                "src: url(\"file:///android_asset/fonts/fn_amiri_normal.ttf\");}" +
                "#arabic {font-family: 'Utsmani'; line-height: 50px; font-size: 1.5em; text-align: right}" +
                "#formula {width: 100%; border-collapse: collapse;}" +
                "#formula td, #formula th {font-size: 0.9em; border: 1px " +
                "solid #3e9fe9; padding: 3px 7px 2px 7px; line-height: 20px;}" +
                "#formula th {font-size: 0.9em; text-align: left; padding-top: 4px; " +
                "padding-bottom: 3px; background-color: #35b0ff; color: #ffffff;}" +
                "body {line-height: 25px; margin: 0; padding: 0;}" +
                "ul {list-style-type: circle; margin-Top: 0px; margin-Left: 20px; padding: 0;}" +
                "ol {margin-Top: 0px; margin-Left: 24px; padding: 0;}" +
                "p {text-align: justify;}" +
                "</style>" +
                "</head>" +
                "<body>" +
                item_history.getPenjelasanSatu() +
                "</body></html>";
        // The asset base URL gives the document an asset-folder origin, so the @font-face font and
        // any relative asset paths in the page text resolve against that folder.
        penjelasan1.loadDataWithBaseURL("file:///android_asset/", sPenjelasan1, "text/html", "utf-8", null);
      }
      else {
        String summary = "No Match Found";
        // Placeholder for a page 1 with no text; page 1's buttons are never hidden, so this page
        // is always reachable.
        penjelasan1.loadData(summary, "text/html", "utf-8");
      }
      // page 2
      if (item_history.getPenjelasanDua() != null) {
        sPenjelasan2 ="<html>" +
                "<head>" +
                "<style>" +
                "@font-face {font-family: 'Utsmani'; " +
                "src: url(\"file:///android_asset/fonts/fn_amiri_normal.ttf\");}" +
                "#arabic {font-family: 'Utsmani'; line-height: 50px; font-size: 1.5em; text-align: right}" +
                "p {text-align: justify;}" +
                "#formula {width: 100%; border-collapse: collapse;}" +
                "#formula td, #formula th {font-size: 0.9em; border: 1px " +
                "solid #3e9fe9; padding: 3px 7px 2px 7px; line-height: 20px;}" +
                "#formula th {font-size: 0.9em; text-align: left; padding-top: 4px; " +
                "padding-bottom: 3px; background-color: #35b0ff; color: #ffffff;}" +
                "body {line-height: 25px; margin: 0; padding: 0;}" +
                "ul {list-style-type: circle; margin-Top: 0px; margin-Left: 20px; padding: 0;}" +
                "ol {margin-Top: 0px; margin-Left: 24px; padding: 0;}" +
                "</style>" +
                "</head>" +
                "<body>" +
                item_history.getPenjelasanDua() +
                "</body></html>";
        penjelasan2.loadDataWithBaseURL("file:///android_asset/",sPenjelasan2, "text/html", "utf-8", null);
      }
      else {
        String summary2 = "";
        penjelasan2.loadData(summary2, "text/html", "utf-8");
        // Hiding both buttons for page 2 leaves no control that calls SetActivePage(2), so its
        // WebView stays GONE.
        ll_btn_page2.setVisibility(View.GONE);
        ll_btn_bottompage2.setVisibility(View.GONE);
      }
      // page 3
      if (item_history.getPenjelasanTiga() != null) {
        String sPenjelasan3 = "<html>" +
                "<head>" +
                "<style>" +
                "@font-face {font-family: 'Utsmani'; " +
                "src: url(\"file:///android_asset/fonts/fn_amiri_normal.ttf\");}" +
                "#arabic {font-family: 'Utsmani'; line-height: 50px; font-size: 1.5em; text-align: right}" +
                "p {text-align: justify;}" +
                "#formula {width: 100%; border-collapse: collapse;}" +
                "#formula td, #formula th {font-size: 0.9em; border: 1px " +
                "solid #3e9fe9; padding: 3px 7px 2px 7px; line-height: 20px;}" +
                "#formula th {font-size: 0.9em; text-align: left; padding-top: 4px; " +
                "padding-bottom: 3px; background-color: #35b0ff; color: #ffffff;}" +
                "body {line-height: 25px; margin: 0; padding: 0;}" +
                "ul {list-style-type: circle; margin-Top: 0px; margin-Left: 20px; padding: 0;}" +
                "ol {margin-Top: 0px; margin-Left: 24px; padding: 0;}" +
                "</style>" +
                "</head>" +
                "<body>" +
                item_history.getPenjelasanTiga() +
                "</body></html>";
        penjelasan3.loadDataWithBaseURL("file:///android_asset/",sPenjelasan3, "text/html", "utf-8", null);
      }
      else {
        String summary3 = "";
        penjelasan3.loadData(summary3, "text/html", "utf-8");
        ll_btn_page3.setVisibility(View.GONE);
        ll_btn_bottompage3.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Runs when the app bar is fully collapsed; it makes the toolbar and both images visible but
   * attaches the fade-in animation to the toolbar only.
   */
  private void fadeInTransition() {
    toolbar.setVisibility(View.VISIBLE);
    iv_toolbar.setVisibility(View.VISIBLE);
    iv_logo.setVisibility(View.VISIBLE);
    Animation fadeInAnimation =
            AnimationUtils.loadAnimation(this, R.anim.fade_in);
    toolbar.setAnimation(fadeInAnimation);
  }

  /**
   * Runs when the app bar leaves the collapsed state; the fade-out is attached before the toolbar
   * turns INVISIBLE, and iv_toolbar and iv_logo are left as they were.
   */
  private void fadeOutTransition() {
    Animation fadeOutAnimation =
            AnimationUtils.loadAnimation(this, R.anim.fade_out);
    toolbar.setAnimation(fadeOutAnimation);
    toolbar.setVisibility(View.INVISIBLE);
  }

  /**
   * Marks the chosen page's button in both rows with the gold drawable, resets the other buttons
   * to the plain circle and shows only the chosen WebView. Any number other than 1, 2 or 3 leaves
   * everything unchanged except the final scroll.
   */
  private void SetActivePage(int iActivePage) {
    switch (iActivePage) {
      case 1 :
        // button header
        ll_btn_page1.setBackground(getResources().getDrawable(R.drawable.btn_circle_gold_normal));
        ll_btn_page2.setBackground(getResources().getDrawable(R.drawable.circle_item_bg));
        ll_btn_page3.setBackground(getResources().getDrawable(R.drawable.circle_item_bg));
        // button footer
        ll_btn_bottompage1.setBackground(getResources().getDrawable(R.drawable.btn_circle_gold_normal));
        ll_btn_bottompage2.setBackground(getResources().getDrawable(R.drawable.circle_item_bg));
        ll_btn_bottompage3.setBackground(getResources().getDrawable(R.drawable.circle_item_bg));
        // page
        penjelasan1.setVisibility(View.VISIBLE);
        penjelasan2.setVisibility(View.GONE);
        penjelasan3.setVisibility(View.GONE);
        break;
      case 2 :
        // button header
        ll_btn_page1.setBackground(getResources().getDrawable(R.drawable.circle_item_bg));
        ll_btn_page2.setBackground(getResources().getDrawable(R.drawable.btn_circle_gold_normal));
        ll_btn_page3.setBackground(getResources().getDrawable(R.drawable.circle_item_bg));
        // button footer
        ll_btn_bottompage1.setBackground(getResources().getDrawable(R.drawable.circle_item_bg));
        ll_btn_bottompage2.setBackground(getResources().getDrawable(R.drawable.btn_circle_gold_normal));
        ll_btn_bottompage3.setBackground(getResources().getDrawable(R.drawable.circle_item_bg));
        // page
        penjelasan1.setVisibility(View.GONE);
        penjelasan2.setVisibility(View.VISIBLE);
        penjelasan3.setVisibility(View.GONE);
        break;
      case 3 :
        // button header
        ll_btn_page1.setBackground(getResources().getDrawable(R.drawable.circle_item_bg));
        ll_btn_page2.setBackground(getResources().getDrawable(R.drawable.circle_item_bg));
        ll_btn_page3.setBackground(getResources().getDrawable(R.drawable.btn_circle_gold_normal));
        // button footer
        ll_btn_bottompage1.setBackground(getResources().getDrawable(R.drawable.circle_item_bg));
        ll_btn_bottompage2.setBackground(getResources().getDrawable(R.drawable.circle_item_bg));
        ll_btn_bottompage3.setBackground(getResources().getDrawable(R.drawable.btn_circle_gold_normal));
        // page
        penjelasan1.setVisibility(View.GONE);
        penjelasan2.setVisibility(View.GONE);
        penjelasan3.setVisibility(View.VISIBLE);
        break;
      default:
        break;
    }
    // Scrolling back to the top after a switch brings the start of the new page into view instead
    // of the old scroll position.
    sv_history.scrollTo(0,0);
  }

}
