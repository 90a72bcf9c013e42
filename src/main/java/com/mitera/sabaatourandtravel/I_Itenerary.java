/*
 * Shows a fixed fifteen-day trip schedule as a horizontal strip of day cards above a vertical list
 * of timed agenda entries for one day. onCreate builds the strip and attaches both adapters, then
 * calls LoadContent. LoadContent reads the stored day number from PrefManager, fills the agenda
 * with that day's entries, scrolls the strip toward it and labels whether the stored manual date
 * matches the device date. RefreshList swaps the agenda for any other day number and shows the
 * given date with a label relative to the stored day. Each day's content comes from its own
 * initializeData_n method, which only appends to mRVLatihanItems, so callers clear that list first
 * when replacing content.
 */
package com.mitera.sabaatourandtravel;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class I_Itenerary extends AppCompatActivity {
    private PrefManager prefManager;
    private TextView tv_tanggal, tv_today;
    /**
     * Placeholder start value; LoadContent overwrites it with the stored day number before
     * anything reads it.
     */
    private int iHari = 1;
    private RecyclerView mRecyclerView, mRV_latihan;
    private RecyclerView.Adapter adapter_lat;
    /**
     * Holds the horizontal manager of the day strip so LoadContent can start the smooth scroll on
     * it.
     */
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.SmoothScroller smoothScroller;
    /**
     * Day cards in strip order; the card for day n sits at index n - 1, which LoadContent relies
     * on when it scrolls to iHari - 1.
     */
    private List<Object> mRecyclerViewItems = new ArrayList<>();
    /**
     * Agenda entries of the day currently shown; this list is handed to each RVAdapterAgenda
     * created here and is refilled by LoadContent and RefreshList.
     */
    private List<Object> mRVLatihanItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.i_itenerary);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // The full-screen window flags are applied only on API 21 and above; older devices keep
        // the normal window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();

            // Lets the window lay out past the screen decorations, so content can draw under the
            // status and navigation bars.
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

            // Hides the navigation bar; with immersive sticky, a swipe from the edge shows it only
            // briefly before it hides again.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        // Must be created before GetDate is called two lines below, since GetDate writes the
        // formatted date into PrefManager.
        prefManager = new PrefManager(this);
        tv_tanggal = findViewById(R.id.tv_tanggal);
        // The header starts with the device's current date; RefreshList later replaces it with the
        // date passed for the picked day.
        tv_tanggal.setText(GetDate());
        // tv_today has to be bound before LoadContent runs, because SetStatusOfTheDay writes to
        // it.
        tv_today = findViewById(R.id.tv_today);
        initializeData_Hari();
        mRecyclerView = findViewById(R.id.recycler_view_topik);
        mRV_latihan = findViewById(R.id.recycler_view_latihan);
        // Both lists declare a fixed size, so changes in adapter content don't make RecyclerView
        // re-measure the views themselves.
        mRecyclerView.setHasFixedSize(true);
        mRV_latihan.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRV_latihan.setLayoutManager(linearLayoutManager);
        RecyclerView.Adapter day_adapter = new RVAdapterPilihHari(this, mRecyclerViewItems);
        mRecyclerView.setAdapter(day_adapter);
        // The agenda adapter receives mRVLatihanItems while it is still empty; LoadContent fills
        // that list later in this same onCreate call, before the first layout pass.
        adapter_lat = new RVAdapterAgenda(this, mRVLatihanItems);
        mRV_latihan.setAdapter(adapter_lat);
        // Snap-to-start makes the target day card line up with the start edge of the strip instead
        // of stopping as soon as it becomes visible. It must exist before LoadContent runs,
        // because LoadContent uses it.
        smoothScroller = new
                LinearSmoothScroller(this) {
                    @Override
                    protected int getHorizontalSnapPreference() {
                        return LinearSmoothScroller.SNAP_TO_START;
                    }
                };
        LoadContent();
    }

    private void initializeData_Hari() {
        // The first field is the 1-based day number as text; RefreshList switches on these same
        // strings, "1" through "15". The third field is the English ordinal suffix for that
        // number.
        mRecyclerViewItems.add(new I_Item_Day("1", "Mon, 23 Mar 2020", "st"));
        mRecyclerViewItems.add(new I_Item_Day("2", "Tue, 24 Mar 2020", "nd"));
        mRecyclerViewItems.add(new I_Item_Day("3", "Wed, 25 Mar 2020", "rd"));
        mRecyclerViewItems.add(new I_Item_Day("4", "Thu, 26 Mar 2020", "th"));
        mRecyclerViewItems.add(new I_Item_Day("5", "Fri, 27 Mar 2020", "th"));
        mRecyclerViewItems.add(new I_Item_Day("6", "Sat, 28 Mar 2020", "th"));
        mRecyclerViewItems.add(new I_Item_Day("7", "Sun, 29 Mar 2020", "th"));
        mRecyclerViewItems.add(new I_Item_Day("8", "Mon, 30 Mar 2020", "th"));
        mRecyclerViewItems.add(new I_Item_Day("9", "Tue, 31 Mar 2020", "th"));
        mRecyclerViewItems.add(new I_Item_Day("10", "Wed, 1 Apr 2020", "th"));
        mRecyclerViewItems.add(new I_Item_Day("11", "Thu, 2 Apr 2020", "th"));
        mRecyclerViewItems.add(new I_Item_Day("12", "Fri, 3 Apr 2020", "th"));
        mRecyclerViewItems.add(new I_Item_Day("13", "Sat, 4 Apr 2020", "th"));
        mRecyclerViewItems.add(new I_Item_Day("14", "Sun, 5 Apr 2020", "th"));
        mRecyclerViewItems.add(new I_Item_Day("15", "Mon, 6 Apr 2020", "th"));
    }

    private void LoadContent() {
        // The stored day number is kept as text. A non-numeric value makes parseInt throw, and a
        // number outside 1 to 15 matches no case, which leaves the agenda empty.
        iHari = Integer.parseInt(prefManager.GetNomorHariIni());
        switch (iHari) {
            case 1:
                initializeData_1();
                break;
            case 2:
                initializeData_2();
                break;
            case 3:
                initializeData_3();
                break;
            case 4:
                initializeData_4();
                break;
            case 5:
                initializeData_5();
                break;
            case 6:
                initializeData_6();
                break;
            case 7:
                initializeData_7();
                break;
            case 8:
                initializeData_8();
                break;
            case 9:
                initializeData_9();
                break;
            case 10:
                initializeData_10();
                break;
            case 11:
                initializeData_11();
                break;
            case 12:
                initializeData_12();
                break;
            case 13:
                initializeData_13();
                break;
            case 14:
                initializeData_14();
                break;
            case 15:
                initializeData_15();
                break;
        }
        // Auto-scroll only runs for days 4 to 13. For example, day 5 targets position 4, the fifth
        // card, which snaps to the start of the strip; days 1 to 3 stay at the initial position
        // without scrolling.
        if (iHari > 3 && iHari <= 13) {
            smoothScroller.setTargetPosition(iHari - 1); // auto scroll position based on setted date.
            layoutManager.startSmoothScroll(smoothScroller);
        }
        // GetDate is called again here and stores the device date once more as a side effect.
        // "TODAY" appears only when the manually entered date string exactly equals that formatted
        // date.
        if (prefManager.GetTanggalHariIniBasedOnManualInput().equals(GetDate())) {
            SetStatusOfTheDay("TODAY");
        } else {
            SetStatusOfTheDay("JADWAL DI HARI KEBERANGKATAN");
        }
    }


    /**
     * Each initializeData_n appends the entries of day n in display order, each as a time or phase
     * label plus a description. None of them clears the list, so calling two in a row would show
     * both days' entries together.
     */
    private void initializeData_1() {
        mRVLatihanItems.add(new I_Item_Day_Detail("Pukul 14.00 WIB", "Sudah berkumpul di Bandara Sultan Iskandar Muda dan Insyaallah akan terbang menuju Medan."));
        mRVLatihanItems.add(new I_Item_Day_Detail("Pukul --.-- WIB", "Tiba di Medan para jamaah akan menginap satu malam di hotel sekitaran bandara."));
    }

    /**
     * Two entries may share the same time label; the list keeps them as separate rows in insertion
     * order.
     */
    private void initializeData_2() {
        mRVLatihanItems.add(new I_Item_Day_Detail("Pukul 08.00 WIB", "Berkumpul di Ruang Makan dalam Keadaan sudah siap untuk keberangkatan menuju ke bandara"));
        mRVLatihanItems.add(new I_Item_Day_Detail("Pukul 08.00 WIB", "Jamaah di haruskan Menggunakan Baju Seragam CW."));
        mRVLatihanItems.add(new I_Item_Day_Detail("Pukul 10.00 WIB", "Berangkat menuju bandara setelah (pembagian ID Card/Paspor/Boardingpas."));
        mRVLatihanItems.add(new I_Item_Day_Detail("Pukul 14.00 WIB", "Berangkat menuju madinah Insya Allah tiba di madinah pukul 18.50 WSA"));
        mRVLatihanItems.add(new I_Item_Day_Detail("Pukul 18.50 WSA", "Perjalanan ke Hotel Madinah."));
    }

    private void initializeData_3() {
        mRVLatihanItems.add(new I_Item_Day_Detail("Shalat Shubuh Berjamaah", "Jamaah melaksakan sholat shubuh berjemaah di Masjid Nabawi , setelah sholat subuh kembali ke hotel untuk sarapan bersama."));
        mRVLatihanItems.add(new I_Item_Day_Detail("Pukul 07.00 WSA", "Jamaah dalam keadaan berwudhu berkumpul di lobby hotel untuk melaksanakan ziarah ke Roudoh yang dipandu ustadz dan ustazah."));
    }
    private void initializeData_4() {
        mRVLatihanItems.add(new I_Item_Day_Detail("Shalat Shubuh Berjamaah", "jamaah melaksakan sholat shubuh berjamaah di Masjid Nabawi, setelah sholat subuh kembali ke hotel untuk sarapan bersama."));
        mRVLatihanItems.add(new I_Item_Day_Detail("Pukul 07.10 WSA", "Kumpul di Lobby untuk ziarah ke Masjid Quba, Qiblatain Khanaq, Jabal Uhud, pasar kurma di pandu ustadz"));
    }
    private void initializeData_5() {
        mRVLatihanItems.add(new I_Item_Day_Detail("Shalat Shubuh Berjamaah", "Jamaah melaksakan sholat shubuh berjamaah di Masjid Nabawi, setelah sholat subuh kembali ke hotel untuk sarapan bersama."));
        mRVLatihanItems.add(new I_Item_Day_Detail("Pukul 07.10 WSA", "Kumpul di Lobby untuk ziarah ke Jabal Magnet"));
    }
    /**
     * Days 6, 8, 10 and 12 each add the same single all-day entry.
     */
    private void initializeData_6() {
        mRVLatihanItems.add(new I_Item_Day_Detail("Sepanjang Hari", "Memperbanyak ibadah"));
    }

    private void initializeData_7() {
        mRVLatihanItems.add(new I_Item_Day_Detail("Sebelum Shubuh", "Sebelum Sholat Shubuh para Jemaah PT. CONTOH WISATA telah  mengeluarkan koper yang diletak di depan pintu kamar hotel masing-masing jemaah."));
        mRVLatihanItems.add(new I_Item_Day_Detail("Shalat Shubuh Berjamaah", "Jemaah melaksanakan sholat berjamaah di masjid Nabawi, setelah sholat subuh kembali ke hotel untuk sarapan bersama"));
        mRVLatihanItems.add(new I_Item_Day_Detail("Pukul 09.00 pagi", "Berangkat melanjutkan perjalanan ke Mekkah untuk umroh"));
        mRVLatihanItems.add(new I_Item_Day_Detail("Persiapan Miqot", "Laki-laki di wajibkan untuk memakai ihram untuk mengambil miqot"));
        mRVLatihanItems.add(new I_Item_Day_Detail("Setiba di Mekkah", "Setelah tiba di Mekkah jamaah makan bersamah lalu bersih-bersih dan berwuduh dan berkumpul di lobby untuk menuju Masjid melaksanakan Umroh di pandu oleh ustadz.(HUKUM UMROH SUDAH BERLAKU DI INGATKAN JGN MELANGGAR HUKUM UMROH)"));
    }

    private void initializeData_8() {
        mRVLatihanItems.add(new I_Item_Day_Detail("Sepanjang Hari", "Memperbanyak ibadah"));
    }

    private void initializeData_9() {
        mRVLatihanItems.add(new I_Item_Day_Detail("Shalat Shubuh berjamaah", "Jamaah melaksanakan sholat subuh berjamaah di masjidil haram, setelah sholat subuh kembali ke hotel untuk sarapan bersama."));
        mRVLatihanItems.add(new I_Item_Day_Detail("07.00 pagi WSA", "Kumpul di lobby untuk ziarah ke Jabal Nur, Jabal Tsur, Jabal Rahmah, Arafah, Mina, Muzdalifah, dan ke Ja’ronah mengambil Miqot untuk melaksanakan Umroh yang kedua. (Bagi jamaa’ah laki laki membawa ihram dari hotel)."));
    }

    private void initializeData_10() {
        mRVLatihanItems.add(new I_Item_Day_Detail("Sepanjang Hari", "Memperbanyak ibadah"));
    }

    private void initializeData_11() {
        mRVLatihanItems.add(new I_Item_Day_Detail("Shalat Shubuh berjamaah", "Jamaah melaksanakan sholat subuh berjamaah di masjidil haram, setelah sholat subuh kembali ke hotel untuk sarapan bersama."));
        mRVLatihanItems.add(new I_Item_Day_Detail("07.00 pagi WSA", "Setelah sarapan kumpul di Lobby untuk ziarah ke musium khudaibiyah dan mengambil miqot untuk melaksanakan umroh ketiga (bagi yang mampu)"));
    }

    private void initializeData_12() {
        mRVLatihanItems.add(new I_Item_Day_Detail("Sepanjang Hari", "Memperbanyak ibadah"));
    }

    private void initializeData_13() {
        mRVLatihanItems.add(new I_Item_Day_Detail("Shalat Shubuh berjamaah", "Jamaah melaksanakan Sholat shubuh berjamaah yang dipandu ustadz, setelah sholat subuh langsung melaksanakan Thawaf Wada di Pandu  Ustad dan selanjutnya melaksanakan sarapan di hotel"));
        mRVLatihanItems.add(new I_Item_Day_Detail("Sebelum Shalat Dzuhur", "Jamaah PT Contoh Wisata diharapkan agar mengeluarkan tas koper dan diletakkan di depan kamar masing masing jamaah."));
        mRVLatihanItems.add(new I_Item_Day_Detail("Setelah Shalat Dzuhur", "Melaksanakan makan siang bersama dan selanjutnya menaiki bus untuk melanjutkan perjalanan ke City Tour Jeddah cornes"));
        mRVLatihanItems.add(new I_Item_Day_Detail("Pukul 23.30 WSA", "Insya Allah berangkat dari Jeddah menuju Medan."));
    }

    private void initializeData_14() {
        mRVLatihanItems.add(new I_Item_Day_Detail("Pukul 12.30 WIB", "Insya Allah tiba di Medan. (JAMAAH SEWAKTU DI BANDARA KNO MEDAN TIDAK DI IZINKAN UNTUK MENGAMBIL/ MENGANGKAT BARANG MASING MASING KARENA PIHAK PT CW SUDAH MENYIAPKAN HANDLING BARANG DI BANDARA KNO)"));
    }

    /**
     * Day 15 is the last case handled by LoadContent and RefreshList. Adding a day needs a new
     * method, a new case in both switches and a new card in initializeData_Hari.
     */
    private void initializeData_15() {
        mRVLatihanItems.add(new I_Item_Day_Detail("Pukul 12.00 WIB", "Para jamaah sudah berkumpul di Bandara Kuala Namu untuk melanjutkan perjalanan ke Banda Aceh."));
        mRVLatihanItems.add(new I_Item_Day_Detail("Sampai Jumpa Lagi", "Terima kasih telah mempercayakan perjalanan Umroh anda kepada PT. CONTOH WISATA, semoga kita dapat Umroh bersama lagi. Mohon Maaf lahir dan bathin Wassalam."));
    }

    /**
     * Public setter for the status label; LoadContent uses it for the TODAY or departure-schedule
     * text.
     */
    public void SetStatusOfTheDay(String status) {
        tv_today.setText(status);
    }

    /**
     * Both arguments arrive as text. Hari must parse as an integer, or the method throws before
     * changing anything.
     */
    public void RefreshList(String Hari, String Date) {
        int nHari = Integer.parseInt(Hari);
        int nHariIni = Integer.parseInt(prefManager.GetNomorHariIni());
        // Every case follows the same steps: clear, refill, build a fresh RVAdapterAgenda on the
        // refilled list, attach it and animate. A numeric Hari outside "1" to "15" matches no
        // case, so the old agenda stays while the date and label below still change.
        switch (Hari) {
            case "1":
                mRVLatihanItems.clear();
                initializeData_1();
                adapter_lat = new RVAdapterAgenda(this, mRVLatihanItems);
                mRV_latihan.setAdapter(adapter_lat);
                runLayoutAnimation(mRV_latihan);
                break;
            case "2":
                mRVLatihanItems.clear();
                initializeData_2();
                adapter_lat = new RVAdapterAgenda(this, mRVLatihanItems);
                mRV_latihan.setAdapter(adapter_lat);
                runLayoutAnimation(mRV_latihan);
                break;
            case "3":
                mRVLatihanItems.clear();
                initializeData_3();
                adapter_lat = new RVAdapterAgenda(this, mRVLatihanItems);
                mRV_latihan.setAdapter(adapter_lat);
                runLayoutAnimation(mRV_latihan);
                break;
            case "4":
                mRVLatihanItems.clear();
                initializeData_4();
                adapter_lat = new RVAdapterAgenda(this, mRVLatihanItems);
                mRV_latihan.setAdapter(adapter_lat);
                runLayoutAnimation(mRV_latihan);
                break;
            case "5":
                mRVLatihanItems.clear();
                initializeData_5();
                adapter_lat = new RVAdapterAgenda(this, mRVLatihanItems);
                mRV_latihan.setAdapter(adapter_lat);
                runLayoutAnimation(mRV_latihan);
                break;
            case "6":
                mRVLatihanItems.clear();
                initializeData_6();
                adapter_lat = new RVAdapterAgenda(this, mRVLatihanItems);
                mRV_latihan.setAdapter(adapter_lat);
                runLayoutAnimation(mRV_latihan);
                break;
            case "7":
                mRVLatihanItems.clear();
                initializeData_7();
                adapter_lat = new RVAdapterAgenda(this, mRVLatihanItems);
                mRV_latihan.setAdapter(adapter_lat);
                runLayoutAnimation(mRV_latihan);
                break;
            case "8":
                mRVLatihanItems.clear();
                initializeData_8();
                adapter_lat = new RVAdapterAgenda(this, mRVLatihanItems);
                mRV_latihan.setAdapter(adapter_lat);
                runLayoutAnimation(mRV_latihan);
                break;
            case "9":
                mRVLatihanItems.clear();
                initializeData_9();
                adapter_lat = new RVAdapterAgenda(this, mRVLatihanItems);
                mRV_latihan.setAdapter(adapter_lat);
                runLayoutAnimation(mRV_latihan);
                break;
            case "10":
                mRVLatihanItems.clear();
                initializeData_10();
                adapter_lat = new RVAdapterAgenda(this, mRVLatihanItems);
                mRV_latihan.setAdapter(adapter_lat);
                runLayoutAnimation(mRV_latihan);
                break;
            case "11":
                mRVLatihanItems.clear();
                initializeData_11();
                adapter_lat = new RVAdapterAgenda(this, mRVLatihanItems);
                mRV_latihan.setAdapter(adapter_lat);
                runLayoutAnimation(mRV_latihan);
                break;
            case "12":
                mRVLatihanItems.clear();
                initializeData_12();
                adapter_lat = new RVAdapterAgenda(this, mRVLatihanItems);
                mRV_latihan.setAdapter(adapter_lat);
                runLayoutAnimation(mRV_latihan);
                break;
            case "13":
                mRVLatihanItems.clear();
                initializeData_13();
                adapter_lat = new RVAdapterAgenda(this, mRVLatihanItems);
                mRV_latihan.setAdapter(adapter_lat);
                runLayoutAnimation(mRV_latihan);
                break;
            case "14":
                mRVLatihanItems.clear();
                initializeData_14();
                adapter_lat = new RVAdapterAgenda(this, mRVLatihanItems);
                mRV_latihan.setAdapter(adapter_lat);
                runLayoutAnimation(mRV_latihan);
                break;
            case "15":
                mRVLatihanItems.clear();
                initializeData_15();
                adapter_lat = new RVAdapterAgenda(this, mRVLatihanItems);
                mRV_latihan.setAdapter(adapter_lat);
                runLayoutAnimation(mRV_latihan);
                break;
        }
        // The header shows the passed Date, which need not be the device date set in onCreate.
        tv_tanggal.setText(Date);
        // Relative distance from the stored day: with nHari 7 and nHariIni 5 this shows "NEXT 2
        // DAYS"; with nHari 6, "TOMORROW".
        if (nHari > nHariIni) {
            int intTomorrow = nHari - nHariIni;
            if (intTomorrow == 1) {
                tv_today.setText("TOMORROW");
            } else {
                tv_today.setText("NEXT " + intTomorrow + " DAYS");
            }
        } else {
            // Reached for earlier days and also for the stored day itself. For example, nHari 3
            // with nHariIni 5 gives "2 DAY(S) AGO", nHari 4 gives "YESTERDAY", and equal days
            // first produce "0 DAY(S) AGO".
            int intYesterday = nHariIni - nHari;
            if (intYesterday == 1) {
                tv_today.setText("YESTERDAY");
            } else {
                tv_today.setText(intYesterday + " DAY(S) AGO");
            }
        }
        // Checked last so that it overwrites the "0 DAY(S) AGO" text written for the stored day.
        if (nHari == nHariIni) {
            tv_today.setText("TODAY");
        }
    }

    /**
     * Formats the device's current time with the default locale as abbreviated weekday, unpadded
     * day of month, abbreviated month and four-digit year. It saves the result through PrefManager
     * on every call before returning it.
     */
    private String GetDate() {
        DateFormat dateFormat = new SimpleDateFormat("EEE, d MMM yyyy");
        String tanggal = dateFormat.format(Calendar.getInstance().getTime());
        prefManager.SetTanggalHariIni(tanggal);
        return tanggal;
    }

    /**
     * Plays the fall-down layout animation over the list's current items. The list must already
     * have an adapter, since getAdapter() is dereferenced.
     */
    private void runLayoutAnimation(RecyclerView recyclerView) {
        final Context context = recyclerView.getContext();
        final LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down);

        recyclerView.setLayoutAnimation(controller);
        // Forces the adapter to rebind all rows so the animation covers a full relayout;
        // scheduleLayoutAnimation then plays it on the next layout pass.
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }
}
