package taskexecutor;

/**
 * The executor of the scheduled work's tasks: its implementations run them on a serial background
 * executor and post to the main thread.
 */
public interface TaskExecutor {
}
