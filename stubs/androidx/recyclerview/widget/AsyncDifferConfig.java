// Stand-in for androidx.recyclerview.widget.AsyncDifferConfig (AndroidX ships it only as an AAR from
// Google's repository): what a list differ compares items with.
package androidx.recyclerview.widget;

public final class AsyncDifferConfig<T> {
    private final DiffUtil.ItemCallback<T> mDiffCallback;

    AsyncDifferConfig(DiffUtil.ItemCallback<T> diffCallback) {
        mDiffCallback = diffCallback;
    }

    public DiffUtil.ItemCallback<T> getDiffCallback() {
        return mDiffCallback;
    }
}
