package storage;

import app.prefs.StorageDelegate;

/** The app's key-value storage, over the store in the user database. */
public final class Storage {
    public final StorageDelegate preferences;

    public Storage(StorageDelegate preferences) {
        this.preferences = preferences;
    }
}
