// Stand-in for the library object (an AAR only) that owns its caller's identity function.
package ba;

public final class i_2 {
}
