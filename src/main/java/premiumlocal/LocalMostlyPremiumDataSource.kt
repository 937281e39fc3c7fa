package premiumlocal

/** The mostly-premium state as the device keeps it. */
interface LocalMostlyPremiumDataSource
