package monitor;

/**
 * What changed in the track player's queue; the queue monitor loads more tracks after the kinds
 * that change its contents.
 */
public abstract class QueueEvent extends app.player.monitor.ForceConsentUpdateContinuation {
}
