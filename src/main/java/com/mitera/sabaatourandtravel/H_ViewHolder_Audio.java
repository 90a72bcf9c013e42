/*
 * Holds the views of one audio row in a RecyclerView list: the title and speaker texts, an icon,
 * play and stop buttons and a seek bar. The constructor finds each view by id once. Binding code
 * then reads the views through the getters instead of searching the row again.
 */
package com.mitera.sabaatourandtravel;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class H_ViewHolder_Audio extends RecyclerView.ViewHolder {

    private TextView tv_judul;
    private TextView tv_ustad;
    private ImageView image_icon;
    private ImageButton ib_play;
    private ImageButton ib_stop;
    private SeekBar seekBar;

    public H_ViewHolder_Audio(View itemView) {
        super(itemView);
        // Each lookup returns null when the inflated row lacks that id, so the row layout must
        // define all six ids.
        tv_judul = itemView.findViewById(R.id.primary_text);
        tv_ustad = itemView.findViewById(R.id.sub_text);
        image_icon = itemView.findViewById(R.id.media_image);
        ib_play = itemView.findViewById(R.id.btn_play);
        ib_stop = itemView.findViewById(R.id.btn_stop);
        seekBar = itemView.findViewById(R.id.seekBar);
    }

    public TextView getTv_judul() {
        return tv_judul;
    }

    /**
     * The setters only swap the stored reference. They neither add the new view to the row nor
     * remove the old one from it.
     */
    public void setTv_judul(TextView tv_judul) {
        this.tv_judul = tv_judul;
    }

    public TextView getTv_ustad() {
        return tv_ustad;
    }

    public void setTv_ustad(TextView tv_ustad) {
        this.tv_ustad = tv_ustad;
    }

    public ImageView getImage_icon() {
        return image_icon;
    }

    public void setImage_icon(ImageView image_icon) {
        this.image_icon = image_icon;
    }

    public ImageButton getIb_play() {
        return ib_play;
    }

    public void setIb_play(ImageButton ib_play) {
        this.ib_play = ib_play;
    }

    public ImageButton getIb_stop() {
        return ib_stop;
    }

    public void setIb_stop(ImageButton ib_stop) {
        this.ib_stop = ib_stop;
    }

    public SeekBar getSeekBar() {
        return seekBar;
    }

    public void setSeekBar(SeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
