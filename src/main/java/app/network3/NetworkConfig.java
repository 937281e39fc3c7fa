package app.network3;

import java.util.List;
import java.util.Map;

/**
 * Plain mutable holder with no defaults; both fields start null.
 */
public final class NetworkConfig {

    public List items;

    public Map values;
}
