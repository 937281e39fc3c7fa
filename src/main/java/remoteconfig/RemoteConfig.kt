package remoteconfig

/**
 * The server-side configuration the component provides; the widgets' data source holds it.
 */
interface RemoteConfig
