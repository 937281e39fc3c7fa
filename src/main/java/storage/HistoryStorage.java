package storage;

/** Where the listening history is stored: the API's listen-history calls (DrataDexApi). */
public interface HistoryStorage {
}
