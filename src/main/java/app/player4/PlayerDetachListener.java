/*
 * Stops the shared player and clears the recycler view's current holder when the view passed to a
 * is that holder's a_4 view; b does nothing.
 */
package app.player4;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlayerDetachListener implements RecyclerView.OnChildAttachStateChangeListener {
    public final PlayerRecyclerView recyclerView;

    public PlayerDetachListener(PlayerRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void a(View view) {
        if (recyclerView.currentHolder != null && recyclerView.currentHolder.a_4.equals(view)) {
            if (recyclerView.player != null) {
                recyclerView.player.stop();
            }
            // With currentHolder cleared, the next updatePlayback treats whichever holder wins as
            // new and offers it the player view again.
            recyclerView.currentHolder = null;
        }
    }

    @Override
    public void b(View view) {
    }
}
