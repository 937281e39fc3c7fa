// Stand-in for a library value (an AAR only) that its caller's function hands back unchanged.
package ba;

public final class p_2 {
}
