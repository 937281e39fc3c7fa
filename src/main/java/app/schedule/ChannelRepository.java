package app.schedule;

/**
 * The fast upcoming-events updater: PlaybackFactory's default kind builds ScheduleDefaults as one
 * and hands it out under this type. No caller uses a member of it.
 */
public interface ChannelRepository {
}
