package app.data

/**
 * The stored items' table.
 */
interface ItemDao {
    suspend fun getAll(): List<StoredItem>
}
