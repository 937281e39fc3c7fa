package persistence;

/** A data source over the app's persistence, as the premium upsell tour builds it. */
public final class PersistenceSource {
    public final Persistence persistence;

    public PersistenceSource(Persistence persistence) {
        this.persistence = persistence;
    }
}
