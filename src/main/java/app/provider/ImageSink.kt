package app.provider

import image.ImageEvent

/** Takes each outcome of an image load as it arrives. */
fun interface ImageSink {
    fun accept(event: ImageEvent)
}
