package premiumremote

/** The mostly-premium state as the API gives it. */
interface RemoteMostlyPremiumDataSource
