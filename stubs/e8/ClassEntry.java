// Stand-in for Glide's decoder registry entry (com.bumptech.glide.provider.ResourceDecoderRegistry.Entry),
// under the name its caller uses; Glide comes only as an AAR.
package e8;

/** The data class a decoder reads and the resource class it decodes to. */
public final class ClassEntry {
    public final Class<?> dataClass;
    public final Class<?> resourceClass;

    public ClassEntry(Class<?> dataClass, Class<?> resourceClass) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
    }
}
