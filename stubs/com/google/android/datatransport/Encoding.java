// Stand-in for Google's data transport (com.google.android.datatransport:transport-api / transport-runtime), served only as AARs: nothing is sent.
package com.google.android.datatransport;

/** The name of the format an event's payload is encoded in ("proto", "json"). */
public final class Encoding {
    private final String name;

    private Encoding(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    public static Encoding of(String name) {
        return new Encoding(name);
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Encoding && name.equals(((Encoding) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }
}
