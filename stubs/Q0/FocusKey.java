// Stands in for Jetpack Compose UI text's AnnotatedString as the text field key input reads it,
// under the name its caller uses: the field's text, compared by value.
package Q0;

public final class FocusKey {
    public final String text;

    public FocusKey(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FocusKey && text.equals(((FocusKey) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
