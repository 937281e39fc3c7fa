package changes;

/** A change that a {@link ChangeTracker} records. */
public interface ChangeEvent {
}
