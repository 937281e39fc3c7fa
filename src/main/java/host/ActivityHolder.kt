package host

/**
 * The activity a view model is attached to and its navigation controller, for the work that
 * has to open a screen or finish the activity.
 */
class ActivityHolder(
    @JvmField val activity: Any,
    @JvmField val navController: Any,
)
