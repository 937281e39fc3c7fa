package app.member.session

import app.follow.FirstTimeSkipType

internal class FirstTimeSkipLoader(
    private val repository: SessionModeHandler,
    private val type: FirstTimeSkipType,
) {

    /**
     * Each skip type maps to one fixed event name, so adding a type forces a new branch here.
     */
    suspend operator fun invoke() = repository.playlistRepository.postMemberEvent(
        when (type) {
            FirstTimeSkipType.FirstSkip -> "first_time_skip"
            FirstTimeSkipType.FirstLiveSkip -> "first_time_live_show_skip"
        }
    )
}
