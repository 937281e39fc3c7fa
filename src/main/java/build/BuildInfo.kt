package build

/** The app build's own details that its bindings hand on. */
class BuildInfo(@JvmField val versionName: String, @JvmField val versionCode: Int)
