package app.member.session

import app.follow.MemberSession
import app.networking.errors.HttpResponseException
import com.bumptech.glide.c_2.w
import com.facebook.appevents.D
import app.result.Result

internal class FetchMemberSessionJob(
    private val repository: RemoteMemberSessionDataSource,
    private val key: String,
) {

    // A 404 from the server means there is no session, which is not an error.
    suspend fun fetch(): Result<MemberSession?> = D {
        // Only HTTP 404 is turned into a null session; every other error is rethrown and ends up
        // in the Result.
        repository.api.getSession(key).map { w(it, false) }
            .catch { if (it is HttpResponseException && it.statusCode == 404) null else throw it }.getOrThrow()
    }
}
