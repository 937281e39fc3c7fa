// Stand-in for a library's indexed lookup interface, under the name its callers use: the entry at a
// position.
package indexed;

public interface ChannelFiltersViewModel {
    IndexedEntry get(int index);
}
