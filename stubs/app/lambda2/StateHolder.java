// Stand-in for Compose foundation's ScrollState as rememberScrollState's callers name it: the
// remembered scroll state, which the ScrollState stand-in is. Its Saver is the app's own saver
// class, so it stands in the app's sources (app.lambda2.ScrollStateSaver).
package app.lambda2;

public interface StateHolder {
}
