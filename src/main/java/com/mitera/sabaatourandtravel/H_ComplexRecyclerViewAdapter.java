/*
 * Binds a mixed list of audio and video study items to rows of a RecyclerView, choosing the row
 * layout from each item's class. Audio rows show title, speaker and icon with play and stop
 * buttons; the selected row is tracked in CURRENT_POSITION, and playback is started and stopped
 * through the hosting H_Pilih_Kajian activity. Video rows show the same details and open
 * H_Play_Video_Kajian with the item's file name. getItemViewType, onCreateViewHolder and
 * onBindViewHolder must agree on the AUDIO and VIDEO codes for each cast to hold.
 */
package com.mitera.sabaatourandtravel;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class H_ComplexRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Any item of another class gets view type -1, falls to the default audio branches, and then
     * fails the H_ItemKajian cast with a ClassCastException.
     */
    private final int AUDIO = 0, VIDEO = 1;
    private final Context mContext;
    /**
     * Held as given, not copied; every element is expected to be an H_ItemKajian or
     * H_ItemKajian_Video.
     */
    private List<Object> items;

    //Playback Audio
    private int CURRENT_POSITION = -1;

    public H_ComplexRecyclerViewAdapter(Context context, List<Object> data) {
        this.mContext = context;
        this.items = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case AUDIO:
                View v1 = inflater.inflate(R.layout.h_viewholder_audio, parent, false);
                viewHolder = new H_ViewHolder_Audio(v1);
                break;
            case VIDEO:
                View v2 = inflater.inflate(R.layout.h_viewholder_video, parent, false);
                viewHolder = new H_ViewHolder_Video(v2);
                break;
            default:
                View v = inflater.inflate(R.layout.h_viewholder_audio, parent, false);
                viewHolder = new H_ViewHolder_Audio(v);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case AUDIO :
                Log.e("DEVELOPER", "On BInd View Holder bro - AUDIO");
                H_ViewHolder_Audio vh1 = (H_ViewHolder_Audio) holder;
                configureViewHolder1(vh1, position);
                break;
            case VIDEO:
                Log.e("DEVELOPER", "On BInd View Holder bro - VIDEO");
                H_ViewHolder_Video vh2 = (H_ViewHolder_Video) holder;
                configureViewHolder2(vh2, position);
                break;
            default:
                H_ViewHolder_Audio vh = (H_ViewHolder_Audio) holder;
                configureViewHolder1(vh, position);
                break;
        }
    }

    /**
     * Fills an audio row and sets its play state from CURRENT_POSITION; position is the adapter
     * position at bind time.
     */
    private void configureViewHolder1(final H_ViewHolder_Audio vh1, final int position) {
        H_ItemKajian kajian = (H_ItemKajian) items.get(position);
        if (kajian != null) {
            vh1.getTv_judul().setText(kajian.getJudul());
            vh1.getTv_ustad().setText(kajian.getUstad());

            //Untuk ImageView yang ada di ViewHolder
            if (vh1.getImage_icon() != null) {
                String image_path = kajian.getImage_icon();
                // getIdentifier turns the stored icon name into a drawable id, returning 0 when no
                // drawable has that name; for example a name x resolves to R.drawable.x.
                int path = mContext.getResources().getIdentifier(image_path, "drawable", mContext.getPackageName());
                GlideApp.with(mContext).load(path).apply(new RequestOptions().override(80, 80)).into(vh1.getImage_icon());
            }

            //Get file name
            String nama_file = kajian.getFile();

            // Selecting a row only records its position; notifyDataSetChanged rebinds every row,
            // which turns the old row's icon back to play and starts playback in the new one.
            vh1.getIb_play().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CURRENT_POSITION = position;
                    notifyDataSetChanged();
                }
            });

            // Playback starts from binding, so any rebind of the selected row, such as scrolling
            // it back into view, calls Play again.
            if (CURRENT_POSITION == position) {
                vh1.getIb_play().setImageResource(R.drawable.ic_vec_playback_pause);
                Play(nama_file);
            } else {
                vh1.getIb_play().setImageResource(R.drawable.ic_vec_playback_play);
            }

            // Stop resets this row's icon directly and clears the selection without notifying, so
            // no rows are rebound.
            vh1.getIb_stop().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    vh1.getIb_play().setImageResource(R.drawable.ic_vec_playback_play);
                    CURRENT_POSITION = -1;
                    Stop();
                }
            });

        } else {
            Log.e("DEVELOPER", "User sama dengan null bro");
        }
    }

    private void configureViewHolder2(final H_ViewHolder_Video vh2, final int position) {
        H_ItemKajian_Video kajian = (H_ItemKajian_Video) items.get(position);
        if (kajian != null) {
            vh2.getTv_judul().setText(kajian.getJudul());
            vh2.getTv_ustad().setText(kajian.getUstad());

            //Untuk ImageView yang ada di ViewHolder
            if (vh2.getImage_icon() != null) {
                String image_path = kajian.getImage_icon();
                int path = mContext.getResources().getIdentifier(image_path, "drawable", mContext.getPackageName());
                // Video icons are requested at 120 by 120 pixels, audio icons at 80 by 80.
                GlideApp.with(mContext).load(path).apply(new RequestOptions().override(120, 120)).into(vh2.getImage_icon());
            }

            //Get file name
            final String video_kajian = kajian.getFile();

            vh2.getBtn_lihat_video().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Lihat_Video(video_kajian);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the two item classes have codes; for example a String in the list returns -1.
        if (items.get(position) instanceof H_ItemKajian) {
            return AUDIO;
        } else if (items.get(position) instanceof H_ItemKajian_Video) {
            return VIDEO;
        }
        return -1;
    }

    private void Play(String nama_file) {
        // Play and Stop do nothing unless the context is an H_Pilih_Kajian activity.
        if (mContext instanceof H_Pilih_Kajian) {
            ((H_Pilih_Kajian) mContext).PlayFromAdapter(nama_file);
        }
    }

    private void Stop() {
        if (mContext instanceof H_Pilih_Kajian) {
            ((H_Pilih_Kajian) mContext).StopFromAdapter();
        }
    }

    private void Lihat_Video(String nama_file) {
        Intent mIntent = new Intent(mContext, H_Play_Video_Kajian.class);
        mIntent.putExtra("namafile",nama_file);
        mContext.startActivity(mIntent);
    }

}
