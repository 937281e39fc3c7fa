package app.member.session

import app.follow.FirstTimeSkipType

internal class FirstTimeSkipLoader(
    private val repository: SessionModeHandler,
    private val type: FirstTimeSkipType,
) : suspend () -> Any? {

    // The form the handler calls: the shipped lambda's completion slot, which the timed call
    // supplies when it runs the post.
    constructor(
        repository: SessionModeHandler,
        type: FirstTimeSkipType,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(repository, type)

    /**
     * Each skip type maps to one fixed event name, so adding a type forces a new branch here.
     */
    override suspend fun invoke(): Any? = repository.playlistRepository.postMemberEvent(
        when (type) {
            FirstTimeSkipType.FirstSkip -> "first_time_skip"
            FirstTimeSkipType.FirstLiveSkip -> "first_time_live_show_skip"
        }
    )
}
