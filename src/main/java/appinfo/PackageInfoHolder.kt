package appinfo

/** Holds the app's package name for the parts that report or look it up. */
class PackageInfoHolder(@JvmField val packageName: String)
