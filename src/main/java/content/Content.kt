package content

/**
 * Content the player can be asked to play or keep for offline listening (a channel or a
 * playlist), known by its id; the playback errors name the content they failed on by that id.
 */
interface Content {
    val id: Long
}
