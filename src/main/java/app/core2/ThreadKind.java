package app.core2;

/**
 * The SDK's workers: the core pipeline that builds and sends the records, and the providers that
 * gather what goes into them. Each kind runs its tasks on a thread of its own.
 */
public enum ThreadKind {
    CORE,
    PROVIDER
}
