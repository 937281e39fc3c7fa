package content

/**
 * A reference to content by its id, held where the content itself could not be found.
 */
interface ContentRef {
    val id: Long
}
