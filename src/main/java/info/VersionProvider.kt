package info

/** The version name of the running build, as the app reports it. */
class VersionProvider(@JvmField val versionName: String)
