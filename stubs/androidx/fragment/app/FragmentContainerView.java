// Stand-in for androidx.fragment.app.FragmentContainerView (AndroidX ships it only from Google's repository).
package androidx.fragment.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class FragmentContainerView extends FrameLayout {
    // The view tag that holds the fragment a view belongs to; a key outside the app's own ids.
    static final int VIEW_FRAGMENT_TAG = 0x0AF00001;
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public FragmentContainerView(Context context) {
        super(context);
    }

    public FragmentContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FragmentContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Inflated by a fragment manager's layout factory: adds the fragment that android:name names.
    FragmentContainerView(Context context, AttributeSet attrs, FragmentManager fm) {
        super(context, attrs);
        String name = attrs.getAttributeValue(ANDROID_NS, "name");
        if (name == null) {
            name = attrs.getAttributeValue(null, "class");
        }
        String tag = attrs.getAttributeValue(ANDROID_NS, "tag");
        int id = getId();
        Fragment existing = fm.findFragmentById(id);
        if (name != null && existing == null) {
            if (id == View.NO_ID) {
                throw new IllegalStateException("FragmentContainerView must have an android:id to add Fragment " + name + (tag != null ? " with tag " + tag : ""));
            }
            Fragment containerFragment = fm.getFragmentFactory().instantiate(context.getClassLoader(), name);
            containerFragment.mFragmentId = id;
            containerFragment.mContainerId = id;
            containerFragment.mTag = tag;
            containerFragment.mFragmentManager = fm;
            containerFragment.mHost = fm.getHost();
            containerFragment.onInflate(context, attrs, null);
            containerFragment.mHost = null;
            BackStackRecord transaction = new BackStackRecord(fm);
            transaction.setReorderingAllowed(true);
            transaction.add(this, containerFragment, tag);
            transaction.commitNowAllowingStateLoss();
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // This stub adds any child view as given, unlike AndroidX, which throws
        // IllegalStateException when the child is not a view that belongs to a fragment.
        super.addView(child, index, params);
    }

    @SuppressWarnings("unchecked")
    public <F extends Fragment> F getFragment() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            Object tag = getChildAt(i).getTag(VIEW_FRAGMENT_TAG);
            if (tag instanceof Fragment) {
                return (F) tag;
            }
        }
        Context context = getContext();
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (F) ((FragmentActivity) context).getSupportFragmentManager().findFragmentById(getId());
            }
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
