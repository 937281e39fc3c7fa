package app.quality

import app.follow.MemberSessionManager
import app.network.ConnectionQualityRepository
import app.network.PreferredQualitySettingsRepository
import app.result.Result as Outcome
import app.network3.PlatformSettingFetch
import app.network3.PreferredQualitiesFetch
import settings.SettingsSnapshot

class QualityRepository(
    val sessionStore: MemberSessionManager,
    val remoteSource: ConnectionQualityRepository,
    val settings: PreferredQualitySettingsRepository
) {

    /**
     * Per-member cache of saved preferences, keyed by radio type and holding at most a CELLULAR
     * and a WIFI entry; null means nothing is loaded yet, or the cache was dropped after a member
     * switch, a clear() or a failed update.
     */
    var cachedQualities: Map<RadioType, PreferredQualitySetting>? = null
    /**
     * The member the cache belongs to, and the id that the update methods send to the server; 0
     * until the first load and after clear().
     */
    var lastMemberId: Long = 0

    // Its resume frame (LoadQualityContinuation) re-enters it as loadQuality.
    @JvmName("loadQuality")
    suspend fun loadQualityMap(): Outcome<Map<RadioType, PreferredQualitySetting>> {
        // Without a session or member this fails before the cache or lastMemberId is touched.
        val memberId = sessionStore.sessionState.value?.member?.memberId
            ?: return Outcome.Failure(IllegalStateException("No member id available"))

        // A different member invalidates the cache: with lastMemberId 5 and a session member of 7,
        // the cache is dropped and refetched for 7.
        if (memberId != lastMemberId) {
            lastMemberId = memberId
            cachedQualities = null
        }
        // An empty map is cached too, so a member with no matching rows is not fetched again.
        cachedQualities?.let { return Outcome.Success(it) }

        // Only MOBILE-category rows are considered; other device categories never reach the cache.
        val fetched = settings.holder.PreferredQualitiesFetch(memberId)
            .map { rows -> rows.filter { it.clientDeviceCategory == NetworkCategory.MOBILE } }

        // On a failed fetch the cache stays null, so the next call fetches again.
        if (fetched is Outcome.Success) {
            // Only the first cellular and the first wifi preference are cached
            val result = LinkedHashMap<RadioType, PreferredQualitySetting>()
            // If several rows share a radio type, the first one in server order wins.
            fetched.value.firstOrNull { it.connectionClass == RadioType.CELLULAR }
                ?.let { result[RadioType.CELLULAR] = it }
            fetched.value.firstOrNull { it.connectionClass == RadioType.WIFI }
                ?.let { result[RadioType.WIFI] = it }
            cachedQualities = result
        }
        // Success or failure comes from the fetch; on success the value is the cache, or an empty
        // map if nothing was cached.
        return fetched.map { cachedQualities ?: emptyMap() }
    }

    /**
     * first throws when no quality has isDefault true, including when the list holds only the
     * prepended disabled entry.
     */
    suspend fun findActiveCellular(): Outcome<QualitySetting> =
        fetchCellular()
            .mapCatching { qualities -> qualities.first { q -> q.isDefault == true } }

    /**
     * The Wi-Fi list gets no disabled entry, so only cellular lists offer it.
     */
    suspend fun findActiveWifi(): Outcome<QualitySetting> =
        remoteSource.getQualitiesForConnection("wifi")
            .mapCatching { qualities -> qualities.first { q -> q.isDefault == true } }

    suspend fun fetchCellular(): Outcome<List<QualitySetting>> =
        withDisabledEntry(remoteSource.getQualitiesForConnection("cellular"))

    suspend fun fetchLocal(): Outcome<List<QualitySetting>> =
        withDisabledEntry(remoteSource.getEveryQualityList())

    /**
     * Resolution order: the disabled flag wins, then the saved cellular preference if the full
     * list offers its id, then the server default.
     */
    suspend fun resolveCellularQuality(): Outcome<QualitySetting> {
        if (settings.isDisabledCellular()) return Outcome.Success(DISABLED_CELL)

        return loadQualityMap().mapCatching {
            val saved = it[RadioType.CELLULAR]
            // A missing preference, or one whose qualityId is not in the full list, falls through
            // to findActiveCellular.
            remoteSource.getEveryQualityList().getOrThrow().find {
                fetchedQ -> saved != null && fetchedQ.id == saved.qualityId
            } ?: findActiveCellular().getOrThrow()
        }
    }

    suspend fun resolveWifiQuality(): Outcome<QualitySetting> =
        loadQualityMap().mapCatching {
            // Same lookup as for cellular, but there is no disabled flag, so the fallback is
            // always the Wi-Fi default.
            val saved = it[RadioType.WIFI]
            remoteSource.getEveryQualityList().getOrThrow().find {
                    fetchedQ -> saved != null && fetchedQ.id == saved.qualityId
            } ?: findActiveWifi().getOrThrow()
        }

    suspend fun updateCellularState(newQuality: QualitySetting): Outcome<Unit> {
        // Id -1 is DISABLED_CELL's id; choosing it only sets the flag, with no cache change and no
        // server write.
        if (newQuality.id == -1L) {
            settings.setDisabledCellular(true)
            return Outcome.Success(Unit)
        }

        settings.setDisabledCellular(false)

        // Copy of every entry, kept so the cache can be restored if resolving the other network
        // fails.
        val snapshot = cachedQualities?.mapValues { (_, v) -> PreferredQualitySetting.copy(v) }
        val wifiSetting = snapshot?.get(RadioType.WIFI)

        // The optimistic write happens only when a Wi-Fi entry is already cached; otherwise the
        // cache is rebuilt below.
        if (snapshot != null && wifiSetting != null) {
            cachedQualities = mapOf(
                RadioType.CELLULAR to newQuality.toQuality(RadioType.CELLULAR),
                RadioType.WIFI to wifiSetting
            )
        }

        // resolveWifiQuality reads through loadQualityMap, which returns the cache just written or
        // reloads it; on success both entries are rewritten from the resolved values.
        val result = Outcome.mapWith(resolveWifiQuality(), newQuality.toQuality(RadioType.CELLULAR)) { wifi, preference ->
            cachedQualities = mapOf(RadioType.CELLULAR to preference, RadioType.WIFI to wifi.toQuality(RadioType.WIFI))
        }
        if (result is Outcome.Failure) {
            // The snapshot may be null, which leaves the cache empty so the next load refetches.
            cachedQualities = snapshot
        }

        // The server write runs even when the local result failed, using the member id recorded by
        // the last load.
        val saved = remoteSource.remoteDataSource.PlatformSettingFetch(
            lastMemberId,
            newQuality.id,
            "cellular"
        ) as Outcome<Unit>

        // Success only when both the local update and the server write succeed.
        return Outcome.zip(result, saved) { _, _ -> Unit }
    }

    /**
     * Mirrors updateCellularState without a disabled branch; resolveCellularQuality returns
     * DISABLED_CELL while the flag is set, so the cache can then hold a cellular entry with id -1.
     */
    suspend fun updateWifiState(newQuality: QualitySetting): Outcome<Unit> {
        val snapshot = cachedQualities?.mapValues { (_, v) -> PreferredQualitySetting.copy(v) }
        val cellSetting = snapshot?.get(RadioType.CELLULAR)

        if (snapshot != null && cellSetting != null) {
            cachedQualities = mapOf(
                RadioType.CELLULAR to cellSetting,
                RadioType.WIFI to newQuality.toQuality(RadioType.WIFI)
            )
        }

        val result = Outcome.mapWith(resolveCellularQuality(), newQuality.toQuality(RadioType.WIFI)) { cellular, preference ->
            cachedQualities = mapOf(RadioType.CELLULAR to cellular.toQuality(RadioType.CELLULAR), RadioType.WIFI to preference)
        }

        if (result is Outcome.Failure) {
            cachedQualities = snapshot
        }

        val saved = remoteSource.remoteDataSource.PlatformSettingFetch(
            lastMemberId,
            newQuality.id,
            "wifi"
        ) as Outcome<Unit>
        return Outcome.zip(result, saved) { _, _ -> Unit }
    }

    /** At sign-out the cached preferences and the member they belong to are forgotten. */
    fun clear() {
        cachedQualities = null
        // The disabled-cellular flag in settings is left as it is.
        lastMemberId = 0
    }

    companion object {
        /**
         * The disabled entry is always put first in a successful list; a failed outcome is passed
         * on through map.
         */
        fun withDisabledEntry(q: Outcome<List<QualitySetting>>): Outcome<List<QualitySetting>> =
            q.map { buildList {
                add(DISABLED_CELL)
                addAll(it)
            } }

        /**
         * Its id -1L is the value updateCellularState treats as the disabled choice.
         */
        val DISABLED_CELL = QualitySetting(
            -1L,
            "<disabled>",
            "Disabled",
            null,
            false,
            null,
            null,
            false
            )

        /**
         * Always MOBILE, matching the category filter in loadQualityMap, so entries built here
         * look like fetched ones.
         */
        fun QualitySetting.toQuality(
            type: RadioType
        ): PreferredQualitySetting =
            PreferredQualitySetting(
                id,
                NetworkCategory.MOBILE,
                type
            )
    }

    // The settings screen shows the quality in use on each network under these names.
    suspend fun loadCellular(): Outcome<QualitySetting> = resolveCellularQuality()

    suspend fun wifiQuality(): Outcome<QualitySetting> = resolveWifiQuality()

    // The network settings name the quality of each connection: a setting's key is the connection
    // ("wifi", "cellular"), its value the quality's name. The lookups below read the qualities
    // offered once, and leave out a setting that names no offered quality.

    /** The qualities offered now; null if they can't be read. */
    suspend fun readSnapshot(): SettingsSnapshot? = remoteSource.getEveryQualityList().getOrNull()?.let { SettingsSnapshot(it) }

    /** The quality each connection of the group names, in the group's order; its resume frame is ApplySettingsContinuation. */
    @JvmName("applySettings")
    suspend fun qualitiesByConnection(group: NetworkSettingsGroup?): Map<String, QualitySetting> {
        // An unreadable list of qualities and a null group both end as an empty map.
        val settings = readSnapshot() ?: return emptyMap()
        return qualitiesNamedIn(group?.settings.orEmpty(), settings)
    }

    /** The same for each group, by the group's key; its resume frame is ApplyGroupsContinuation. */
    @JvmName("applyGroups")
    suspend fun qualitiesByGroup(groups: List<NetworkSettingsGroup>?): Map<String, Map<String, QualitySetting>> {
        val settings = readSnapshot() ?: return emptyMap()
        val map = LinkedHashMap<String, Map<String, QualitySetting>>()
        for (group in groups.orEmpty()) {
            // If two groups share a key, the later group's map replaces the earlier one, which
            // keeps its first position.
            map[group.key] = qualitiesNamedIn(group.settings.orEmpty(), settings)
        }
        return map
    }

    private fun qualitiesNamedIn(networkSettings: List<*>, settings: SettingsSnapshot): Map<String, QualitySetting> {
        val map = LinkedHashMap<String, QualitySetting>()
        for (element in networkSettings) {
            // Every element must be a NetworkSettings; the cast throws for anything else.
            val setting = element as NetworkSettings
            // A setting naming no offered quality is skipped; a repeated key keeps the last match.
            settings.findByName(setting.value)?.let { map[setting.key] = it }
        }
        return map
    }

    // What the Wi-Fi stream is asked in: the preferred Wi-Fi quality's content quality and format
    // (null for a quality that names none). Their resume frames are ResolveQualityContinuation and
    // ResolveFormatContinuation.
    @JvmName("resolveQuality")
    suspend fun wifiContentQuality(): Outcome<ContentQuality?> = resolveWifiQuality().map { it.contentQuality }

    /**
     * A quality with no format still succeeds, with a null value.
     */
    @JvmName("resolveFormat")
    suspend fun wifiContentFormat(): Outcome<ContentFormat?> = resolveWifiQuality().map { it.contentFormat }
}
