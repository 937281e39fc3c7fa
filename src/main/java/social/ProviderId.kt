package social

/** The social sign-in providers whose accounts can be linked to an email login. */
enum class ProviderId {
    GOOGLE,
    FACEBOOK
}
