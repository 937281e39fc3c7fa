package history;

import javax.inject.Provider;

/** Builds the local channel history for the history module's binding. */
public final class LocalHistoryProvider implements Provider<LocalChannelHistoryDataSource> {
    public static final LocalHistoryProvider INSTANCE = new LocalHistoryProvider();

    @Override
    public LocalChannelHistoryDataSource get() {
        return new LocalChannelHistoryDataSource();
    }
}
