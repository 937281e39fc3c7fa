package app.player.monitor;

/**
 * Why the player moved on in its queue. The performance monitor reports a finished track
 * ({@link LastUpdateEntity}) as its end and a skipped one ({@link ChannelFiltersViewModel}) as a
 * skip; any other reason is not reported.
 */
public abstract class ForceConsentUpdateContinuation {
}
