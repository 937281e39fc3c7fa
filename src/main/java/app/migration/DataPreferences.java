package app.migration;

/**
 * The value types a stored preference document can hold, with the fixed size of each one's value;
 * a string's size comes from its own length prefix.
 */
public enum DataPreferences {
    DOUBLE(8),
    STRING(null),
    BOOLEAN(1),
    INT64(8);

    public final Integer byteSize;

    DataPreferences(Integer byteSize) {
        this.byteSize = byteSize;
    }
}
