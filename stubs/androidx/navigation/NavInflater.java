// Stand-in for androidx.navigation.NavInflater (AndroidX ships it only from Google's repository).
package androidx.navigation;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

// Reads a navigation graph resource: <navigation>, <fragment>, <dialog>, <activity>, <action>,
// <argument>, <deepLink> and <include>.
public final class NavInflater {
    private final Context context;
    // The navigators that the graph's destinations are made for; the destinations here name their
    // kind by element, so it is only kept.
    private final NavigatorProvider navigatorProvider;

    public NavInflater(Context context) {
        this(context, new NavigatorProvider());
    }

    public NavInflater(Context context, NavigatorProvider navigatorProvider) {
        this.context = context;
        this.navigatorProvider = navigatorProvider;
    }

    public NavGraph inflate(int graphResId) {
        Resources res = context.getResources();
        try (XmlResourceParser parser = res.getXml(graphResId)) {
            int type;
            while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
                // the root element comes first
            }
            if (type != XmlPullParser.START_TAG) {
                throw new XmlPullParserException("No start tag found");
            }
            NavDestination destination = inflate(parser, Xml.asAttributeSet(parser));
            if (!(destination instanceof NavGraph)) {
                throw new IllegalArgumentException("Root element <" + parser.getName() + "> did not inflate into a NavGraph");
            }
            return (NavGraph) destination;
        } catch (XmlPullParserException | IOException e) {
            throw new RuntimeException("Exception inflating " + res.getResourceName(graphResId) + " line " + e.getMessage(), e);
        }
    }

    private NavDestination inflate(XmlResourceParser parser, AttributeSet attrs) throws XmlPullParserException, IOException {
        String name = parser.getName();
        // Any element name becomes a destination here, while the library asks the navigator
        // provider for a navigator of that name and throws IllegalStateException when none is
        // registered.
        NavDestination dest = "navigation".equals(name) ? new NavGraph() : new NavDestination(name);
        dest.setId(resourceAttr(attrs, "id"));
        dest.setClassName(stringAttr(attrs, "name"));
        dest.setLabel(stringAttr(attrs, "label"));
        if (dest instanceof NavGraph) {
            ((NavGraph) dest).setStartDestination(resourceAttr(attrs, "startDestination"));
        }
        int innerDepth = parser.getDepth() + 1;
        int type;
        int depth;
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                && ((depth = parser.getDepth()) >= innerDepth || type != XmlPullParser.END_TAG)) {
            if (type != XmlPullParser.START_TAG || depth > innerDepth) {
                continue;
            }
            String tag = parser.getName();
            if ("argument".equals(tag)) {
                String argName = stringAttr(attrs, "name");
                String defaultValue = stringAttr(attrs, "defaultValue");
                // An argument with no name is skipped silently here, where the library throws
                // XmlPullParserException.
                if (argName != null && ("@null".equals(defaultValue) || "@0".equals(defaultValue))) {
                    // A nullable argument's default: the arguments hold the name, with null.
                    dest.addDefaultArgument(argName, (String) null);
                } else if (argName != null && defaultValue != null) {
                    dest.addDefaultArgument(argName, defaultValue(stringAttr(attrs, "argType"), defaultValue));
                }
            } else if ("deepLink".equals(tag)) {
                // Only the uri attribute is read, while the library also takes a deep link's
                // action and mimeType attributes.
                String uri = stringAttr(attrs, "uri");
                if (uri != null) {
                    dest.addDeepLink(uri.replace("${applicationId}", context.getPackageName()));
                }
            } else if ("action".equals(tag)) {
                int actionId = resourceAttr(attrs, "id");
                NavOptions.Builder options = new NavOptions.Builder()
                        .setLaunchSingleTop("true".equals(stringAttr(attrs, "launchSingleTop")))
                        .setPopUpTo(popUpTo(attrs), "true".equals(stringAttr(attrs, "popUpToInclusive")));
                // No enter or exit animations are read, and any argument nested inside the action
                // is skipped by the depth check, whereas the library keeps both and adds those
                // arguments as the action's defaults.
                dest.putAction(actionId, new NavAction(resourceAttr(attrs, "destination"), options.build(), null));
            } else if ("include".equals(tag) && dest instanceof NavGraph) {
                int graph = resourceAttr(attrs, "graph");
                ((NavGraph) dest).addDestination(inflate(graph));
            } else if (dest instanceof NavGraph) {
                ((NavGraph) dest).addDestination(inflate(parser, attrs));
            }
        }
        return dest;
    }

    // An argument with no type takes the first that its default reads as, as NavType infers it:
    // an integer, a long ("1L"), a float, a boolean, else a string.
    private static Object defaultValue(String argType, String value) {
        if (argType != null && !"inferred".equals(argType)) {
            switch (argType) {
                case "integer":
                    // Integer.decode reads a leading 0 as octal, so "010" gives 8 here, where the
                    // library's integer type parses it as 10.
                    return Integer.decode(value);
                case "long":
                    return Long.decode(value.endsWith("L") ? value.substring(0, value.length() - 1) : value);
                case "float":
                    return Float.parseFloat(value);
                case "boolean":
                    return Boolean.parseBoolean(value);
                default:
                    return value;
            }
        }
        try {
            return Integer.decode(value);
        } catch (NumberFormatException notInt) {
            // not an integer
        }
        if (value.endsWith("L")) {
            try {
                return Long.decode(value.substring(0, value.length() - 1));
            } catch (NumberFormatException notLong) {
                // not a long
            }
        }
        try {
            return Float.parseFloat(value);
        } catch (NumberFormatException notFloat) {
            // not a float
        }
        if ("true".equals(value) || "false".equals(value)) {
            return Boolean.parseBoolean(value);
        }
        return value;
    }

    private static int popUpTo(AttributeSet attrs) {
        int id = resourceAttr(attrs, "popUpTo");
        return id == 0 ? -1 : id;
    }

    // Attributes are looked up by name, whichever namespace (android or the app's) holds them.
    private static int resourceAttr(AttributeSet attrs, String name) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                int value = attrs.getAttributeResourceValue(i, 0);
                if (value != 0) {
                    return value;
                }
                String raw = attrs.getAttributeValue(i);
                if (raw != null && raw.startsWith("@")) {
                    try {
                        return Integer.parseInt(raw.substring(1));
                    } catch (NumberFormatException e) {
                        return 0;
                    }
                }
            }
        }
        return 0;
    }

    private static String stringAttr(AttributeSet attrs, String name) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeValue(i);
            }
        }
        return null;
    }
}
