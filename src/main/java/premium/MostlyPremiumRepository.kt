package premium

import premiumlocal.LocalMostlyPremiumDataSource
import premiumremote.RemoteMostlyPremiumDataSource

/** The mostly-premium state, from the device's copy and the API. */
class MostlyPremiumRepository(
    val localDataSource: LocalMostlyPremiumDataSource,
    val remoteDataSource: RemoteMostlyPremiumDataSource,
)
