// Stand-in for androidx.fragment.app.FragmentOnAttachListener (AndroidX ships it only from Google's repository).
package androidx.fragment.app;

public interface FragmentOnAttachListener {
    void onAttachFragment(FragmentManager fragmentManager, Fragment fragment);
}
