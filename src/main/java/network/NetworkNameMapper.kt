package network

/**
 * Names the radio network an app package belongs to; the cast provider and the premium screen
 * are handed one.
 */
class NetworkNameMapper {
    // The premium screen asks its mapper for the network of the app a subscription was paid in.
    @JvmName("networkNameOf")
    fun getNetworkName(packageName: String): String = networkName(packageName)

    companion object {
        /**
         * The network's short name, the last part of its app's package, upper-cased: "com.x.ab"
         * is network "AB". The ad players and the playback notification name the network whose
         * ads play by it.
         */
        @JvmStatic
        @JvmName("getNetworkName")
        fun networkName(packageName: String): String =
            packageName.substringAfterLast('.').uppercase()
    }
}
