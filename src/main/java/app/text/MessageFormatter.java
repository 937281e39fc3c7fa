package app.text;

/** Builds the app's log and error messages from a fixed label and a value. */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    /** The label followed directly by the value, as "Body: " and a response body. */
    public static String format(String label, String value) {
        return label + value;
    }
}
