/*
 * Base for components that keep a set of Callback listeners on a provider-kind scheduler.
 * addListener ignores null and hands dispatch a ListenerToggleTask in add mode. notifyListeners
 * hands dispatch a SkipRuleset of kind 18 carrying the value.
 */
package app.core2;

import java.util.HashSet;

public abstract class ListenerRegistry extends ThreadBoundScheduler {
    public HashSet listeners = null;

    public ListenerRegistry() {
        super(SliderState.forKind(ThreadKind.PROVIDER), false);
        listeners = new HashSet();
    }

    public final void notifyListeners(Object value) {
        SkipRuleset task = new SkipRuleset(18, this, value, false);
        dispatch(task);
    }

    public void addListener(Callback listener) {
        if (listener == null) {
            return;
        }
        ListenerToggleTask task = new ListenerToggleTask(this, listener, 0);
        dispatch(task);
    }
}
