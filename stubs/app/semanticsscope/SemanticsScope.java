// Stands in for Jetpack Compose UI's SemanticsPropertyReceiver, under the name its caller uses: the
// semantics properties a node sets, by key.
package app.semanticsscope;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SemanticsScope {
    public final Map<Object, Object> properties = new LinkedHashMap<>();

    public void set(Object key, Object value) {
        properties.put(key, value);
    }
}
