/*
 * Holds the views of one video row in a RecyclerView list: a title, a speaker, an icon and a
 * button. The constructor finds them by id once, so binding code can reuse them through the
 * getters.
 */
package com.mitera.sabaatourandtravel;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class H_ViewHolder_Video extends RecyclerView.ViewHolder {

    private TextView tv_judul;
    private TextView tv_ustad;
    private ImageView image_icon;
    private Button btn_lihat_video;

    public H_ViewHolder_Video(View itemView) {
        super(itemView);
        // These ids are the same names H_ViewHolder_Audio reads, so both row layouts must use the
        // same id names.
        tv_judul = itemView.findViewById(R.id.primary_text);
        tv_ustad = itemView.findViewById(R.id.sub_text);
        image_icon = itemView.findViewById(R.id.media_image);
        // The btn_play view in the video layout must be a Button, or the assignment fails when the
        // holder is created.
        btn_lihat_video = itemView.findViewById(R.id.btn_play);

    }

    public TextView getTv_judul() {
        return tv_judul;
    }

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

    public Button getBtn_lihat_video() {
        return btn_lihat_video;
    }

    /**
     * Replacing the reference leaves any click listener on the old button in place and gives none
     * to the new one.
     */
    public void setBtn_lihat_video(Button btn_lihat_video) {
        this.btn_lihat_video = btn_lihat_video;
    }
}
