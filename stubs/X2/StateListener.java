// Stand-in for an SDK's listener of state changes, under the name its one caller
// (app.data.network.GenericHolder, kind 12) uses; the caller only hands it to c3.StateController.
package X2;

public interface StateListener {
}
