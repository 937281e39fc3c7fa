// Stand-in for ConstraintLayout (androidx.constraintlayout:constraintlayout), served only as an AAR:
// the constraint sets read from XML by ConstraintLayoutStates, whose parse loop the app holds. The
// library reads each tag through its own styleable attributes; the stand-in has no such resources,
// so it reads the plain attributes by name (android:id, android:layout_width, app:...).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import java.util.HashMap;

/**
 * Holds Constraint records keyed by view id. fillFromAttributeList builds each one by reading the
 * view id and then letting each of the four parts read its own attributes by namespace and name.
 * Unlike the library, the layout part reads no anchor ties and no guideline or barrier data, only
 * size, bias and ratio, so isGuideline and helperType keep their defaults.
 */
public class ConstraintSet {
    public static final int UNSET = -1;
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    /** The constraints, by the id of the view each applies to. */
    public HashMap<Integer, Constraint> constraints = new HashMap<>();

    public ConstraintSet() {
    }

    /** A constraint read from one Constraint (or ConstraintOverride, Guideline, Barrier) tag. */
    public static Constraint fillFromAttributeList(Context context, AttributeSet attrs, boolean override) {
        Constraint constraint = new Constraint();
        constraint.override = override;
        constraint.viewId = attrs.getAttributeResourceValue(ANDROID_NS, "id", UNSET);
        constraint.layout.fillFromAttributeList(context, attrs);
        constraint.propertySet.fillFromAttributeList(context, attrs);
        constraint.transform.fillFromAttributeList(context, attrs);
        constraint.motion.fillFromAttributeList(context, attrs);
        return constraint;
    }

    public static class Constraint {
        public int viewId = UNSET;
        public boolean override;
        public final Layout layout = new Layout();
        public final PropertySet propertySet = new PropertySet();
        public final Transform transform = new Transform();
        public final Motion motion = new Motion();
        public HashMap<String, ConstraintAttribute> customConstraints = new HashMap<>();
    }

    public static class Layout {
        public boolean isGuideline;
        /** 1 for a barrier. */
        public int helperType = UNSET;
        public int mWidth;
        public int mHeight;
        public float horizontalBias = 0.5f;
        public float verticalBias = 0.5f;
        public String dimensionRatio;

        public void fillFromAttributeList(Context context, AttributeSet attrs) {
            // Sizes are read as plain integers rather than resolved from dimensions to pixels, as
            // the library does.
            mWidth = attrs.getAttributeIntValue(ANDROID_NS, "layout_width", mWidth);
            mHeight = attrs.getAttributeIntValue(ANDROID_NS, "layout_height", mHeight);
            horizontalBias = attrs.getAttributeFloatValue(APP_NS, "layout_constraintHorizontal_bias", horizontalBias);
            verticalBias = attrs.getAttributeFloatValue(APP_NS, "layout_constraintVertical_bias", verticalBias);
            String ratio = attrs.getAttributeValue(APP_NS, "layout_constraintDimensionRatio");
            if (ratio != null) {
                dimensionRatio = ratio;
            }
        }
    }

    public static class PropertySet {
        public int visibility = 0;
        public float alpha = 1f;

        public void fillFromAttributeList(Context context, AttributeSet attrs) {
            visibility = attrs.getAttributeIntValue(ANDROID_NS, "visibility", visibility);
            alpha = attrs.getAttributeFloatValue(ANDROID_NS, "alpha", alpha);
        }
    }

    public static class Transform {
        public float rotation = 0f;
        public float scaleX = 1f;
        public float scaleY = 1f;
        public float translationX = 0f;
        public float translationY = 0f;

        public void fillFromAttributeList(Context context, AttributeSet attrs) {
            rotation = attrs.getAttributeFloatValue(ANDROID_NS, "rotation", rotation);
            scaleX = attrs.getAttributeFloatValue(ANDROID_NS, "scaleX", scaleX);
            scaleY = attrs.getAttributeFloatValue(ANDROID_NS, "scaleY", scaleY);
            translationX = attrs.getAttributeFloatValue(ANDROID_NS, "translationX", translationX);
            translationY = attrs.getAttributeFloatValue(ANDROID_NS, "translationY", translationY);
        }
    }

    public static class Motion {
        public int mAnimateRelativeTo = UNSET;
        public String mTransitionEasing;

        public void fillFromAttributeList(Context context, AttributeSet attrs) {
            mAnimateRelativeTo = attrs.getAttributeResourceValue(APP_NS, "animateRelativeTo", mAnimateRelativeTo);
            String easing = attrs.getAttributeValue(APP_NS, "transitionEasing");
            if (easing != null) {
                mTransitionEasing = easing;
            }
        }
    }
}
