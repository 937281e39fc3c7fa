// Stand-in for androidx.navigation.NavDeepLink (AndroidX ships it only from Google's repository).
package androidx.navigation;

/**
 * Only holds these strings; unlike the library's class, it cannot match URIs.
 */
public class NavDeepLink {
    private final String uriPattern;
    private final String action;
    private final String mimeType;

    public NavDeepLink(String uriPattern, String action, String mimeType) {
        this.uriPattern = uriPattern;
        this.action = action;
        this.mimeType = mimeType;
    }

    public NavDeepLink(String uriPattern) {
        this(uriPattern, null, null);
    }

    public String getUriPattern() {
        return uriPattern;
    }

    public String getAction() {
        return action;
    }

    public String getMimeType() {
        return mimeType;
    }
}
