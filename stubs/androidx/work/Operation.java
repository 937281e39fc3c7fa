// Stand-in for AndroidX WorkManager (androidx.work:work-runtime), which comes only as an AAR.
package androidx.work;

/** An enqueue or cancel request to WorkManager; its state goes from in progress to success or failure. */
public interface Operation {
    State.IN_PROGRESS IN_PROGRESS = new State.IN_PROGRESS();

    abstract class State {
        State() {
        }

        public static final class SUCCESS extends State {
        }

        public static final class IN_PROGRESS extends State {
        }

        public static final class FAILURE extends State {
            private final Throwable throwable;

            public FAILURE(Throwable exception) {
                this.throwable = exception;
            }

            public Throwable getThrowable() {
                return throwable;
            }
        }
    }
}
