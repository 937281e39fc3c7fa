package storage;

/** Where the listening history is stored; the history module binds its implementation to it. */
public interface HistoryStorage {
}
