package callbacks;

/** A holder that other components call back by its instance; it adds no members of its own. */
public interface InstanceCallback {
}
