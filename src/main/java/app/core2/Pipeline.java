/*
 * Base stage of a chain of event pipelines on the core-kind scheduler, each stage holding an
 * optional upstream Pipeline. attach climbs the chain by wrapping the current stage in a
 * ForwardingAdapter and attaching the upstream with it. The topmost stage, if it has a parent,
 * dispatches a FetchDataPreferencesContinuation on the parent's delegate pipeline. submit uses the
 * stage's state to queue an event, handle it now or refuse it, and forward passes an event to the
 * upstream stage's submit.
 */
package app.core2;

import app.enums.Modes;
import app.playback4.ForwardingAdapter;

import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class Pipeline extends ThreadBoundScheduler implements Upstream {
    public final Upstream upstream;
    public ForwardingAdapter parent;
    public final ConcurrentLinkedQueue pending;
    /**
     * Starts at 1; the constructor sets 2, and attach sets 3 and then 4 on a stage with no
     * upstream.
     */
    public volatile int state = 1;

    public Pipeline(Pipeline upstream) {
        super(SliderState.forKind(ThreadKind.CORE), false);
        this.upstream = upstream;
        this.pending = new ConcurrentLinkedQueue();
        this.state = 2;
    }

    @Override
    public int resolve(Request request) {
        Upstream upstream = this.upstream;
        // Without an upstream, the answer is 2.
        return upstream != null ? upstream.resolve(request) : 2;
    }

    public final void attach(ForwardingAdapter parent) {
        // State 3 is set before onAttached runs and before the upstream is attached; only a stage
        // with no upstream goes on to state 4 here.
        this.state = 3;
        this.parent = parent;
        onAttached();
        Upstream upstream = this.upstream;
        if (upstream != null) {
            Pipeline pipeline = (Pipeline) upstream;
            ForwardingAdapter forwarder =  new ForwardingAdapter(this);
            pipeline.attach(forwarder);
            return;
        }
        if (parent != null) {
            app.core2.FetchDataPreferencesContinuation task = new app.core2.FetchDataPreferencesContinuation(parent, 6);
            ((Pipeline) parent.delegate).dispatch(task);
        }
        this.state = 4;
    }

    public void onAttached() {
    }

    public final int submit(EventRecord event) {
        // The raw state goes through Modes.indexOf and ModeSwitchMap: case 3 or 4 queues the event
        // in pending and returns 3, case 5 handles it now and returns 1, and any other case
        // returns 2.
        int state = ModeSwitchMap.modeIndexes[Modes.indexOf(this.state)];
        int result = 3;
        switch (state) {
            case 3:
            case 4:
                pending.add(event);
                event.toJsonString();
                break;
            case 5:
                handle(event);
                result = 1;
                break;
            default:
                result = 2;
        }
        return result;
    }

    public abstract void handle(EventRecord event);

    public final void forward(EventRecord event) {
        Upstream upstream = this.upstream;
        if (upstream != null) {
            Pipeline pipeline = (Pipeline) upstream;
            int result = pipeline.submit(event);
            Objects.toString(upstream);
            // submit returns only 1, 2 or 3, so for the submit shown here this check never throws.
            if (result != 1 && result != 2 && result != 3) {
                throw null;
            }
        }
    }
}
