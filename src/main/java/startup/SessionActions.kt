package startup

import app.follow.MemberSession
import app.follow.MemberSessionStore
import kotlinx.coroutines.flow.StateFlow

/** The member sessions StartupTask hands to the trackers: each session the store holds, in turn. */
val MemberSessionStore.actions: StateFlow<MemberSession?>
    get() = sessionFlow
