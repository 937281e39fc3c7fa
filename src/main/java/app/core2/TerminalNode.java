package app.core2;

/** The end of a chain of work queues: the queue before it runs its work itself. */
public final class TerminalNode {
}
