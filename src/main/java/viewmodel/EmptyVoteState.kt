package viewmodel

/** The liked tracks loaded and there are none. */
object EmptyVoteState : VoteState
