package app.core2;

import java.util.EnumMap;

/**
 * The workers of the SDK, one for each kind, made on first use and shared by every scheduler of
 * that kind, so all providers see one order of tasks.
 */
public final class SliderState {
    private static final EnumMap<ThreadKind, SchedulerConfig> configs = new EnumMap<>(ThreadKind.class);

    private SliderState() {
    }

    public static synchronized SchedulerConfig forKind(ThreadKind kind) {
        SchedulerConfig config = configs.get(kind);
        if (config == null) {
            config = new SchedulerConfig("Flurry" + kind.name());
            configs.put(kind, config);
        }
        return config;
    }
}
