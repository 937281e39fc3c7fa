// Stand-in for androidx.work.impl.Processor (AndroidX ships it only as an AAR from Google's
// repository): the work running in this process. Workers are not run in process here, so none is
// ever enqueued in it.
package androidx.work.impl;

public class Processor {
    public boolean isEnqueued(String workSpecId) {
        return false;
    }
}
