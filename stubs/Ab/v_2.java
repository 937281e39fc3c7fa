// Stand-in for Firebase components' Qualified (com.google.firebase.components, served only as an
// AAR), under the name its caller uses: the key of a qualified component, which its caller only
// hands to a container.
package Ab;

public final class v_2 {
}
