// Stand-in for a Google Play services task holder (an AAR only), under the name its caller uses:
// g is the result listener it was given.
package H8;

public final class o_2 {
    public final Object g;

    public o_2(Object g) {
        this.g = g;
    }
}
