// Stand-in for Firebase components' Qualified (com.google.firebase.components, served only as an
// AAR), under the name its caller uses: a component's type with the annotation that qualifies it,
// the key a container hands the one instance by.
package Ab;

public final class v_2 {
    public final Class qualifier;
    public final Class type;

    public v_2(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof v_2 && ((v_2) other).qualifier == qualifier && ((v_2) other).type == type;
    }

    @Override
    public int hashCode() {
        return qualifier.hashCode() * 31 + type.hashCode();
    }
}
