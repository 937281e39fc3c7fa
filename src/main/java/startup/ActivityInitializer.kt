package startup

/**
 * Work the app runs when its main activity is first created; the activity asks for it so the
 * component builds it then.
 */
class ActivityInitializer
