package catalog

/** Looks content up by its id; null when the catalogue holds no such item. */
interface ContentRepository {
    suspend fun find(contentId: String): Any?
}
