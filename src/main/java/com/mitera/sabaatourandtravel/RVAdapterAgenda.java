/*
 * Keeps the caller's list by reference, so the row count and contents follow that list. Every row
 * uses the cv_agenda layout and a single view type. Binding casts each element and copies its time
 * and agenda text into the holder's two views.
 */
package com.mitera.sabaatourandtravel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Lists the agenda of one itinerary day, a row per I_Item_Day_Detail with its time and agenda.
 */
public class RVAdapterAgenda extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Declared as a list of Object, but every element must be an I_Item_Day_Detail, since binding
     * casts it and would throw ClassCastException otherwise.
     */
    private final List<Object> mRecyclerViewItems;

    public RVAdapterAgenda(Context context, List<Object> recyclerViewItems) {
        this.mRecyclerViewItems = recyclerViewItems;
    }

    @Override
    public int getItemCount() {
        return mRecyclerViewItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // gives the row its layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cv_agenda, parent, false);
        return new MenuItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuItemViewHolder menuItemHolder = (MenuItemViewHolder) holder;
        I_Item_Day_Detail agenda = (I_Item_Day_Detail) mRecyclerViewItems.get(position);
        menuItemHolder.tv_pukul.setText(agenda.getPukul());
        menuItemHolder.tv_agenda.setText(agenda.getAgenda());
    }

    /**
     * Finds the two text views once per inflated row, so each later bind only sets text.
     */
    public class MenuItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_pukul;
        private TextView tv_agenda;

        MenuItemViewHolder(View v) {
            super(v);
            tv_pukul = v.findViewById(R.id.tv_pukul);
            tv_agenda = v.findViewById(R.id.tv_agenda);
        }
    }
}
