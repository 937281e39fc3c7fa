// Stand-in for Jetpack Compose UI's semantics setter that records which node owns a receiver's
// properties (an AAR only), under the name its caller uses.
package semantics;

public final class SemanticsUtils {
    public static final String OWNER = "Owner";

    private SemanticsUtils() {
    }

    public static void apply(SemanticsScope scope, Object owner) {
        scope.set(OWNER, owner);
    }
}
