// Stands in for Jetpack Compose UI's SemanticsPropertyReceiver, under the name its callers use: the
// semantics properties a node sets, by key.
package semantics;

import java.util.LinkedHashMap;
import java.util.Map;

public class SemanticsScope {
    public final Map<Object, Object> properties = new LinkedHashMap<>();

    public void set(Object key, Object value) {
        properties.put(key, value);
    }
}
