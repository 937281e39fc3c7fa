package app.quality

import links.LinkProvider

/** The kind of network a quality setting is for; value is its name in the API. */
enum class RadioType(val value: String) {
    CELLULAR("cellular"),
    WIFI("wifi");

    companion object : LinkProvider
}
