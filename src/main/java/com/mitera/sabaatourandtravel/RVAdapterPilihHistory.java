/*
 * Shows E_Item_History entries as cards with an icon, title, location and description, and opens
 * E_HistoryDetail for the tapped card. onCreateViewHolder inflates cv_item_history, and
 * MenuItemViewHolder finds the card's views once. onBindViewHolder casts the entry at the
 * position, resolves its icon name to a drawable ID, fills the views, and sets a click handler on
 * the card that passes the entry's title to tampilkanDetail. The list is held by reference, so the
 * caller must notify the adapter after changing it.
 */
package com.mitera.sabaatourandtravel;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class RVAdapterPilihHistory extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Entries are cast to E_Item_History in onBindViewHolder, so any other type throws
     * ClassCastException.
     */
    private final List<Object> mRecyclerViewItems;
    private final Context mContext;
    /**
     * The only view type; getItemViewType returns it for every position.
     */
    private static final int MENU_ITEM_VIEW_TYPE = 0;


    public RVAdapterPilihHistory(Context context, List<Object> recyclerViewItems) {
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
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cv_item_history, parent, false);
        return new MenuItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (getItemViewType(position)) {
            case MENU_ITEM_VIEW_TYPE:
                MenuItemViewHolder menuItemHolder = (MenuItemViewHolder) holder;
                E_Item_History history = (E_Item_History) mRecyclerViewItems.get(position);
                String image_icon = history.getImageIcon();
                // The icon name is resolved to a drawable ID at runtime; getIdentifier returns 0
                // when no drawable has that name.
                int iconId = mContext.getResources().getIdentifier(image_icon, "drawable", mContext.getPackageName());

                // Captured per bind, and the listener is replaced each time, so a reused holder
                // opens the entry it currently shows.
                final String namaJudul = history.getJudul();
                menuItemHolder.LL_Pilih_History.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tampilkanDetail(namaJudul);
                    }
                });
                menuItemHolder.iv_image_icon.setImageResource(iconId);
                // The title is both displayed and used as the value sent to the detail screen.
                menuItemHolder.tv_judul_cerita.setText(history.getJudul());
                menuItemHolder.tv_lokasi.setText(history.getLokasi());
                menuItemHolder.tv_keterangan_cerita.setText(history.getKeterangan());
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return MENU_ITEM_VIEW_TYPE;
    }

    public class MenuItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_image_icon;
        private TextView tv_judul_cerita;
        private TextView tv_lokasi;
        private TextView tv_keterangan_cerita;
        private LinearLayout LL_Pilih_History;

        MenuItemViewHolder(View v) {
            super(v);

            iv_image_icon = v.findViewById(R.id.iv_image);
            tv_judul_cerita = v.findViewById(R.id.tv_judul_cerita);
            tv_lokasi = v.findViewById(R.id.tv_lokasi);
            tv_keterangan_cerita = v.findViewById(R.id.tv_keterangan_cerita);
            // The whole clickable card is the view with id cv_main, which must be a LinearLayout.
            LL_Pilih_History = v.findViewById(R.id.cv_main);
        }

    }

    private void tampilkanDetail(String namaJudul) {
        // Logs the selected title at error level under the tag "sample" before starting the detail
        // screen.
        Log.e("sample", "=============== IT's WORKINGG =====================" + namaJudul);

        Intent intent = new Intent(mContext, E_HistoryDetail.class);
        // The title goes under the extra key "namajudul".
        intent.putExtra("namajudul", namaJudul);
        mContext.startActivity(intent);
    }
}
