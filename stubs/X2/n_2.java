// Stand-in for Firebase components' ComponentContainer (com.google.firebase.components, served
// only as an AAR), under the name its caller uses: get, setOf (C), getProvider (f) and the get of a
// qualified type (e).
package X2;

import java.util.Set;

import com.google.firebase.inject.Provider;

public interface n_2 {
    Object get(Class type);

    Set C(Class type);

    Provider f(Class type);

    Object e(Ab.v_2 qualified);
}
