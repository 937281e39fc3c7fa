// Stand-in for an SDK's runner of tasks, under the name its one caller
// (app.data.network.GenericHolder, kind 12) uses; the caller only hands it to c3.StateController.
package app.premium.ui;

public interface TaskRunner {
}
