package repositories

import api.trackvotes.CombinedApi
import app.follow.MemberSessionManager

/** The member's own data: the session it is read for and the API it comes from. */
class MemberRepository(val memberSessionManager: MemberSessionManager, val api: CombinedApi)
