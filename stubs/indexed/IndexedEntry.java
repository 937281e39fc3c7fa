// Stand-in for the entry type of a library's indexed lookup, under the name its callers use; callers
// only hand it on.
package indexed;

public interface IndexedEntry {
}
