package playlistviewmodels

/**
 * The pages of the playlists pager, in the order ChannelPagerAdapter builds them: the
 * popularity-ordered tab, the other faceted tab, then followed playlists.
 */
enum class PagerIndex {
    POPULAR_PLAYLISTS,
    NEW_PLAYLISTS,
    FOLLOWED_PLAYLISTS,
}
