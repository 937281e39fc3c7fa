package content;

import dagger.internal.InstanceFactory;

import app.channel2.ChannelRepository;

import playbackcore.PlaybackManager;

/**
 * What the main screen needs to open a piece of content: the channel it belongs to, the activity
 * that shows it, and the playback that starts it.
 */
public final class ContentNavigationUseCase {
    public final ChannelRepository channelRepository;
    public final InstanceFactory activityHelper;
    public final PlaybackManager playbackManager;

    public ContentNavigationUseCase(ChannelRepository channelRepository, InstanceFactory activityHelper, PlaybackManager playbackManager) {
        this.channelRepository = channelRepository;
        this.activityHelper = activityHelper;
        this.playbackManager = playbackManager;
    }
}
