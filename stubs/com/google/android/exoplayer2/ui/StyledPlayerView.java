// Stand-in for ExoPlayer (com.google.android.exoplayer2), which comes only as an AAR: the player
// is a device: it takes the media items it is handed, reports buffering, ready and playing to its
// listeners and moves on to the next item when one ends or the queue moves past it; it decodes
// nothing.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.google.android.exoplayer2.Player;

/** The player's view: the media here is audio, so it shows the default artwork and no video. */
public class StyledPlayerView extends FrameLayout {
    private final ImageView artworkView;
    private Player player;
    private int resizeMode;
    private boolean useArtwork = true;
    private boolean useController = true;
    private boolean controllerAutoShow = true;
    private boolean controllerVisible;

    public StyledPlayerView(Context context) {
        this(context, null);
    }

    public StyledPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StyledPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        artworkView = new ImageView(context);
        artworkView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(artworkView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPlayer(Player player) {
        this.player = player;
        if (player != null && useController && controllerAutoShow) {
            showController();
        }
    }

    public Player getPlayer() {
        return player;
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }

    public void setUseArtwork(boolean useArtwork) {
        this.useArtwork = useArtwork;
        artworkView.setVisibility(useArtwork ? VISIBLE : GONE);
    }

    public void setDefaultArtwork(Drawable defaultArtwork) {
        artworkView.setImageDrawable(defaultArtwork);
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
        if (!useController) {
            controllerVisible = false;
        }
    }

    public void setControllerAutoShow(boolean controllerAutoShow) {
        this.controllerAutoShow = controllerAutoShow;
    }

    public void showController() {
        controllerVisible = useController && player != null;
    }
}
