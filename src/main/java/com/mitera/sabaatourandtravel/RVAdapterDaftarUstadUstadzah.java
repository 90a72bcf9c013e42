/*
 * Binds Item_Ustadz_Ustadzah entries to card rows that show a title, a name and an icon. The
 * adapter holds the caller's list directly, so items must be in that list before the RecyclerView
 * lays out. getItemViewType returns one fixed type, so every position takes the single bind path.
 * The icon is chosen from the title string, not from the item's stored image name.
 */
package com.mitera.sabaatourandtravel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class RVAdapterDaftarUstadUstadzah extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int MENU_ITEM_VIEW_TYPE = 0;
    private final Context mContext;
    private final List<Object> mRecyclerViewItems;

    public RVAdapterDaftarUstadUstadzah(Context context, List<Object> recyclerViewItems) {
        this.mContext = context;
        this.mRecyclerViewItems = recyclerViewItems;
    }

    @Override
    public int getItemCount() {
        return mRecyclerViewItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cv_ustad_item, parent, false);
        return new MenuItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final int itemViewType = getItemViewType(position);
        PrefManager prefManager = new PrefManager(mContext);
        // This check always passes because getItemViewType returns MENU_ITEM_VIEW_TYPE for every
        // position. The cast then assumes each list element is an Item_Ustadz_Ustadzah, and any
        // other object in the List<Object> would throw ClassCastException.
        if (itemViewType == MENU_ITEM_VIEW_TYPE) {
            MenuItemViewHolder menuItemViewHolder = (MenuItemViewHolder) holder;
            Item_Ustadz_Ustadzah daftarUstadzah = (Item_Ustadz_Ustadzah)  mRecyclerViewItems.get(position);
            String sUstad = daftarUstadzah.getUstad_or_ustadzah();
            menuItemViewHolder.tv_ust_or_ustadzah.setText(sUstad);
            String sNamaUstad = daftarUstadzah.getNamaUstadz();
            menuItemViewHolder.tv_nama_ustad.setText(sNamaUstad);
            // The comparison is exact and case-sensitive: only "Ustadz" gets the Ustadz icon, and
            // any other title, including "ustadz" or "Ustadzah", gets the Ustadzah icon. A null
            // title would throw here.
            if (!sUstad.equals("Ustadz")) {
                menuItemViewHolder.iv_image.setImageResource(R.drawable.ic_ustadzah_icon);
            } else {
                menuItemViewHolder.iv_image.setImageResource(R.drawable.ic_ustadz_icon);
            }
        }
    }

    public class MenuItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_ust_or_ustadzah;
        private TextView tv_nama_ustad;
        private ImageView iv_image;

        MenuItemViewHolder(View view) {
            super(view);
            tv_ust_or_ustadzah  = view.findViewById(R.id.tv_ustadz_or_ustadzah);
            iv_image = view.findViewById(R.id.iv_ustadz_or_ustadzah);
            tv_nama_ustad = view.findViewById(R.id.tv_nama_ustadz_or_ustadzah);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return MENU_ITEM_VIEW_TYPE;
    }

    private void RefreshList(String ustadz_or_ustadzah, String nama) {
        if (mContext instanceof I_Itenerary) {
            ((I_Itenerary) mContext).RefreshList(ustadz_or_ustadzah, nama);
        }
        notifyDataSetChanged();
    }
}
