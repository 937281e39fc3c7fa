package app.core2;

import java.util.Locale;

/** The names the analytics components' work queues go by. */
public final class ComponentNames {
    private ComponentNames() {
    }

    public static String nameFor(ComponentType type) {
        return "analytics-" + type.name().toLowerCase(Locale.US);
    }
}
