package catalog;

/**
 * The orders the playlist pages can be asked in. The order travels between screens as the
 * constant's ordinal, so the order of the constants is fixed.
 */
public enum GetFacetedPlaylistsParams {
    POPULARITY_DESCENDING,
    NAME_ASCENDING
}
