package ads.player

/** Tells the audio ads controller when the next periodic ad break is due. */
interface AdPeriodicNotifier
