/*
 * Saves and reads a single generated UUID string under a fixed key in the injected key-value
 * storage, and reports a missing value as a Failure.
 */
package com.obrezo.data.ads

import ads.UuidStore
import app.prefs.StorageDelegate
import app.result.Failure
import app.result.Result
import app.result.Success

class GeneratedUuidRepositoryImpl
constructor(
    private val keyValueAdapter: StorageDelegate
) : UuidStore {
    override suspend fun setGeneratedUuid(uuid: String) {
        keyValueAdapter.storage.updateByKey(GENERATED_UUID_KEY, uuid)
    }

    override suspend fun getGeneratedUuid(): Result<String> {
        val uuid = keyValueAdapter.storage.fetchByKey(GENERATED_UUID_KEY) as String?
        if (uuid != null) return Success(uuid)
        return Failure(IllegalStateException("No stored generated uuid"))
    }

    companion object {
        private const val TAG = "GeneratedUuidRepositoryImpl"
        /**
         * The key is prefixed with the class name, giving
         * "GeneratedUuidRepositoryImpl.GENERATED_UUID".
         */
        const val GENERATED_UUID_KEY = "$TAG.GENERATED_UUID"
    }
}
