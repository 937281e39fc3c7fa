package repository

import storage.LocalSource

/** A repository over a local and a remote source, which its binding builds anew for each reader. */
class DefaultRepository(@JvmField val local: LocalSource, @JvmField val remote: RemoteSource)
