package app.follow

/** The member closed the provider's sign-in before it finished; nothing is reported. */
object AuthCancelled : AuthResult() {
    override fun toString(): String = "Cancelled"
}
