package episodes

/** The episodes that content playback keeps while it plays them. */
interface EpisodeStore
