package ping

/** The ping as the API answers it. */
interface RemotePingDataSource
