// Stand-in for androidx.navigation.NavDestination (AndroidX ships it only from Google's repository).
package androidx.navigation;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NavDestination {
    // "fragment", "dialog" or "navigation": which navigator opens it.
    private final String navigatorName;
    private int id;
    private String className;
    private CharSequence label;
    private NavGraph parent;
    private final Map<Integer, NavAction> actions = new HashMap<>();
    private final Bundle defaultArguments = new Bundle();
    final List<String> deepLinks = new ArrayList<>();

    public NavDestination(String navigatorName) {
        this.navigatorName = navigatorName;
    }

    public final String getNavigatorName() {
        return navigatorName;
    }

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getClassName() {
        return className;
    }

    public final void setClassName(String className) {
        this.className = className;
    }

    public final CharSequence getLabel() {
        return label;
    }

    public final void setLabel(CharSequence label) {
        this.label = label;
    }

    public final NavGraph getParent() {
        return parent;
    }

    final void setParent(NavGraph parent) {
        this.parent = parent;
    }

    public final void putAction(int actionId, NavAction action) {
        actions.put(actionId, action);
    }

    // An action of this destination or, failing that, of the graphs around it.
    public final NavAction getAction(int id) {
        NavAction action = actions.get(id);
        if (action != null) {
            return action;
        }
        return parent != null ? parent.getAction(id) : null;
    }

    public final void addDefaultArgument(String name, String value) {
        defaultArguments.putString(name, value);
    }

    public final void addDefaultArgument(String name, Object value) {
        if (value instanceof Integer) {
            defaultArguments.putInt(name, (Integer) value);
        } else if (value instanceof Long) {
            defaultArguments.putLong(name, (Long) value);
        } else if (value instanceof Float) {
            defaultArguments.putFloat(name, (Float) value);
        } else if (value instanceof Boolean) {
            defaultArguments.putBoolean(name, (Boolean) value);
        } else {
            defaultArguments.putString(name, String.valueOf(value));
        }
    }

    public final Bundle addInDefaultArgs(Bundle args) {
        if (args == null && defaultArguments.isEmpty()) {
            return null;
        }
        Bundle defaultArgs = new Bundle(defaultArguments);
        if (args != null) {
            defaultArgs.putAll(args);
        }
        return defaultArgs;
    }

    public final void addDeepLink(String uriPattern) {
        deepLinks.add(uriPattern);
    }

    public boolean hasDeepLink(Uri deepLink) {
        String link = deepLink.toString();
        for (String pattern : deepLinks) {
            // Each {name} placeholder matches one path segment and every other character must
            // match literally, so a .* that the library's deep links treat as a wildcard matches
            // only the literal characters here.
            String regex = "^" + pattern.replaceAll("[.?*+^$\\\\|()\\[\\]]", "\\\\$0").replaceAll("\\\\\\{[^}]*\\\\}|\\{[^}]*\\}", "[^/?#]+") + "$";
            if (link.matches(regex)) {
                return true;
            }
        }
        return false;
    }

    // The graph's own links are searched by NavGraph; a destination matches only the links put on it.
    public DeepLinkMatch matchDeepLink(NavDeepLinkRequest request) {
        // Only the request's uri is compared; its action and MIME type are ignored, unlike the
        // library, whose matching also checks them and whose match carries the parsed arguments.
        Uri uri = request.getUri();
        if (uri == null || !hasDeepLink(uri)) {
            return null;
        }
        return new DeepLinkMatch(this);
    }

    public static class DeepLinkMatch {
        private final NavDestination destination;

        public DeepLinkMatch(NavDestination destination) {
            this.destination = destination;
        }

        public NavDestination getDestination() {
            return destination;
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(0x" + Integer.toHexString(id) + ")" + (className != null ? " class=" + className : "") + (label != null ? " label=" + label : "");
    }
}
