/*
 * Requests the "mobile" setting groups from the API and turns the group keyed "mobile" into a
 * NetworkSettingsGroup, copying its settings into an ArrayList of key/value NetworkSettings. A
 * request error comes back as a Failure carrying the same exception.
 */
package app.network3

import api.trackvotes.CombinedApi as ObreZoApi
import app.network.NetworkSettingsSource
import app.quality.NetworkSettings
import app.quality.NetworkSettingsGroup
import com.facebook.appevents.D
import app.result.Failure
import app.result.Result
import app.result.Success

class NetworkSettingsRepository(val api: ObreZoApi) : NetworkSettingsSource {

    override suspend fun fetchMobileSettings(): Result<NetworkSettingsGroup> {
        val networkSettingGroups = D { api.getNetworkSettingGroups("mobile").getOrThrow() }

        return when (networkSettingGroups) {
            is Success -> {
                // The group is matched by key, not name, so an empty reply or one without that key
                // becomes an IllegalStateException failure instead of an empty group.
                val mobileGroup = networkSettingGroups.value.firstOrNull { it.key == "mobile" }
                    ?: return Failure(IllegalStateException("No mobile setting group loaded"))
                Success(
                    NetworkSettingsGroup(
                        mobileGroup.key,
                        mobileGroup.name,
                        ArrayList(mobileGroup.settings.map {
                            NetworkSettings(
                                it.key,
                                it.value,
                            )
                        })
                    )
                )
            }
            is Failure -> Failure(networkSettingGroups.exception)
        }
    }
}
