package history;

import dratadex.PageListCache;
import javax.inject.Provider;

/** Builds the channels' listen history kept in memory once read for the history module's binding. */
public final class LocalHistoryProvider implements Provider<PageListCache> {
    public static final LocalHistoryProvider INSTANCE = new LocalHistoryProvider();

    @Override
    public PageListCache get() {
        return new PageListCache();
    }
}
