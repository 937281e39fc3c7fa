package votes

/** The member's track votes as the API gives them. */
interface RemoteTrackVotesDataSource
