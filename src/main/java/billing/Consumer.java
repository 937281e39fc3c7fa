package billing;

/** Takes each value that a stream publishes. */
public interface Consumer {
    void accept(Object value);
}
