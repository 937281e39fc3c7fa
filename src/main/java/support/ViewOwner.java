package support;

/** A view's owner, as the component hands it on. */
public interface ViewOwner {
}
