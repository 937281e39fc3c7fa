package queue;

import library.LibraryStore;

/**
 * Reads the queue from the library. The kind tells the two readers apart: the favourites'
 * preferences take one, the library screen the other.
 */
public final class QueueReader {
    public final LibraryStore libraryStore;
    public final int kind;

    public QueueReader(LibraryStore libraryStore, int kind) {
        this.libraryStore = libraryStore;
        this.kind = kind;
    }
}
