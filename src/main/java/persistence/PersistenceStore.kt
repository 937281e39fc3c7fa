package persistence

/**
 * The store that the member adapter module binds over the member module's [Persistence].
 */
class PersistenceStore(@JvmField val persistence: Persistence)
