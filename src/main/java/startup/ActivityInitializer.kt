package startup

/**
 * The start-up work that the main activity asks the component for. No file calls a member on it yet: the component builds it and hands it on.
 */
class ActivityInitializer
