/*
 * Wraps an int input-source code with value equality; 1 prints as "Touch", 2 as "Keyboard", and
 * any other value as "Error".
 */
package app.input;

public final class InputSource {
    public final int value;

    public InputSource(int value) {
        this.value = value;
    }

    @Override  // java.lang.Object
    public final boolean equals(Object other) {
        // Equal only to another InputSource with the same value, which is why hashCode can return
        // the value itself.
        return other instanceof InputSource ? this.value == ((InputSource)other).value : false;
    }

    @Override  // java.lang.Object
    public final int hashCode() {
        return this.value;
    }

    @Override  // java.lang.Object
    public final String toString() {
        int value = this.value;
        if(value == 1) {
            return "Touch";
        }
        if(value == 2) {
            return "Keyboard";
        }
        return "Error";
    }
}
