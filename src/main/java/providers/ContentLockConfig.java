package providers;

import app.player.EpisodeMatcher;
import app.player.monitor.PlayerContext;
import app.player.monitor.PlayerInfoStreams;
import app.player.monitor.ShowEpisodePlayerContext;
import app.playback4.PlayerContextWatcher;
import app.schedule.Episode;

import kotlin.jvm.internal.Intrinsics;

/**
 * Small holders merged under one name; kind tells which one an instance is. Kind 27 holds the
 * content-lock feature flag (wrapped) that the tune-in check reads; kind 28 holds the player
 * context watcher and tells whether an episode is the one the player plays from; the player
 * screen's holds the player's streams.
 */
public final class ContentLockConfig implements EpisodeMatcher {
    public static final int FEATURE_FLAG = 27;
    public static final int EPISODE_MATCHER = 28;
    // The player screen's kind has no number in the callers; 0 stands for it here.
    public static final int PLAYER_STREAMS = 0;

    public final Object holder;
    public final int kind;

    public ContentLockConfig(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    public ContentLockConfig(PlayerInfoStreams playerInfoStreams) {
        this(playerInfoStreams, PLAYER_STREAMS);
    }

    // An episode is current when the player plays from it; the slug names an episode.
    @Override
    public final boolean isCurrent(Episode episode) {
        Intrinsics.checkNotNullParameter(episode, "episode");
        PlayerContext context = ((PlayerContextWatcher) this.holder).invoke();
        if (!(context instanceof ShowEpisodePlayerContext)) {
            return false;
        }
        return Intrinsics.areEqual(((ShowEpisodePlayerContext) context).episode.slug, episode.slug);
    }
}
