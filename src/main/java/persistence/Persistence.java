package persistence;

import app.prefs.RemoteDataSource;

/** The component's persistence: the key-value store in the user database. */
public final class Persistence {
    public final RemoteDataSource store;

    public Persistence(RemoteDataSource store) {
        this.store = store;
    }
}
