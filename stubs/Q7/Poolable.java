// Stand-in for Glide's poolable key (com.bumptech.glide.load.engine.bitmap_recycle.Poolable), under the
// name its caller uses; Glide comes only as an AAR.
package Q7;

/** A pooled key: offer hands it back to its pool once the map no longer holds it. */
public interface Poolable {
    void offer();
}
