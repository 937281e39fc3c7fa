package app.core2;

import app.playback4.ForwardingAdapter;

/**
 * A hand-on between pipeline stages; the kind says which. Kind 6 runs on the stage below one that
 * has just attached: that stage is ready now, takes in the events it held back, and tells the
 * stage below it in turn.
 */
public final class FetchDataPreferencesContinuation extends ErrorEvent {
    public final ForwardingAdapter parent;
    public final int kind;

    public FetchDataPreferencesContinuation(ForwardingAdapter parent, int kind) {
        this.parent = parent;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 6: {
                Pipeline pipeline = (Pipeline) parent.delegate;
                pipeline.state = 4;
                Object event;
                while ((event = pipeline.pending.poll()) != null) {
                    pipeline.handle((EventRecord) event);
                }
                ForwardingAdapter below = pipeline.parent;
                if (below != null) {
                    ((Pipeline) below.delegate).dispatch(new FetchDataPreferencesContinuation(below, 6));
                }
                return;
            }
            default:
                throw new IllegalStateException("No hand-on of kind " + kind);
        }
    }
}
