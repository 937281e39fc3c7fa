/*
 * Reads key/value pairs from a legacy database through sqlHelper, renames each known key with
 * legacyKeyMap, decodes each value with dataDecoder into an Int, Long, Boolean or String, and
 * writes it to newStorage. deleteLegacyDatabase runs the whole migration and then closes and
 * deletes the database file, all under one mutex so two calls cannot interleave. The memberSession
 * value is parsed as XML to pull out a session key, which is passed to importLegacySessionUseCase
 * rather than stored. A failure on one key is logged, and the remaining keys still run.
 */
package app.migration

import logging.Logger2
import app.prefs.StorageDelegate
import app.migration.DataPreferences as LegacyValueType
import app.session.ImportLegacySessionUseCase
import app.tasks.LegacyMigrationTask
import java.io.ByteArrayInputStream
import java.io.File
import java.nio.ByteBuffer
import javax.xml.parsers.DocumentBuilderFactory
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.w3c.dom.Document
import org.xml.sax.SAXParseException

class LegacyDataMigrator(
    private val sqlHelper: LegacyDatabaseMigrator,
    private val newStorage: StorageDelegate,
    private val importLegacySessionUseCase: ImportLegacySessionUseCase,
    private val dataDecoder: StringDecoder,
) : LegacyMigrationTask {
    private val logger = Logger2("LegacyDataMigrator")
    /**
     * Guards only deleteLegacyDatabase; calling migrateAllLegacyData directly does not take this
     * lock.
     */
    private val mutex = Mutex()

    // Migrates the legacy data, then removes the legacy database file.
    override suspend fun deleteLegacyDatabase() = mutex.withLock {
        // Migration must finish before the file is removed. If loadUnknownKeys returns null,
        // nothing is migrated, but deletion still proceeds.
        migrateAllLegacyData()
        val dbFile = File(sqlHelper.dbPath)
        if (dbFile.exists()) {
            // Close the database connection, if any, before deleting the file.
            sqlHelper.database?.close()
            dbFile.delete()
        }
    }

    // This function migrates an individual value from the old database to the new storage system.
    private suspend fun migrateValue(key: String, value: Any) {
        logger.info("Migrating $key")
        // Branches match the new key names from legacyKeyMap, not the legacy ones. Because the
        // when has no else branch, a key that matches no branch is ignored.
        when (key) {
            //Ints
            "appDaysUsed" -> {
                // toInt throws on non-numeric text, and migrateAllLegacyData catches that and
                // skips the key. The round trip through Int normalises the text, e.g. "007" is
                // stored as "7".
                val decodedInt = dataDecoder.decode(value).toInt()
                val intString = decodedInt.toString(radix = 10)
                // putString and putLong take the value first and the key second, while putBoolean
                // takes the key first.
                newStorage.putString(intString, key)
            }

            //Longs
            "appLastUsed" -> {
                // A value of any other type throws ClassCastException here, which the caller
                // catches and logs.
                val decoded =
                    value as UByteArray
                // The bytes are reversed because ByteBuffer reads big-endian, so the stored double
                // is treated as little-endian. After reversal, bytes 0 to 7 are read, which means
                // fewer than eight decoded bytes throw an exception. The double is truncated
                // toward zero, e.g. 12.9 becomes 12.
                val decodedLong = ByteBuffer.wrap(
                    dataDecoder.decode(decoded, LegacyValueType.DOUBLE)
                        .copyOf()
                        .reversedArray(),
                    0,
                    8
                ).double.toLong()
                newStorage.putLong(decodedLong, key)
            }

            //special cases
            "memberSession" -> migrateMemberSession(dataDecoder.decode(value))

            "useDisabledCellularQuality" -> {
                // toBoolean returns true only for "true" in any letter case, so "1" or "yes"
                // migrate as false.
                newStorage.putBoolean(key, dataDecoder.decode(value).toBoolean())
            }

            "unprocessedPlaybackPerformanceEvents" -> {
                // Not migrated.
            }


            //booleans
            "isPremium",
            "displayNowPlayingInfo",
            "openPlayerOnTuneIn",
            "enableThirdPartyEqs",
            "keepScreenOn",
            "hasSeenShowRemindersTip",
            "shouldShowGenericNotification",
            "belleTixRemindersEnabled",
            "shouldShowOpenPlayerAlert",
                -> {
                val decoded = value as UByteArray
                // Only the first decoded byte counts: 1 gives true, and any other byte, including
                // 2, gives false. An empty result throws, and the key is skipped.
                val decodedBoolean = dataDecoder.decode(decoded, LegacyValueType.BOOLEAN)[0] == 1.toByte()
                newStorage.putBoolean(key, decodedBoolean)
            }

            //strings
            "incomingUrl",
            "adGuid",
            "incomingTargetUrl",
            "persistedGoogleCastConnection",
            "subscribedShowIds",
            "recentPurchaseDescription",
            "inAppPendingPurchase",
                -> newStorage.putString(dataDecoder.decode(value), key)

            "lastChannelId",
            "notificationDialogAttempt",
            "inAppPendingPurchaseMemberId",
                -> {
                val decoded =
                    value as UByteArray
                // Uses the same little-endian reversal as appLastUsed but reads a 64-bit integer
                // directly, e.g. decoded bytes 2A 00 00 00 00 00 00 00 give 42.
                val decodedLong = ByteBuffer.wrap(
                    dataDecoder.decode(decoded, LegacyValueType.INT64).copyOf().reversedArray(),
                    0,
                    8
                ).long
                newStorage.putLong(decodedLong, key)
            }
        }
    }


    /**
     * Migrates all known legacy data to the new storage system using the disk cache.
     */
    suspend fun migrateAllLegacyData() {
        val legacyData = sqlHelper.loadUnknownKeys() ?: return

        for ((oldKey, value) in legacyData) {
            // The legacy name is looked up here, e.g. "LastChannelId" becomes "lastChannelId",
            // which selects the Long branch in migrateValue.
            val newKey = legacyKeyMap[oldKey]
            if (newKey == null) {
                logger.debug("Found unknown key $oldKey in legacy DB, skipping")
                continue
            }

            try {
                migrateValue(newKey, value)
            } catch (e: Throwable) {
                logger.error("Error migrating data for $newKey, skipping", e)
            }
        }
    }

    suspend fun migrateMemberSession(memberSessionXml: String) {
        // key ends up null when the XML fails to parse or when the root has no direct child named
        // "key".
        val key = try {
            val inputStream = ByteArrayInputStream(memberSessionXml.toByteArray())
            val documentBuilder =
                DocumentBuilderFactory.newInstance().newDocumentBuilder()
            val document: Document = documentBuilder.parse(inputStream)
            val root = document.documentElement
            // Only direct children of the root are searched, and the first one named "key" wins.
            // Its textContent includes any nested text, e.g. <session><key>abc</key></session>
            // yields "abc".
            val keyFromXml: String? = (0 until root.childNodes.length)
                .firstOrNull {
                    root.childNodes.item(it).nodeName == "key"
                }?.let {
                    root.childNodes.item(it).textContent
                }
            keyFromXml
        } catch (e: SAXParseException) {
            logger.error(
                "Failed to parse XML from legacy member session, aborting",
                e
            )
            null
        }
        if (key == null) {
            logger.warn("migrateMemberSession: no session key extracted, aborting.")
            return
        }

        // Only a Failure result is acted on, by logging it; any other result ends the method with
        // nothing further done.
        val importResponse = importLegacySessionUseCase.importSession(key)

        if (importResponse is app.result.Result.Failure) {
            logger.error("Failed to get member session from API:", importResponse.throwable)
        }
    }

    /**
     * Map of old keys to new keys.
     */
    companion object {
        /**
         * Left-hand names are the keys read from the legacy database, and right-hand names are the
         * branches of migrateValue. "PlaybackPerformanceReporter.UnprocessedEvents" is mapped so
         * it is recognised, but its branch writes nothing.
         */
        private val legacyKeyMap = mapOf(
            "Application.AppDaysUsed" to "appDaysUsed",
            "Application.AppLastUsed" to "appLastUsed",
            "isPremium" to "isPremium",
            "openPlayerOnTuneIn" to "openPlayerOnTuneIn",
            "enableThirdPartyEqualizers" to "enableThirdPartyEqs",
            "InAppPurchaseManager.PendingPurchase" to "inAppPendingPurchase",
            "InAppPurchaseManager.PendingPurchaseMemberId" to "inAppPendingPurchaseMemberId",
            "InAppPurchaseManager.RecentPurchaseDescription" to "recentPurchaseDescription",
            "LastChannelId" to "lastChannelId",
            "displayNowPlayingInfo" to "displayNowPlayingInfo",
            "hasSeenTipAboutShowReminder" to "hasSeenShowRemindersTip",
            "subscribedShowIds" to "subscribedShowIds",
            "shouldShowGenericNotificaiton" to "shouldShowGenericNotification", // spelled wrong in legacy code
            "notificationDialogAttemptKey" to "notificationDialogAttempt",
            "shouldShowOpenPlayerAlert" to "shouldShowOpenPlayerAlert",
            "memberSession" to "memberSession",
            "useDisabledCellularQuality" to "useDisabledCellularQuality",
            "followed_shows_global_reminder_key" to "belleTixRemindersEnabled",
            "keepScreenOn" to "keepScreenOn",
            "SplashActivity.IncomingUrl" to "incomingUrl",
            "SplashActivity.TargetIncomingUrl" to "incomingTargetUrl",
            "persistedGoogleCastConnection" to "persistedGoogleCastConnection",
            "AdGuidKey" to "adGuid",
            "PlaybackPerformanceReporter.UnprocessedEvents" to "unprocessedPlaybackPerformanceEvents"
        )
    }
}
