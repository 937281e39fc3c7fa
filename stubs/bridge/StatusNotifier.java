// Stand-in for a library's status listener whose class the app's shrinker left without its name:
// a task's success listener reports the status to it. Under the name its caller uses.
package bridge;

public interface StatusNotifier {
    void notifyStatus(int status);
}
