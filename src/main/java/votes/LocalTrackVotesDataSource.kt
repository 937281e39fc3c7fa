package votes

/** The member's track votes as the device keeps them. */
interface LocalTrackVotesDataSource
