package app.data

/**
 * One stored item; flagged is null where the row was stored without the flag.
 */
class StoredItem(val flagged: Boolean?)
