package votesrepo

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import votes.LocalTrackVotesDataSource
import votes.RemoteTrackVotesDataSource

/** The member's track votes: the device's copy, the API's, and the scope their syncing runs in. */
class TrackVotesRepository(
    val localDataSource: LocalTrackVotesDataSource,
    val remoteDataSource: RemoteTrackVotesDataSource,
    val dispatcher: CoroutineDispatcher,
    val scope: CoroutineScope,
)
