package app.follow

/** The social identity is already linked to another member, so it can't sign this one in. */
object IdentityConflict : AuthResult() {
    override fun toString(): String = "IdentityConflict"
}
