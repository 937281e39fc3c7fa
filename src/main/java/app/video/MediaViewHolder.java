package app.video;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/** A row that plays a video, with the button that mutes and unmutes it. */
public final class MediaViewHolder extends RecyclerView.ViewHolder {
    public final ImageView muteButton;

    public MediaViewHolder(View itemView, ImageView muteButton) {
        super(itemView);
        this.muteButton = muteButton;
    }
}
