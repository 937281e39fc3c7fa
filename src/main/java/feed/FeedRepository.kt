package feed

import routines.RoutineStarter

/**
 * A feed of the listener's content. The playlist feed is handed to the play-content use case as
 * the starter of its routines, so every feed repository starts a routine by its id.
 */
interface FeedRepository : RoutineStarter
