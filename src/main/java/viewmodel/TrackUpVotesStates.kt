package viewmodel

// The likes screen's vote-list jobs name the view model's states and events under these names:
// the loaded list with its pagination flag, the failed load, and the refresh and idle events.
typealias ForceConsentUpdateContinuation = PlayableTrackVotes

val ForceConsentUpdateContinuation.content: List<PlayableTrackVote> get() = playableTrackVotes

val ForceConsentUpdateContinuation.hasMore: Boolean get() = canPaginate

val UpVotesError: ErrorVoteState = ErrorVoteState.INSTANCE

val UpVotesLoading: RefreshVoteAction = RefreshVoteAction.INSTANCE

val AdsManager2: IdleVoteAction = IdleVoteAction.INSTANCE
