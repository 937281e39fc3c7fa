package pingrepo

import ping.LocalPingDataSource
import ping.RemotePingDataSource

/** The API's ping, asked for remotely and kept on the device. */
class PingRepository(val remoteDataSource: RemotePingDataSource, val localDataSource: LocalPingDataSource)
