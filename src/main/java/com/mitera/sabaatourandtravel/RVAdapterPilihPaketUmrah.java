/*
 * Shows G_Item_Paket_Umrah entries as cards with an image, title, departure and description.
 * Tapping a card opens G_Paket_Umrah_Detail. onCreateViewHolder inflates g_cv_item_paket_umrah,
 * and MenuItemViewHolder finds its views once. onBindViewHolder casts the entry at the position
 * without a view-type switch, then resolves its image name to a drawable ID. It loads that ID
 * through GlideApp and hands the same ID, not the title, to tampilkanDetail when the card is
 * tapped.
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

import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class RVAdapterPilihPaketUmrah extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Each entry is cast to G_Item_Paket_Umrah when bound, so other types throw
     * ClassCastException.
     */
    private final List<Object> mRecyclerViewItems;
    private final Context mContext;
    /**
     * Returned by getItemViewType for every position; onBindViewHolder does not check it.
     */
    private static final int MENU_ITEM_VIEW_TYPE = 0;


    public RVAdapterPilihPaketUmrah(Context context, List<Object> recyclerViewItems) {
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
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.g_cv_item_paket_umrah, parent, false);
        return new MenuItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MenuItemViewHolder menuItemHolder = (MenuItemViewHolder) holder;
            G_Item_Paket_Umrah paketUmrah = (G_Item_Paket_Umrah) mRecyclerViewItems.get(position);
                String image_icon = paketUmrah.getImage_icon();
                // Final so the anonymous listener can capture it. getIdentifier gives 0 when no
                // drawable has the stored name.
                final  int imageResID = mContext.getResources().getIdentifier(image_icon, "drawable", mContext.getPackageName());

                // The listener is replaced on every bind, so a reused holder sends the ID of the
                // entry it now shows.
                menuItemHolder.LL_Pilih_Paket.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tampilkanDetail(imageResID);
                    }
                });

                // Glide decodes the drawable at a fixed 95 by 125 pixels instead of the
                // ImageView's measured size.
                GlideApp.with(mContext)
                        .load(imageResID)
                        .apply(new RequestOptions()
                                .override(95, 125))
                        .into(menuItemHolder.iv_image_icon);

                menuItemHolder.tv_judul_cerita.setText(paketUmrah.getJudul());
                // tv_lokasi shows the departure value from getKeberangkatan.
                menuItemHolder.tv_lokasi.setText(paketUmrah.getKeberangkatan());
                menuItemHolder.tv_keterangan_cerita.setText(paketUmrah.getKeterangan());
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
        private LinearLayout LL_Pilih_Paket;

        MenuItemViewHolder(View v) {
            super(v);

            iv_image_icon =  v.findViewById(R.id.iv_image);
            tv_judul_cerita =  v.findViewById(R.id.tv_judul_cerita);
            tv_lokasi =  v.findViewById(R.id.tv_lokasi);
            tv_keterangan_cerita =  v.findViewById(R.id.tv_keterangan_cerita);
            // The clickable card is the view with id cv_main, which must be a LinearLayout.
            LL_Pilih_Paket =  v.findViewById(R.id.cv_main);
        }

    }

    private void tampilkanDetail(int imageResID) {
        // Logs the resource ID at error level under the tag "sample".
        Log.e("sample", "=============== IT's WORKINGG =====================" + imageResID);

        Intent intent = new Intent(mContext, G_Paket_Umrah_Detail.class);
        // The extra under "namajudul" holds an int drawable ID, so the receiving screen must read
        // it as an int rather than a string.
        intent.putExtra("namajudul", imageResID);
        mContext.startActivity(intent);
    }
}
