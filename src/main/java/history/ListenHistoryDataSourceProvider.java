package history;

import dratadex.PageListCache;
import javax.inject.Provider;

/** Builds the playlists' listen history kept in memory once read for the history module's binding. */
public final class ListenHistoryDataSourceProvider implements Provider<PageListCache> {
    public static final ListenHistoryDataSourceProvider INSTANCE = new ListenHistoryDataSourceProvider();

    @Override
    public PageListCache get() {
        return new PageListCache();
    }
}
