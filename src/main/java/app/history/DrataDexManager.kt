package app.history

/**
 * The listen histories (the channels' and the playlists') under the name the play-with-context
 * use case and the forwarding adapter take them by.
 */
typealias DrataDexManager = app.follow.FollowSyncPair
