package ads.player

/** Keeps the ad player's status for the audio ads controller. */
interface AdPlayerStatusManager
