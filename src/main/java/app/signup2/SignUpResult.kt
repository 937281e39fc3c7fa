package app.signup2

import app.follow.MemberSession

/**
 * What the email sign-up screen shows: the input check's outcome first, then the sign-up's.
 */
sealed class SignUpResult

/**
 * Both fields were filled in; the sign-up request is on its way.
 */
object ValidSignUpInput : SignUpResult()

/**
 * One or both fields were left empty; each flag marks a field that shows its error.
 */
class MissingFieldsInput(
    @JvmField val emailError: Boolean,
    @JvmField val passwordError: Boolean,
) : SignUpResult()

class SignUpSuccess(@JvmField val session: MemberSession) : SignUpResult()

/**
 * The server turned the email or the password down; a null message leaves that field clear.
 */
class SignUpError(
    @JvmField val emailMessage: String?,
    @JvmField val passwordMessage: String?,
) : SignUpResult()

/**
 * The member was sent on to authorise a pending purchase; the form stays as it is.
 */
object SignUpNoOp : SignUpResult()

/**
 * The request failed without field messages (network or other error).
 */
object SignUpIgnored : SignUpResult()
