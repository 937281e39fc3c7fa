package host

/** The component of the activity that hosts the app's screens. */
interface HostComponent
