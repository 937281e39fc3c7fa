// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR: of its decoder registry
// (ResourceDecoderRegistry), an entry (ResourceDecoderRegistry.Entry), under the names its caller
// uses.
package com.bumptech.glide.provider;

public final class ResourceDecoderRegistry {
    private ResourceDecoderRegistry() {
    }

    /** The data class a decoder reads and the resource class it decodes to. */
    public static final class Entry {
        public final Class<?> dataClass;
        public final Class<?> resourceClass;

        public Entry(Class<?> dataClass, Class<?> resourceClass) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
        }
    }
}
