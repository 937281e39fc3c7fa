package imagepriming

/** The kind of item whose images are primed; a request names it, so a constant keeps its name. */
enum class ImageType {
    CHANNEL,
}
