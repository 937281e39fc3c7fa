/*
 * A RecyclerView that shows video in one item at a time by lending a single StyledPlayerView to
 * whichever holder shows the most of its a_4 view. initPlayer must run first: it builds the player
 * and view, then hands a ScrollListener to k, a PlayerDetachListener to j and a
 * PlayerEventListener to the player's l, all of which share this object's player, playerView and
 * currentHolder fields. updatePlayback picks the holder and plays or pauses by how much of it
 * shows, and releasePlayerView takes the view back and resets that holder.
 */
package app.player4;

import Ba.r_2;

import H8.k_2;

import app.premium.ui.ScrollListener;

import N9.O_2;
import N9.w_2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.clevertap.android.sdk.inbox.CTInboxActivity;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import color.i_2;

public final class PlayerRecyclerView extends RecyclerView {

    public O_2 player;
    public StyledPlayerView playerView;
    /**
     * Application context set by initPlayer, not the one passed to the constructor.
     */
    public Context context;
    /**
     * The holder that now has playerView, or null; set only when its t accepts the view.
     */
    public k_2 currentHolder;

    public PlayerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Initialize the player
    public void initPlayer(Context context) {
        this.context = context.getApplicationContext();
        playerView = new StyledPlayerView(this.context);
        playerView.setBackgroundColor(Color.TRANSPARENT);

        if (CTInboxActivity.j == 2) {
            playerView.setResizeMode(3);
        } else {
            playerView.setResizeMode(0);
        }

        playerView.setUseArtwork(true);
        Resources res = context.getResources();
        Drawable drawable = i_2.a(res, 2131230997, null);
        playerView.setDefaultArtwork(drawable);

        okio.ByteString httpDataSourceFactory = new okio.ByteString(false);
        r_2 dataSourceFactory = new r_2(this.context, httpDataSourceFactory);
        w_2 builder = new w_2(context);
        builder.b(dataSourceFactory);
        player = builder.a();
        // Starts muted; nothing in this class raises the volume again.
        player.setVolume(0f);
        playerView.setUseController(true);
        playerView.setControllerAutoShow(false);
        playerView.setPlayer(player);

        // Listeners are added last, once player and playerView exist, because each reads those
        // fields back from this object.
        k(new ScrollListener(this, 1));
        j(new PlayerDetachListener(this));
        player.l.a(new PlayerEventListener(this));
    }

    // Update playback for the currently visible item
    public void updatePlayback() {
        // Does nothing until initPlayer has built playerView.
        if (playerView == null) {
            return;
        }

        // The cast assumes the layout manager is a LinearLayoutManager; firstVisible and
        // lastVisible come from its M0 and N0.
        int firstVisible = ((LinearLayoutManager) getLayoutManager()).M0();
        int lastVisible = ((LinearLayoutManager) getLayoutManager()).N0();

        k_2 bestHolder = null;
        int bestVisibleHeight = 0;

        // Find the most visible holder
        for (int i = firstVisible; i <= lastVisible; i++) {
            // The child index is the position minus firstVisible: position 7 with firstVisible 5
            // reads child 2.
            View view = getChildAt(i - firstVisible);
            if (view != null) {
                k_2 holder = (k_2) view.getTag();
                // Only holders with H set compete; the tallest on-screen part of a_4 wins, and a
                // tie keeps the earlier item because the comparison is strict.
                if (holder != null && holder.H) {
                    Rect globalVisibleRect = new Rect();
                    int visibleHeight = holder.a_4.getGlobalVisibleRect(globalVisibleRect)
                            ? globalVisibleRect.height() : 0;
                    if (visibleHeight > bestVisibleHeight) {
                        bestHolder = holder;
                        bestVisibleHeight = visibleHeight;
                    }
                }
            }
        }

        // If no suitable holder, stop the player
        if (bestHolder == null) {
            if (player != null) {
                player.stop();
            }
            currentHolder = null;
            releasePlayerView();
            return;
        }

        // If the current holder is the same as the previously selected one
        if (currentHolder != null && currentHolder.a_4.equals(bestHolder.a_4)) {
            Rect globalVisibleRect = new Rect();
            int visibleHeight = currentHolder.a_4.getGlobalVisibleRect(globalVisibleRect)
                    ? globalVisibleRect.height() : 0;

            if (player != null) {
                // Play only while at least 400 px of the item are visible
                if (visibleHeight >= 400) {
                    // At 400 px or more, play starts only when D.o() returns true; otherwise
                    // play-when-ready is left as it was.
                    if (currentHolder.D.o()) {
                        player.setPlayWhenReady(true);
                    }
                } else {
                    player.setPlayWhenReady(false);
                }
            }
        } else {
            // A new winner: the view is taken from the old holder first, which nulls
            // currentHolder, so a holder whose t refuses the view leaves no current holder.
            releasePlayerView();
            if (bestHolder.t(playerView)) {
                currentHolder = bestHolder;
            }
        }
    }

    // Release player view
    public void releasePlayerView() {
        if (playerView == null) {
            return;
        }

        // Returns early when the view has no parent, so the player keeps its state and
        // currentHolder is kept.
        ViewGroup videoViewParent = (ViewGroup) playerView.getParent();
        if (videoViewParent == null) {
            return;
        }

        int videoViewIndex = videoViewParent.indexOfChild(playerView);
        // indexOfChild gives -1 when the parent no longer lists the view, and then nothing is
        // stopped or reset.
        if (videoViewIndex >= 0) {
            videoViewParent.removeViewAt(videoViewIndex);
            if (player != null) {
                player.stop();
            }

            // Hides the holder's B and F, empties x, then forgets the holder.
            if (currentHolder != null) {
                if (currentHolder.B != null) {
                    currentHolder.B.setVisibility(View.GONE);
                }
                if (currentHolder.F != null) {
                    currentHolder.F.setVisibility(View.GONE);
                }
                if (currentHolder.x != null) {
                    currentHolder.x.removeAllViews();
                }
                currentHolder = null;
            }
        }
    }

}
