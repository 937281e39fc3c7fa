package imagepriming

/** One batch of images to prime: the images under [imageKey] of every item of [imageType]. */
data class ImagePrimingRequest(
    val imageType: ImageType,
    val imageKey: ImageKey,
)
