package common;

import persistence.PersistenceSource;

/** A repository over the app's persistence source. */
public final class PersistenceRepository {
    public final PersistenceSource source;

    public PersistenceRepository(PersistenceSource source) {
        this.source = source;
    }
}
