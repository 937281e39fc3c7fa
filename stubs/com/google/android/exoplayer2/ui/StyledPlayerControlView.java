// Stand-in for ExoPlayer UI's StyledPlayerControlView (exoplayer-ui ships as an AAR): the settings
// pop-up that its playback-speed and track-selection lists open in, and the player they change.
// The nested lists keep their control view as the library's inner classes do.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;

public class StyledPlayerControlView extends FrameLayout {
    public Player player;
    public final SettingsAdapter settingsAdapter = new SettingsAdapter(new String[2]);
    public final PopupWindow settingsWindow;
    public View settingsButton;
    public final RecyclerView settingsView;
    public RecyclerView.Adapter<?> playbackSpeedAdapter;
    public TrackSelectionAdapter audioTrackSelectionAdapter;
    public boolean isFullScreen;
    public OnFullScreenModeChangedListener onFullScreenModeChangedListener;

    /** Told when the full-screen button flips the mode. */
    public interface OnFullScreenModeChangedListener {
        void onFullScreenModeChanged(boolean isFullScreen);
    }

    public StyledPlayerControlView(Context context) {
        super(context);
        settingsView = new RecyclerView(context);
        settingsView.setAdapter(settingsAdapter);
        settingsWindow = new PopupWindow(settingsView, FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, true);
    }

    /** Without a listener the button does nothing: the host decides what full screen means. */
    public void onFullScreenButtonClicked(View v) {
        if (onFullScreenModeChangedListener == null) {
            return;
        }
        isFullScreen = !isFullScreen;
        onFullScreenModeChangedListener.onFullScreenModeChanged(isFullScreen);
    }

    /** The window shows the given list, dropped down from the anchor. */
    public void displaySettingsWindow(RecyclerView.Adapter<?> adapter, View anchorView) {
        settingsView.setAdapter(adapter);
        settingsWindow.dismiss();
        settingsWindow.showAsDropDown(anchorView);
    }

    /** The main settings list: one row a setting, each with the current choice under it. */
    public static final class SettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final String[] subTexts;

        public SettingsAdapter(String[] subTexts) {
            this.subTexts = subTexts;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new android.widget.TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((android.widget.TextView) holder.itemView).setText(subTexts[position]);
        }

        @Override
        public int getItemCount() {
            return subTexts.length;
        }
    }

    /** A row of the main settings list. */
    public static class SettingViewHolder extends RecyclerView.ViewHolder {
        public final StyledPlayerControlView controlView;

        public SettingViewHolder(StyledPlayerControlView controlView, View itemView) {
            super(itemView);
            this.controlView = controlView;
        }
    }

    /** The audio and text track lists. */
    public abstract static class TrackSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final StyledPlayerControlView controlView;

        protected TrackSelectionAdapter(StyledPlayerControlView controlView) {
            this.controlView = controlView;
        }
    }
}
