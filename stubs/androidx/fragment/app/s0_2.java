// Stand-in for AndroidX Fragment's FragmentTransition (filed by the shrinker under this name,
// served only as an AAR), under the name its callers use: the transition helpers of the platform.
package androidx.fragment.app;

public final class s0_2 {
    public static final x0_2 a = new x0_2();

    private s0_2() {
    }
}
