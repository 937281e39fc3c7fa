// Stands in for androidx.lifecycle.LifecycleOwnerKt under the short name its callers use: h is
// getLifecycleScope (scripts' names table: androidx.lifecycle.U_2#h).
package androidx.lifecycle;

public final class U_2 {
    private U_2() {
    }

    public static LifecycleCoroutineScope h(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
