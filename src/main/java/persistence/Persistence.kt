package persistence

/**
 * The member module's storage, as the component's member provider builds it.
 */
interface Persistence
