package app.quality

import links.LinkProvider

/** The kind of network a quality setting is for; value is its name in the API. */
enum class RadioType(val value: String) {
    CELLULAR("cellular"),
    WIFI("wifi");

    // The scheduled event loader sends the connection class by this name.
    val id: String get() = value

    companion object : LinkProvider
}
