/*
 * Answers settings requests from whatever NetworkSettingsGroup was last assigned to the public
 * settingsGroup field. Once that field is set it returns a Success wrapping the group; otherwise
 * it returns a Failure carrying an IllegalStateException, without suspending.
 */
package app.network3;

import kotlin.coroutines.Continuation;
import app.network.NetworkSettingsSource;
import app.quality.NetworkSettingsGroup;
import app.result.Result.Failure;
import app.result.Result.Success;

public final class NetworkSettingsProvider implements NetworkSettingsSource {

    public NetworkSettingsGroup settingsGroup;

    @Override
    public final Object getSettings(Continuation continuation) {
        // Reading the field once into a local means the null check and the Success wrap see the
        // same value even if the field is reassigned in between.
        NetworkSettingsGroup settingsGroup = this.settingsGroup;
        return settingsGroup != null
                ? new Success(settingsGroup)
                : new Failure(
                        new IllegalStateException("Network settings group is not yet ste"));
    }
}
