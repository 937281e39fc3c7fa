// Stand-in for Firebase components' ComponentFactory (com.google.firebase.components, served only
// as an AAR), under the name its caller uses: makes a component from what the container holds.
package Ab;

public interface f_2 {
    Object d(X2.n_2 container);
}
