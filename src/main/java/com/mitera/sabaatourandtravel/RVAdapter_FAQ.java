/*
 * Lists FAQ entries, rendering each question and answer from HTML. Tapping a question area asks
 * the host V_FAQ activity to show a dialog with the raw question, answer and ustad strings.
 * onCreateViewHolder inflates v_item_faq, and MenuItemViewHolder finds its views once.
 * onBindViewHolder reads the entry at the position and fills the row.
 */
package com.mitera.sabaatourandtravel;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class RVAdapter_FAQ extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    /**
     * Held by reference, so the caller must notify the adapter after changing the list.
     */
    private ArrayList<Item_FAQ> dataList;


    RVAdapter_FAQ(Context context, ArrayList<Item_FAQ> dataList) {
        mContext = context;
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.v_item_faq, parent, false);
        return new MenuItemViewHolder((v));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuItemViewHolder menuItemHolder = (MenuItemViewHolder) holder;
        final String sPertanyaan = dataList.get(position).getPertanyaan();
        final String sJawaban = dataList.get(position).getJawaban();
        // The ustad value is not shown in the row; it is only passed on to the dialog.
        final String sUstad = dataList.get(position).getUstad();

        // Html.fromHtml turns the markup into styled text, so a null question or answer here
        // fails.
        menuItemHolder.tv_pertanyaan.setText(Html.fromHtml(sPertanyaan));
        menuItemHolder.tv_jawaban.setText(Html.fromHtml(sJawaban));

        // The dialog receives the original HTML strings, not the styled text set above.
        menuItemHolder.ll_bg_pertanyaan.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                tampilkanDetail(sPertanyaan, sJawaban, sUstad);

            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class MenuItemViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_pertanyaan;
        private TextView tv_jawaban;
        private LinearLayout ll_bg_pertanyaan;

        MenuItemViewHolder(View v) {
            super(v);
            ll_bg_pertanyaan = v.findViewById(R.id.ll_bg_pertanyaan);
            tv_pertanyaan = v.findViewById(R.id.tv_pertanyaan);
            tv_jawaban = v.findViewById(R.id.tv_jawaban);
        }

    }

    private void tampilkanDetail(String sPertanyaan, String sJawaban, String sUstad) {
        // Does nothing unless the adapter was created with a V_FAQ context.
        if (mContext instanceof V_FAQ) {
            ((V_FAQ) mContext).showSuccessDialog(sPertanyaan, sJawaban, sUstad);
        }
    }
}
