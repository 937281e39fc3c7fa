package playback

/** Where playback's content comes from, as the playback module binds it. */
interface PlaybackSource
