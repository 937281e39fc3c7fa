package player

/** Tells whether the player's panel is to open expanded. */
interface ExpansionCheck {
    suspend fun shouldExpand(): Boolean
}
