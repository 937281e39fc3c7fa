package app.quality

/**
 * The kind of client device a quality preference is saved for; id is the API's
 * client_device_category_id. This app only saves and reads preferences of the mobile category.
 */
enum class NetworkCategory(val id: Long) {
    MOBILE(2L);
}
