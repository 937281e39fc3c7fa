package users

import api.trackvotes.CombinedApi
import kotlinx.coroutines.CancellationException
import password.PasswordService
import password.ResetFailure
import password.ResetResult
import password.ResetSent
import retrofit2.HttpException

/**
 * The member's password calls on the app's API: the reset screen asks it to mail a reset link.
 * The screen also hands it a flag that the reset does not read.
 */
class UserRepository(
    private val api: CombinedApi,
    @Suppress("UNUSED_PARAMETER") flag: Boolean,
) : PasswordService {

    // Any answer but a success, or a call that does not go through, fails the request.
    override suspend fun requestReset(email: String): ResetResult =
        try {
            val response = api.sendResetPassword(email)
            if (response.isSuccessful) ResetSent else ResetFailure(HttpException(response))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ResetFailure(e)
        }
}
