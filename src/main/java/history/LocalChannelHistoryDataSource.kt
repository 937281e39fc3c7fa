package history

/** The channels played on this device; the history module builds it and hands it on. */
class LocalChannelHistoryDataSource : storage.LocalSource
