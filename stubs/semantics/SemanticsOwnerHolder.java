// Stand-in for a Jetpack Compose UI node that hands its semantics owner to the properties it sets
// (an AAR only), under the name its caller uses.
package semantics;

public final class SemanticsOwnerHolder {
    public final Object owner;

    public SemanticsOwnerHolder(Object owner) {
        this.owner = owner;
    }
}
