// Stand-in for Firebase data transport's (com.google.android.datatransport:transport-api) Encoding:
// the name of the format an event's payload is encoded in.
package com.google.android.datatransport;

public final class Encoding {
    private final String name;

    private Encoding(String name) {
        this.name = name;
    }

    public static Encoding of(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        }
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
