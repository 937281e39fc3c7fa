package favorites;

/**
 * The member's favourites: the member's own source and the network source it syncs with. The
 * favourites use cases and the likes screen share the one the component builds.
 */
public final class FavoritesRepository {
    public final Object memberSource;
    public final Object networkSource;

    public FavoritesRepository(Object memberSource, Object networkSource) {
        this.memberSource = memberSource;
        this.networkSource = networkSource;
    }
}
