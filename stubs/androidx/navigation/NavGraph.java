// Stand-in for androidx.navigation.NavGraph (AndroidX ships it only from Google's repository).
package androidx.navigation;

import android.net.Uri;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class NavGraph extends NavDestination implements Iterable<NavDestination> {
    private final Map<Integer, NavDestination> nodes = new LinkedHashMap<>();
    private int startDestinationId;

    public NavGraph() {
        super("navigation");
    }

    public final void addDestination(NavDestination node) {
        // There is no id check here, while the library throws IllegalArgumentException for a
        // destination whose id is 0 or equals the graph's own id.
        nodes.put(node.getId(), node);
        node.setParent(this);
    }

    public final NavDestination findNode(int resId) {
        return findNode(resId, true);
    }

    final NavDestination findNode(int resId, boolean searchParents) {
        if (resId == getId()) {
            return this;
        }
        NavDestination destination = nodes.get(resId);
        if (destination != null) {
            return destination;
        }
        for (NavDestination node : nodes.values()) {
            if (node instanceof NavGraph) {
                NavDestination inner = ((NavGraph) node).findNode(resId, false);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return searchParents && getParent() != null ? getParent().findNode(resId) : null;
    }

    final NavDestination findDeepLink(Uri uri) {
        for (NavDestination node : nodes.values()) {
            if (node instanceof NavGraph) {
                NavDestination inner = ((NavGraph) node).findDeepLink(uri);
                if (inner != null) {
                    return inner;
                }
            } else if (node.hasDeepLink(uri)) {
                return node;
            }
        }
        return null;
    }

    public final int getStartDestinationId() {
        return startDestinationId;
    }

    public final void setStartDestination(int startDestId) {
        this.startDestinationId = startDestId;
    }

    @Override
    public Iterator<NavDestination> iterator() {
        return nodes.values().iterator();
    }
}
