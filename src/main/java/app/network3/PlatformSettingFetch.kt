/*
 * Forwards a preferred-quality update to settings, tagged "native_mobile".
 */
package app.network3

suspend fun NetworkSettingsWrapper.PlatformSettingFetch(
    settingId: Long,
    qualityId: Long,
    key: String,
): Any? = settings.setPreferredQuality(settingId, qualityId, key, "native_mobile")
