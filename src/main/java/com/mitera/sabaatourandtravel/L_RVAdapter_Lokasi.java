/*
 * Binds location entries to rows that show a name, an icon and four travel-mode buttons, and
 * filters the entries by name. dataList is the caller's own list and is what the rows display.
 * dataListForSearch is a copy taken in the constructor and is the only source the filter reads, so
 * each filter pass rebuilds dataList from that copy. Button clicks pass a mode suffix and the
 * row's coordinates back to the hosting activity.
 */
package com.mitera.sabaatourandtravel;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class L_RVAdapter_Lokasi extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    private final Context mContext;
    /**
     * This list is shared with the caller, not copied, so the caller's list changes each time
     * publishResults clears and refills it.
     */
    private ArrayList<L_ItemLokasi> dataList;
    private ArrayList<L_ItemLokasi> dataListForSearch;

    L_RVAdapter_Lokasi(Context context, ArrayList<L_ItemLokasi> dataList) {
        this.mContext = context;
        this.dataList = dataList;
        // This is a snapshot of the full list at construction, so items added to the source list
        // afterwards are never searchable.
        this.dataListForSearch = new ArrayList<>(dataList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.l_lokasi_item, parent, false);
        return new MenuItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuItemViewHolder menuItemViewHolder = (MenuItemViewHolder) holder;
        String namaTempat = dataList.get(position).get_namaLokasi();
        final double dLatitude = dataList.get(position).get_latitude();
        final double dLongitude = dataList.get(position).get_longitude();

        // A non-null icon is resolved by name among this package's drawable resources, and a null
        // icon falls back to the ic_about_us drawable.
        if (dataList.get(position).get_image_icon() != null) {
            String place = dataList.get(position).get_image_icon();
            int resID = mContext.getResources().getIdentifier(place, "drawable", mContext.getPackageName());
            menuItemViewHolder.image_icon.setImageResource(resID);
        } else {
            int resID = mContext.getResources().getIdentifier("ic_about_us", "drawable", mContext.getPackageName());
            menuItemViewHolder.image_icon.setImageResource(resID);
        }
        // The name is parsed as HTML, so markup stored in a name is rendered rather than shown as
        // text.
        menuItemViewHolder.tv_namaTempat.setText(Html.fromHtml(namaTempat));

        // The coordinates are captured as final locals so each listener keeps the values of the
        // item bound here, and rebinding a recycled holder replaces the listeners. The four
        // buttons differ only in the mode suffix appended to the navigation URI.
        menuItemViewHolder.ib_walk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startNavigation("&mode=w", dLatitude, dLongitude);
            }
        });
        menuItemViewHolder.ib_cycling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startNavigation("&mode=b", dLatitude, dLongitude);
            }
        });
        menuItemViewHolder.ib_drive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startNavigation("&mode=d", dLatitude, dLongitude);
            }
        });
        menuItemViewHolder.ib_ride.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startNavigation("&mode=l", dLatitude, dLongitude);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class MenuItemViewHolder extends RecyclerView.ViewHolder {
        private TextView  tv_namaTempat;
        private ImageButton ib_walk, ib_cycling, ib_drive, ib_ride;
        private ImageView image_icon;

        MenuItemViewHolder(View view) {
            super(view);
            tv_namaTempat = view.findViewById(R.id.tv_nama_tempat);
            ib_walk = view.findViewById(R.id.btn_walk);
            ib_cycling = view.findViewById(R.id.btn_cycling);
            ib_drive = view.findViewById(R.id.btn_drive);
            ib_ride = view.findViewById(R.id.btn_ride);
            image_icon = view.findViewById(R.id.iv_imageIcon);
        }
    }

    @Override
    public Filter getFilter() {
        return dataListFilter;
    }

    private Filter dataListFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<L_ItemLokasi> filteredList = new ArrayList<>();
            // A null or empty query restores the whole snapshot. The length check comes before
            // trimming, so a query of only spaces trims to an empty pattern that every name
            // contains.
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(dataListForSearch);
            } else {
                // Matching is a case-insensitive substring test: the query " MAR" becomes "mar"
                // and matches a name such as "Old Market".
                String filterPattern = constraint.toString().toLowerCase().trim();
                for (L_ItemLokasi item : dataListForSearch) {
                    if (item.get_namaLokasi().toLowerCase().contains(filterPattern)) {
                        filteredList.add(item);
                    }
                }
            }
            FilterResults results = new FilterResults();
            results.values = filteredList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The cast relies on performFiltering, which always stores an ArrayList in values.
            dataList.clear();
            dataList.addAll((ArrayList)results.values);
            notifyDataSetChanged();
        }
    };
    /**
     * Navigation happens only when the context is an L_PilihLokasi; with any other context the
     * click does nothing.
     */
    private void startNavigation(String mode, double latitude, double longitude) {
        if (mContext instanceof L_PilihLokasi) {
            ((L_PilihLokasi) mContext).NavigationToPosition(mode, latitude, longitude);
        }
    }
}
