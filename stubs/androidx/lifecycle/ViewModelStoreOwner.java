// Stand-in for androidx.lifecycle.ViewModelStoreOwner (AndroidX ships it only from Google's repository).
package androidx.lifecycle;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
