package password

/** The member API's password calls. */
interface PasswordService {
    /** Asks the server to mail a password reset link to [email]. */
    suspend fun requestReset(email: String): ResetResult
}
