package imagetypes

/**
 * The kind of image a widget caches; stored by name. The kinds are not named anywhere in the
 * app's own code, so none is listed.
 */
enum class CacheableImageType
