package history;

import javax.inject.Provider;

/** Builds the local playlist history for the history module's binding. */
public final class ListenHistoryDataSourceProvider implements Provider<PlaylistListenHistoryDataSource> {
    public static final ListenHistoryDataSourceProvider INSTANCE = new ListenHistoryDataSourceProvider();

    @Override
    public PlaylistListenHistoryDataSource get() {
        return new PlaylistListenHistoryDataSource();
    }
}
