package connectivity;

/** The kind of network the device is on, as the network type repository posts it. */
public enum NetworkStatus {
    UNAVAILABLE,
    WIFI,
    CELLULAR
}
