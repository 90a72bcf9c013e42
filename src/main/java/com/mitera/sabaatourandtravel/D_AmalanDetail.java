/*
 * Shows the detail page for one amalan, looked up by the title passed in the "namajudul" intent
 * extra, as up to three HTML pages switched by two identical rows of page buttons. onCreate wires
 * the views and buttons, shows page 1 and then calls Display, which reads the record from
 * SoalDbHelper and loads each non-null page into its WebView. Display hides the buttons for
 * missing pages 2 and 3. SetActivePage keeps the top and bottom button rows and the three WebViews
 * in step, and the app bar listener fades the toolbar in and out as the header collapses.
 */
package com.mitera.sabaatourandtravel;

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

public class D_AmalanDetail extends AppCompatActivity {
    /**
     * Shared database helper, taken from SoalDbHelper.getInstance in onCreate and used only by
     * Display.
     */
    private SoalDbHelper dbHelper;
    private ImageView iv_logo, iv_toolbar;
    Toolbar toolbar;
    /**
     * The top row (ll_btn_page*) and bottom row (ll_btn_bottompage*) hold the same three page
     * buttons, and SetActivePage restyles both rows together.
     */
    LinearLayout ll_page_holder, ll_btn_page1, ll_btn_page2, ll_btn_page3, ll_btn_bottompage1, ll_btn_bottompage2, ll_btn_bottompage3;
    private NestedScrollView sv_history;
    /**
     * namaJudul is both the text shown as the heading and the key passed to get_AmalanDetails;
     * sPenjelasan1 and 2 keep the last HTML built for pages one and two.
     */
    private String sPenjelasan1, sPenjelasan2, namaJudul;
    private WebView penjelasan1, penjelasan2, penjelasan3;
    TextView tv_judul;
    private E_Item_History item_history;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.history_scrolling);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        iv_toolbar = findViewById(R.id.imageViewplaces);

        iv_logo = findViewById(R.id.logo);

        final CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.toolbar_layout);
        AppBarLayout appBarLayout = findViewById(R.id.app_bar);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // isShow tracks whether the collapsed title is showing; it starts true, so the first
            // callback while the bar is not fully collapsed clears the title and fades out once.
            boolean isShow = true;
            // Cached total scroll range; -1 means it has not been read yet.
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset is zero or negative, so the sum reaches zero only at full
                // collapse, e.g. range 300 with offset -300. This branch runs on every callback at
                // that point, not just the first.
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbarLayout.setTitle("Saba Travel");
                    fadeInTransition();
                    isShow = true;
                } else if (isShow) {
                    collapsingToolbarLayout.setTitle(" ");
                    fadeOutTransition();
                    isShow = false;
                }
            }
        });

        dbHelper = SoalDbHelper.getInstance(this);
        namaJudul = getIntent().getStringExtra("namajudul");
        tv_judul = findViewById(R.id.tv_judul);
        sv_history = findViewById(R.id.sv_history);
        ll_page_holder = findViewById(R.id.ll_page_holder);
        ll_btn_page1 = findViewById(R.id.ll_btn_page_1);
        ll_btn_page1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SetActivePage(1);
            }
        });
        ll_btn_page2 = findViewById(R.id.ll_btn_page_2);
        ll_btn_page2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SetActivePage(2);
            }
        });
        ll_btn_page3 = findViewById(R.id.ll_btn_page_3);
        ll_btn_page3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SetActivePage(3);
            }
        });

        ll_btn_bottompage1 = findViewById(R.id.ll_btn_bottompage_1);
        ll_btn_bottompage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SetActivePage(1);
            }
        });
        ll_btn_bottompage2 = findViewById(R.id.ll_btn_bottompage_2);
        ll_btn_bottompage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SetActivePage(2);
            }
        });
        ll_btn_bottompage3 = findViewById(R.id.ll_btn_bottompage_3);
        ll_btn_bottompage3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SetActivePage(3);
            }
        });
        penjelasan1 = findViewById(R.id.wv_penjelasan1);
        penjelasan2 = findViewById(R.id.wv_penjelasan2);
        penjelasan3 = findViewById(R.id.wv_penjelasan3);

        // Returning true consumes every touch, so the web view's own touch handling never runs on
        // any of the three pages.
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

        // The title is parsed as HTML, so markup in the extra is rendered rather than shown as
        // text.
        tv_judul.setText(Html.fromHtml(namaJudul));

        CardView cv_btn_back = findViewById(R.id.cv_btn_back);
        cv_btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Page 1 is selected before Display runs, so the first page is visible even when Display
        // hides the buttons for pages 2 and 3.
        SetActivePage(1);
        Display();
    }

    //Load the selected amalan's explanation pages into the web views
    private void Display() {
        // Scrolls back to the top before any content loads.
        sv_history.scrollTo(0, 0);
        // Assigns and tests in one step; if no record matches the title, nothing is loaded and
        // every page button stays visible.
        if ((item_history = dbHelper.get_AmalanDetails(namaJudul)) != null) {

            if (item_history.getPenjelasanSatu() != null) {
                // Wraps the stored body in a stylesheet that defines the Arabic font from assets
                // for #arabic elements, the #formula table style, list indents and justified
                // paragraphs.
                sPenjelasan1 = "<html><head>" +
                        "<style>@font-face {font-family: 'Utsmani'; src: url(\"file:///android_asset/fonts/fn_amiri_normal.ttf\");" +
                        "}#arabic {font-family: 'Utsmani'; line-height: 40px; font-size: 1.5em; text-align: right}" +
                        "#formula {width: 100%; border-collapse: collapse;}" +
                        "#formula td, #formula th {font-size: 0.9em; border: 1px solid #3e9fe9; padding: 3px 7px 2px 7px; line-height: 20px;}" +
                        "#formula th {font-size: 0.9em; text-align: left; padding-top: 4px; padding-bottom: 3px; background-color: #35b0ff; color: #ffffff;}" +
                        "body {line-height: 25px; margin: 0; padding: 0;}" +
                        "ul {list-style-type: circle; margin-Top: 0px; margin-Left: 20px; padding: 0;}" +
                        "ol {margin-Top: 0px; margin-Left: 24px; padding: 0;}" +
                        "p {text-align: justify;}" +
                        "</style></head>" +
                        "<body>" + item_history.getPenjelasanSatu() + "</body></html>";
                // Using the asset base URL lets relative references in the stored HTML resolve
                // against the app's assets.
                penjelasan1.loadDataWithBaseURL("file:///android_asset/", sPenjelasan1, "text/html", "utf-8", null);
            } else
                penjelasan1.loadData("No Match Found", "text/html", "utf-8");

            if (item_history.getPenjelasanDua() != null) {
                sPenjelasan2 = "<html><head>" +
                        "<style>@font-face {font-family: 'Utsmani'; src: url(\"file:///android_asset/fonts/fn_amiri_normal.ttf\");" +
                        "}#arabic {font-family: 'Utsmani'; line-height: 40px; font-size: 1.5em; text-align: right}" +
                        "p {text-align: justify;}" +
                        "#formula {width: 100%; border-collapse: collapse;}" +
                        "#formula td, #formula th {font-size: 0.9em; border: 1px solid #3e9fe9; padding: 3px 7px 2px 7px; line-height: 20px;}" +
                        "#formula th {font-size: 0.9em; text-align: left; padding-top: 4px; padding-bottom: 3px; background-color: #35b0ff; color: #ffffff;}" +
                        "body {line-height: 25px; margin: 0; padding: 0;}" +
                        "ul {list-style-type: circle; margin-Top: 0px; margin-Left: 20px; padding: 0;}" +
                        "ol {margin-Top: 0px; margin-Left: 24px; padding: 0;}" +
                        "</style></head>" +
                        "<body>" + item_history.getPenjelasanDua() + "</body></html>";
                penjelasan2.loadDataWithBaseURL("file:///android_asset/", sPenjelasan2, "text/html", "utf-8", null);
            } else {
                // An empty second page is loaded and both of its buttons are hidden, so it cannot
                // be selected.
                penjelasan2.loadData("", "text/html", "utf-8");
                ll_btn_page2.setVisibility(View.GONE);
                ll_btn_bottompage2.setVisibility(View.GONE);
            }

            if (item_history.getPenjelasanTiga() != null) {
                // Page three's stylesheet has no Arabic font rule and no justified paragraphs, so
                // #arabic content here uses the default font.
                String sPenjelasan3 = "<html><head>" +
                        "<style>" +
                        "#formula {width: 100%; border-collapse: collapse;}" +
                        "#formula td, #formula th {font-size: 0.9em; border: 1px solid #3e9fe9; padding: 3px 7px 2px 7px; line-height: 20px;}" +
                        "#formula th {font-size: 0.9em; text-align: left; padding-top: 4px; padding-bottom: 3px; background-color: #35b0ff; color: #ffffff;}" +
                        "body {line-height: 25px; margin: 0; padding: 0;}" +
                        "ul {list-style-type: circle; margin-Top: 0px; margin-Left: 20px; padding: 0;}" +
                        "ol {margin-Top: 0px; margin-Left: 24px; padding: 0;}" +
                        "</style></head>" +
                        "<body>" + item_history.getPenjelasanTiga() + "</body></html>";
                penjelasan3.loadDataWithBaseURL("file:///android_asset/", sPenjelasan3, "text/html", "utf-8", null);
            } else {
                // As with page two, a missing third page hides both of its buttons.
                penjelasan3.loadData("", "text/html", "utf-8");
                ll_btn_page3.setVisibility(View.GONE);
                ll_btn_bottompage3.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the toolbar and its images, then starts the fade-in on the toolbar only.
     */
    private void fadeInTransition() {
        toolbar.setVisibility(View.VISIBLE);
        iv_toolbar.setVisibility(View.VISIBLE);
        iv_logo.setVisibility(View.VISIBLE);
        final Animation fade_in = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        toolbar.setAnimation(fade_in);
    }

    /**
     * The fade-out is attached before the toolbar is made invisible; the images stay as they are.
     */
    private void fadeOutTransition() {
        final Animation fade_out = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        toolbar.setAnimation(fade_out);
        toolbar.setVisibility(View.INVISIBLE);
    }

    /**
     * Gives the chosen page's button in both rows the gold background and the other two the plain
     * one, then shows only the matching WebView. Values other than 1 to 3 match no case and only
     * reset the scroll.
     */
    private void SetActivePage(int active_page) {
        switch (active_page) {
            case 1:
                ll_btn_page1.setBackground(getResources().getDrawable(R.drawable.btn_circle_gold_normal));
                ll_btn_page2.setBackground(getResources().getDrawable(R.drawable.circle_item_bg));
                ll_btn_page3.setBackground(getResources().getDrawable(R.drawable.circle_item_bg));

                ll_btn_bottompage1.setBackground(getResources().getDrawable(R.drawable.btn_circle_gold_normal));
                ll_btn_bottompage2.setBackground(getResources().getDrawable(R.drawable.circle_item_bg));
                ll_btn_bottompage3.setBackground(getResources().getDrawable(R.drawable.circle_item_bg));

                penjelasan1.setVisibility(View.VISIBLE);
                penjelasan2.setVisibility(View.GONE);
                penjelasan3.setVisibility(View.GONE);
                break;
            case 2:
                ll_btn_page1.setBackground(getResources().getDrawable(R.drawable.circle_item_bg));
                ll_btn_page2.setBackground(getResources().getDrawable(R.drawable.btn_circle_gold_normal));
                ll_btn_page3.setBackground(getResources().getDrawable(R.drawable.circle_item_bg));

                ll_btn_bottompage1.setBackground(getResources().getDrawable(R.drawable.circle_item_bg));
                ll_btn_bottompage2.setBackground(getResources().getDrawable(R.drawable.btn_circle_gold_normal));
                ll_btn_bottompage3.setBackground(getResources().getDrawable(R.drawable.circle_item_bg));

                penjelasan1.setVisibility(View.GONE);
                penjelasan2.setVisibility(View.VISIBLE);
                penjelasan3.setVisibility(View.GONE);
                break;
            case 3:
                ll_btn_page1.setBackground(getResources().getDrawable(R.drawable.circle_item_bg));
                ll_btn_page2.setBackground(getResources().getDrawable(R.drawable.circle_item_bg));
                ll_btn_page3.setBackground(getResources().getDrawable(R.drawable.btn_circle_gold_normal));

                ll_btn_bottompage1.setBackground(getResources().getDrawable(R.drawable.circle_item_bg));
                ll_btn_bottompage2.setBackground(getResources().getDrawable(R.drawable.circle_item_bg));
                ll_btn_bottompage3.setBackground(getResources().getDrawable(R.drawable.btn_circle_gold_normal));

                penjelasan1.setVisibility(View.GONE);
                penjelasan2.setVisibility(View.GONE);
                penjelasan3.setVisibility(View.VISIBLE);
                break;
        }

        // Scrolls to the top so a newly chosen page starts at its beginning.
        sv_history.scrollTo(0, 0);
    }

}
