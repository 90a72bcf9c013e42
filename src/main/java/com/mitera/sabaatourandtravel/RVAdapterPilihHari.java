/*
 * Shows itinerary days as cards and marks the current day. onBindViewHolder compares each
 * I_Item_Day's name with PrefManager.GetTanggalHariIni(). On a match it writes that day's number
 * and name back into PrefManager and colours the card gold with white text. Every other card gets
 * a light-grey background with gold text. Tapping a card calls RefreshList, which forwards the day
 * to the host I_Itenerary activity and then rebinds every row, so the today check runs again.
 * Binding therefore writes to shared preferences as well as filling views.
 */
package com.mitera.sabaatourandtravel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class RVAdapterPilihHari extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Every entry must be an I_Item_Day, since it is cast without checking when bound.
     */
    private final List<Object> mRecyclerViewItems;
    private final Context mContext;
    /**
     * getItemViewType returns this for every position, so the switch always takes this case.
     */
    private static final int MENU_ITEM_VIEW_TYPE = 0;

    public RVAdapterPilihHari(Context context, List<Object> recyclerViewItems) {
        this.mContext = context;
        this.mRecyclerViewItems = recyclerViewItems;
    }

    @Override
    public int getItemCount() {
        return mRecyclerViewItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cv_day, parent, false);
        return new MenuItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);

        // A fresh PrefManager is made on each bind; it is both read, for today's day name, and
        // written when the matching day is bound.
        PrefManager prefManager=new PrefManager(mContext);
        switch (viewType) {
            case MENU_ITEM_VIEW_TYPE:
                MenuItemViewHolder menuItemHolder = (MenuItemViewHolder) holder;
                I_Item_Day day = (I_Item_Day) mRecyclerViewItems.get(position);
                String nomorHari = day.getNomorHari();
                // Compared with the stored value using equals, so a null day name here throws
                // NullPointerException.
                String namahari = day.getNamaHari();

                //get status hari
                if(namahari.equals(prefManager.GetTanggalHariIni())){
                    //menset nomor hari ini dan tanggal hari ini untuk absen
                    prefManager.SetNomorHariIni(nomorHari);
                    // These writes happen only when the matching row is bound, for example when it
                    // scrolls into view or the list is refreshed.
                    prefManager.SetTanggalHariIniBasedOnManualInput(namahari);

                    //memberikan warna berbeda untuk hari ini
                    menuItemHolder.rl_day_container.setBackgroundColor(ContextCompat.getColor(mContext,R.color.gold));
                    // Both branches set the container background and all four colours, so a
                    // recycled holder never keeps colours from the other state.
                    menuItemHolder.tv_number.setTextColor(ContextCompat.getColor(mContext,R.color.bg_cv_white));
                    menuItemHolder.iv_image.setBackgroundColor(ContextCompat.getColor(mContext,R.color.bg_cv_white));
                    menuItemHolder.tv_day.setTextColor(ContextCompat.getColor(mContext,R.color.bg_cv_white));
                    menuItemHolder.tv_hari_ke.setTextColor(ContextCompat.getColor(mContext,R.color.bg_cv_white));
                }else{
                //memberikan warna berbeda untuk hari selain hari ini
                    menuItemHolder.rl_day_container.setBackground(mContext.getResources().getDrawable(R.drawable.btn_white_light_grey));
                    menuItemHolder.tv_number.setTextColor(ContextCompat.getColor(mContext,R.color.gold));
                    menuItemHolder.iv_image.setBackgroundColor(ContextCompat.getColor(mContext,R.color.gold));
                    menuItemHolder.tv_day.setTextColor(ContextCompat.getColor(mContext,R.color.gold));
                    menuItemHolder.tv_hari_ke.setTextColor(ContextCompat.getColor(mContext,R.color.gold));
                }

                // The listener captures this row's number and name, and it is replaced on every
                // bind.
                menuItemHolder.rl_day_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RefreshList(nomorHari,namahari);
                    }
                });

                menuItemHolder.tv_number.setText(day.getNomorHari());
                // tv_number shows the day number, and tv_hari_ke shows the value from getHariKe.
                menuItemHolder.tv_hari_ke.setText(day.getHariKe());
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return MENU_ITEM_VIEW_TYPE;
    }

    public class MenuItemViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_number;
        private TextView tv_day;
        private TextView tv_hari_ke;
        private ImageView iv_image;
        private RelativeLayout rl_day_container;

        MenuItemViewHolder(View v) {
            super(v);

            rl_day_container = v.findViewById(R.id.rl_day_container);
            tv_number = v.findViewById(R.id.tv_number);
            iv_image = v.findViewById(R.id.iv_image);
            tv_day = v.findViewById(R.id.tv_day);
            // tv_hari_ke is bound to the view with id tv_number_ke.
            tv_hari_ke = v.findViewById(R.id.tv_number_ke);


        }

    }

    /**
     * If the context is not an I_Itenerary, only the rebind happens. notifyDataSetChanged makes
     * every visible row rerun the today check in onBindViewHolder.
     */
    private void RefreshList(String nomorHari,String namahari) {
        if (mContext instanceof I_Itenerary) {
            ((I_Itenerary) mContext).RefreshList(nomorHari,namahari);
        }
        notifyDataSetChanged();
    }

    /**
     * Casts the context without checking, so it throws ClassCastException unless the adapter was
     * created with an I_Itenerary.
     */
    private void SetStatusHari(String statusHari){
        I_Itenerary i_itenerary = (I_Itenerary) mContext;
            i_itenerary.SetStatusOfTheDay(statusHari);
    }

}
