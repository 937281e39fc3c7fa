package app.core2;

/**
 * The memory figures taken once when the app starts: the memory in use when the process started,
 * the heap in use and the device memory in use, in bytes.
 */
public final class MemoryStats {
    private static MemoryStats instance;

    /** The heap in use when this class was loaded, as early in the process as the app can read it. */
    public static final long processStartMemory = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();

    public StartupListener listener;
    public long baseMemory;
    public long heapUsed;
    public long systemUsed;

    public static synchronized MemoryStats getInstance() {
        if (instance == null) {
            instance = new MemoryStats();
        }
        return instance;
    }
}
