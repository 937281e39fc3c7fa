package app.core2;

/**
 * A task of the SDK that talks to its servers. It is queued and run by a scheduler's worker like
 * any other task; the workers order such tasks by how often each was retried.
 */
public abstract class RequestTask extends ErrorEvent {
}
