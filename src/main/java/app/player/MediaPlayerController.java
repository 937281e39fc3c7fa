package app.player;

/**
 * The messages the player screens show as toasts, in the order their switches expect: the first
 * four name the channel or playlist followed or unfollowed, the next two the track, the rest stand
 * alone.
 */
public enum MediaPlayerController {
    FOLLOWED_CHANNEL,
    UNFOLLOWED_CHANNEL,
    FOLLOWED_PLAYLIST,
    UNFOLLOWED_PLAYLIST,
    LIKED_TRACK,
    DISLIKED_TRACK,
    UNABLE_TO_GET_DEFAULT_CHANNEL,
    UNABLE_TO_SKIP,
    UNABLE_TO_FOLLOW_CHANNEL,
    UNABLE_TO_UNFOLLOW_CHANNEL,
    UNABLE_TO_FOLLOW_PLAYLIST,
    UNABLE_TO_UNFOLLOW_PLAYLIST,
    UNABLE_TO_LIKE_TRACK,
    UNABLE_TO_DISLIKE_TRACK,
    STARTED_CASTING,
    FOLLOWED_SHOW,
    UNFOLLOWED_SHOW,
    UNABLE_TO_FOLLOW_SHOW,
    UNABLE_TO_UNFOLLOW_SHOW
}
