// Stand-in for AndroidX Fragment's DefaultSpecialEffectsController.AnimationEffect (filed by the
// shrinker under this name, served only as an AAR), under the name its callers use: a view
// animation run as one effect of an operation.
package androidx.fragment.app;

public final class d_2 {
    /** The animation's operation (DefaultSpecialEffectsController.AnimationInfo). */
    public static final class AnimationInfo {
        public final E0 a_4;

        public AnimationInfo(E0 operation) {
            this.a_4 = operation;
        }
    }

    public final AnimationInfo c;

    public d_2(AnimationInfo animationInfo) {
        this.c = animationInfo;
        animationInfo.a_4.addEffect(this);
    }
}
