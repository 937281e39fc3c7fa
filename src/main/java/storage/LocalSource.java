package storage;

/** The local side of a repository. */
public interface LocalSource {
}
