// Stand-in for a library's handler of refused tasks (served only as an AAR, the step that calls it
// merged into the caller), under the name its caller uses: told when an executor refused a task.
package app.errors;

import java.util.concurrent.RejectedExecutionException;

public interface ErrorHandler {
    void handle(RejectedExecutionException exception);
}
