package app.core2;

import app.di2.ChannelCollector;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The provider that keeps the scheduled events and whether they are locked, with the factory,
 * collector and continuation it works with.
 */
public final class ContentLockConfig extends ListenerRegistry {
    public ScheduledEventRepository repository;
    public AtomicBoolean locked;
    public MultiFactory factory;
    public ChannelCollector collector;
    public EpisodeListContinuation listContinuation;
}
