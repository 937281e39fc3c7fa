/*
 * Reacts to player events for a PlayerRecyclerView by showing and hiding the current holder's
 * views as the state number passed to f changes. When that number is 4, it passes the current item
 * back to the player's l and pauses. Only f has a body; every other callback is empty. It reads
 * the recycler view's currentHolder, player and playerView fields directly, so it acts on
 * whichever holder is current when the event arrives, and does nothing to views when no holder is
 * current.
 */
package app.player4;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

import com.google.android.exoplayer2.video.VideoSize;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.Player.Commands;
import com.google.android.exoplayer2.Player.Listener;
import com.google.android.exoplayer2.Player.PositionInfo;
import com.google.android.exoplayer2.Player.Events;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.DeviceInfo;

import android.view.View;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.metadata.Metadata;

import java.util.List;

public final class PlayerEventListener implements Listener {

    public final PlayerRecyclerView recyclerView;

    public PlayerEventListener(PlayerRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void f(int playerState) {
        // Only the values 2, 3 and 4 are handled; any other value leaves the views and the player
        // as they are.
        switch (playerState) {
            case 2:
                // B is optional on a holder, so it is shown only when both the holder and its B
                // exist.
                if (recyclerView.currentHolder != null) {
                    if (recyclerView.currentHolder.B != null) {
                        recyclerView.currentHolder.B.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 3:
                if (recyclerView.currentHolder != null) {
                    // Unlike B and F, x is used without a null check, so a current holder reaching
                    // this point must have x set or this line throws.
                    recyclerView.currentHolder.x.setVisibility(View.VISIBLE);
                    if (recyclerView.currentHolder.F != null) {
                        recyclerView.currentHolder.F.setVisibility(View.VISIBLE);
                    }
                    if (recyclerView.currentHolder.B != null) {
                        // Hides the B that value 2 showed, so B is visible only between a 2 and
                        // the following 3.
                        recyclerView.currentHolder.B.setVisibility(View.GONE);
                    }
                }
                break;
            case 4:
                if (recyclerView.player != null) {
                    // Calls the player's l with the current media item index, 5, 0 and false, then
                    // clears play-when-ready; updatePlayback sets it again only when at least 400
                    // px of the item show.
                    recyclerView.player.l(recyclerView.player.getCurrentMediaItemIndex(), 5, 0L, false);
                    recyclerView.player.setPlayWhenReady(false);
                    if (recyclerView.playerView != null) {
                        // initPlayer turns automatic showing of the controller off, so this call
                        // is the only place in these files that brings the controls up, once the
                        // value reaches 4.
                        recyclerView.playerView.showController();
                    }
                }
                break;
        }
    }

    /**
     * This and the callbacks below have empty bodies, so those events change nothing in the list
     * or the player.
     */
    @Override
    public void C(float volume) {
    }

    @Override
    public void q(DeviceInfo error) {
    }

    @Override
    public void a(int repeatMode) {
    }

    @Override
    public void I(MediaMetadata error) {
    }

    @Override
    public void D(int reason, MediaItem mediaItem) {
    }

    @Override
    public void L(boolean isLoading) {
    }

    @Override
    public void n(boolean playWhenReady) {
    }

    @Override
    public void J(Tracks playbackParameters) {
    }

    @Override
    public void w(boolean shuffleModeEnabled) {
    }

    @Override
    public void l(PlaybackParameters tracks) {
    }

    @Override
    public void B(PlaybackException trackSelectionParameters) {
    }

    @Override
    public void c(VideoSize trackGroups) {
    }

    @Override
    public void u(com.google.android.exoplayer2.audio.AudioAttributes metadata) {
    }

    @Override
    public void s(com.google.android.exoplayer2.text.CueGroup cues) {
    }

    @Override
    public void g(Metadata metadata) {
    }

    @Override
    public void b(PlaybackException audioAttributes) {
    }

    @Override
    public void onSeekProcessed() {
    }

    @Override
    public void m(MediaMetadata mediaMetadata) {
    }

    @Override
    public void h(Commands positionInfo) {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onRenderedFirstFrame() {

    }

    @Override
    public void j(int source) {

    }

    @Override
    public void r(int status, int id) {

    }

    @Override
    public void z(int id, boolean volume) {

    }

    @Override
    public void onPositionDiscontinuity(int i) {

    }

    @Override
    public void e(int id) {

    }

    @Override
    public void A(int reason, PositionInfo oldPosition, PositionInfo newPosition) {

    }

    @Override
    public void i(int loopCount, boolean volume) {

    }

    @Override
    public void k(Events timeline) {

    }

    @Override
    public void G(TrackSelectionParameters audioSessionId) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    /**
     * Also empty, so player state reaches the holder's views only through f.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

    }

    @Override
    public void onCues(List i) {

    }
}
