package app.session

/** The routine playing now and the item of it that plays; both null when no routine plays. */
class RoutineSession {
    @JvmField
    var activeRoutine: Any? = null

    @JvmField
    var activeItem: Any? = null
}
