package app.preferences.sync

import api.trackvotes.DataPreferencesApi
import kotlinx.coroutines.CoroutineDispatcher
import logging.Logger2

/**
 * The member's data preferences on the server. The loads run on [dispatcher] (the repository
 * switches to it), and their failures are logged under this source's name.
 */
class DataPreferencesRemoteSource(
    @JvmField val api: DataPreferencesApi,
    @JvmField val dispatcher: CoroutineDispatcher,
) : datasource.DataSource {
    @JvmField val log = Logger2("DataPreferencesRemoteDataSourceImpl")
}
