package app.core2;

import java.util.List;

/**
 * A stage of the analytics event pipeline. Kind 0 is the pipeline's root, whose payload is its
 * work queue; kind 1 hands each event to the collectors in its payload list, then to its upstream
 * schema.
 */
public final class PipelineNode {
    public final Object upstream;
    public final int kind;
    public Object payload;

    public PipelineNode(Object upstream, int kind) {
        this.upstream = upstream;
        this.kind = kind;
    }

    public void accept(EventRecord event) {
        if (kind == 1 && payload instanceof List) {
            for (Object collector : (List<?>) payload) {
                ((SessionCollector) collector).collect(event);
            }
        }
        if (upstream instanceof FieldSchema) {
            ((FieldSchema) upstream).accept(event);
        }
    }
}
