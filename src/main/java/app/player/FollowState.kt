package app.player

/**
 * The follow button of the expanded player: hidden when the playing content can't be followed,
 * else checked or not by whether it is followed.
 */
enum class FollowState {
    HIDDEN,
    ON,
    OFF
}
