// Stand-in for the way a Compose text field shows its value (foundation's VisualTransformation),
// under the name its caller uses: shown as typed, or masked with bullets as a password field is.
package input;

public final class TextFieldState {
    public final boolean masked;

    public TextFieldState(boolean masked) {
        this.masked = masked;
    }

    public String display(String text) {
        if (!masked || text == null) {
            return text;
        }
        char[] bullets = new char[text.length()];
        java.util.Arrays.fill(bullets, '\u2022');
        return new String(bullets);
    }
}
