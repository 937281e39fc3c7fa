package client

import api.trackvotes.CombinedApi
import app.member.session.RemoteMemberSessionDataSource
import kotlinx.coroutines.Dispatchers

/**
 * The member session's server side, under the name the engine module's binding
 * (UnfollowShowUseCase kind 21) builds it by from the API alone: the session manager reads that
 * binding as its RemoteMemberSessionDataSource, whose calls run on the IO dispatcher as the
 * component's other one's do.
 */
@Suppress("FunctionName")
fun ApiRepository(api: CombinedApi): RemoteMemberSessionDataSource = RemoteMemberSessionDataSource(api, Dispatchers.IO)
