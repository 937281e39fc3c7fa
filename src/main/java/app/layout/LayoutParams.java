/*
 * Per-child layout parameters that, on top of margins, hold gravity, anchor, keyline, inset edges,
 * nested-scroll flags and an optional Behavior. The XML constructor reads these from styled
 * attributes and, when a behavior class name is given, resolves it, builds it by reflection
 * through a per-thread constructor cache, and then tells it that it is attached.
 * isNestedScrollAccepted reports the flag that matches a scroll type.
 */
package app.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import text.MessageFormatter;
import app.theme.ThemeAttrs;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class LayoutParams extends ViewGroup.MarginLayoutParams {
    public Behavior behavior;
    public boolean behaviorResolved = false;
    public int gravity;
    public int anchorGravity;
    /**
     * Both keyline and anchorId default to -1, the same value the XML constructor uses when the
     * attribute is absent.
     */
    public int keyline = -1;
    public int anchorId = -1;
    public int insetEdge = 0;
    public int dodgeInsetEdges = 0;
    public int insetOffsetX;
    public int insetOffsetY;
    public View anchorView;
    public View anchorDirectChild;
    public boolean nestedScrollAcceptedTouch;
    public boolean nestedScrollAcceptedNonTouch;
    public boolean interactionBlocked;
    public final Rect lastChildRect = new Rect();

    public LayoutParams() {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so both width and height wrap their content.
        super(-2, -2);
    }

    public LayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ThemeAttrs.coordinatorLayoutParams);
        this.gravity = obtainStyledAttributes.getInteger(0, 0);
        this.anchorId = obtainStyledAttributes.getResourceId(1, -1);
        this.anchorGravity = obtainStyledAttributes.getInteger(2, 0);
        this.keyline = obtainStyledAttributes.getInteger(6, -1);
        this.insetEdge = obtainStyledAttributes.getInt(5, 0);
        this.dodgeInsetEdges = obtainStyledAttributes.getInt(4, 0);
        boolean hasValue = obtainStyledAttributes.hasValue(3);
        // behaviorResolved records only that the attribute was present, so it stays true even when
        // the string is empty and behavior ends up null.
        this.behaviorResolved = hasValue;
        if (hasValue) {
            String string = obtainStyledAttributes.getString(3);
            String widgetPackage = CoordinatorLayout.t;
            Behavior inflated = null;
            if (!TextUtils.isEmpty(string)) {
                // Relative class names resolve against the app package or the widget package
                if (string.startsWith(".")) {
                    // With app package app.demo, ".FooBehavior" becomes "app.demo.FooBehavior".
                    string = context.getPackageName() + string;
                } else if (string.indexOf(46) < 0) {
                    String defaultPackage = CoordinatorLayout.t;
                    // A bare name gets the value held by CoordinatorLayout.t plus a dot only when
                    // that value is non-empty; otherwise the name is used as is.
                    if (!TextUtils.isEmpty(defaultPackage)) {
                        string = defaultPackage + '.' + string;
                    }
                }
                try {
                    // Constructors are cached per thread, keyed by the resolved class name, so
                    // each name is looked up by reflection at most once per thread; the map is
                    // created lazily on first use.
                    ThreadLocal<Map<String, Constructor<Behavior>>> threadLocal = CoordinatorLayout.v;
                    Map<String, Constructor<Behavior>> map = threadLocal.get();
                    if (map == null) {
                        map = new HashMap<>();
                        threadLocal.set(map);
                    }
                    Constructor constructor = map.get(string);
                    if (constructor == null) {
                        // forName with initialize set to false loads the class without running its
                        // static initialisation; the constructor found takes the parameter types
                        // held in CoordinatorLayout.u and is made accessible before caching.
                        constructor = Class.forName(string, false, context.getClassLoader()).getConstructor(CoordinatorLayout.u);
                        constructor.setAccessible(true);
                        map.put(string, constructor);
                    }
                    // Any failure in lookup or construction, including a missing class, is
                    // rethrown as a RuntimeException that names the resolved class.
                    inflated = (Behavior) constructor.newInstance(new Object[]{context, attributeSet});
                } catch (Exception e) {
                    throw new RuntimeException(MessageFormatter.concat("Could not inflate Behavior subclass ", string), e);
                }
            }
            this.behavior = inflated;
        }
        // Recycling comes after every read, since a recycled TypedArray must not be used; the
        // behavior is notified afterwards, and only when one was built.
        obtainStyledAttributes.recycle();
        Behavior current = this.behavior;
        if (current != null) {
            current.onAttachedToLayoutParams(this);
        }
    }

    public LayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public LayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    /**
     * Type 0 reports the touch flag, type 1 the non-touch flag, and any other type gets false.
     */
    public final boolean isNestedScrollAccepted(int type) {
        if (type == 0) {
            return this.nestedScrollAcceptedTouch;
        }
        if (type != 1) {
            return false;
        }
        return this.nestedScrollAcceptedNonTouch;
    }

    /**
     * This resolves to the MarginLayoutParams copy, so only width, height and margins are copied;
     * behavior, anchor and the other fields keep their defaults.
     */
    public LayoutParams(LayoutParams layoutParams) {
        super(layoutParams);
    }
}
