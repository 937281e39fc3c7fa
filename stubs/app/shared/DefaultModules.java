// Stand-in for an SDK's default modules, under the name its one caller
// (app.data.network.GenericHolder, kind 23) uses: the shared build module.
package app.shared;

import d1.BuildModule;

public final class DefaultModules {
    public static final BuildModule buildModule = new BuildModule();

    private DefaultModules() {
    }
}
