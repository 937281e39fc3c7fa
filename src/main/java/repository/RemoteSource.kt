package repository

/** The remote side of a repository. */
interface RemoteSource
