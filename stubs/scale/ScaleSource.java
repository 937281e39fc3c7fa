// Stand-in for an SDK's source of a session's scale, under the name its one caller
// (app.ui.wrapper.TaggedWrapper, kind 20) uses; the caller only passes it on to state.SessionState.
package scale;

public interface ScaleSource {
}
