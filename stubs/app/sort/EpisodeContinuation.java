// Stands in for CleverTap's in-app TriggerValue, under the name its caller (the trigger
// condition) uses: the value, or list of values, a condition compares an event property against.
package app.sort;

import java.util.List;

public final class EpisodeContinuation {
    public final Object value;
    public final List<?> listValue;

    public EpisodeContinuation(Object value, List<?> listValue) {
        this.value = value;
        this.listValue = listValue;
    }

    public boolean isList() {
        return listValue != null;
    }

    @Override
    public String toString() {
        return "TriggerValue(value=" + value + ", listValue=" + listValue + ")";
    }
}
