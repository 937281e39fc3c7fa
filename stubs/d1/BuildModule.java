// Stand-in for an SDK's build module, under the name its one caller
// (app.data.network.GenericHolder, kind 23) uses; the one instance is app.shared.DefaultModules'.
package d1;

public final class BuildModule {
}
