/*
 * Shows a list of C_Item_Doa entries as cards with a title, subtitle and icon, and opens
 * D_AmalanDetail when a card's read-more area is tapped. onCreateViewHolder inflates
 * cv_doa_item_2, and MenuItemViewHolder looks up its child views once. onBindViewHolder casts the
 * entry at the position, fills those views, and sets a click handler that passes that entry's
 * title to tampilkanDetail. The list is kept by reference, so changes to it appear only after the
 * caller notifies the adapter.
 */
package com.mitera.sabaatourandtravel;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class RVAdapterPilihAmalan extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Every entry must be a C_Item_Doa, because onBindViewHolder casts it without checking.
     */
    private final List<Object> mRecyclerViewItems;
    private final Context mContext;
    /**
     * The only view type: getItemViewType returns it for every position, so the switch in
     * onBindViewHolder always takes its single case.
     */
    private static final int MENU_ITEM_VIEW_TYPE = 0;


    public RVAdapterPilihAmalan(Context context, List<Object> recyclerViewItems) {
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
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cv_doa_item_2, parent, false);
        return new MenuItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (getItemViewType(position)) {
            case MENU_ITEM_VIEW_TYPE:
                MenuItemViewHolder menuItemHolder = (MenuItemViewHolder) holder;
                C_Item_Doa doa = (C_Item_Doa) mRecyclerViewItems.get(position);
                // Captured on each bind, and the listener is replaced on each bind, so a recycled
                // holder opens the title of the entry it now shows.
                String namaJudul = doa.getJudul();
                menuItemHolder.LL_btn_readmore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tampilkanDetail(namaJudul);
                    }
                });
                menuItemHolder.tv_nama_doa.setText(doa.getJudul());
                menuItemHolder.tv_keterangan_doa.setText(doa.getSubjudul());

                // getIdentifier turns the stored name into a drawable ID at runtime and returns 0
                // if no drawable has that name.
                if (doa.getIcon_image() != null) {
                    String icon_image = doa.getIcon_image();
                    int image = mContext.getResources().getIdentifier(icon_image, "drawable", mContext.getPackageName());
                    menuItemHolder.iv_image.setImageResource(image);
                } else {
                    int image_nour = mContext.getResources().getIdentifier("ic_his_medina", "drawable", mContext.getPackageName());
                    menuItemHolder.iv_image.setImageResource(image_nour);
                }

                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return MENU_ITEM_VIEW_TYPE;
    }

    public class MenuItemViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_nama_doa;
        private TextView tv_keterangan_doa;
        private ImageView iv_image;
        private LinearLayout LL_btn_readmore;

        MenuItemViewHolder(View v) {
            super(v);

            tv_nama_doa = v.findViewById(R.id.tv_nama_doa);
            tv_keterangan_doa = v.findViewById(R.id.tv_keterangan_doa);
            iv_image =  v.findViewById(R.id.iv_image);
            LL_btn_readmore = v.findViewById(R.id.ll_btn_read_more);
        }

    }

    /**
     * Only the title is passed, under the extra key "namajudul".
     */
    private void tampilkanDetail(String namaJudul) {
        Intent intent = new Intent(mContext, D_AmalanDetail.class);
        intent.putExtra("namajudul", namaJudul);
        mContext.startActivity(intent);
    }
}
