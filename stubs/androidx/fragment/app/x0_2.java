// Stand-in for AndroidX Fragment's FragmentTransitionCompat21 (filed by the shrinker under this
// name, served only as an AAR), under the name its callers use: the transitions of the platform's
// android.transition package.
package androidx.fragment.app;

public final class x0_2 extends z0_2 {
}
