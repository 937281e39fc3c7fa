package support;

import java.util.HashMap;
import java.util.Map;

/** Makes the empty table of default values that an owner fills in. */
public final class DefaultsFactory {
    private DefaultsFactory() {
    }

    public static Map<String, Object> create() {
        return new HashMap<>();
    }
}
