// Stand-in for ConstraintLayout (androidx.constraintlayout:constraintlayout), served only as an AAR:
// a custom attribute of a constraint (CustomAttribute or CustomMethod tag), read by name as
// ConstraintSet explains.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Xml;
import java.util.HashMap;
import org.xmlpull.v1.XmlPullParser;

public class ConstraintAttribute {
    public final String name;
    public final String value;
    /** A CustomMethod tag names a method to call rather than an attribute to set. */
    public final boolean isMethod;

    public ConstraintAttribute(String name, String value, boolean isMethod) {
        this.name = name;
        this.value = value;
        this.isMethod = isMethod;
    }

    public static void parse(Context context, XmlPullParser parser, HashMap<String, ConstraintAttribute> custom) {
        AttributeSet attrs = Xml.asAttributeSet(parser);
        boolean isMethod = "CustomMethod".equals(parser.getName());
        String name = attrs.getAttributeValue(ConstraintSet.APP_NS, isMethod ? "methodName" : "attributeName");
        if (name == null) {
            return;
        }
        String value = null;
        for (String key : new String[] {"customColorValue", "customColorDrawableValue", "customIntegerValue",
                "customFloatValue", "customStringValue", "customDimension", "customPixelDimension", "customBoolean",
                "customReference"}) {
            value = attrs.getAttributeValue(ConstraintSet.APP_NS, key);
            if (value != null) {
                break;
            }
        }
        custom.put(name, new ConstraintAttribute(name, value, isMethod));
    }
}
