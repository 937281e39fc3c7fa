@file:JvmName("LogFileComponents")

package logreading

import app.di3.AppComponent
import javax.inject.Provider
import logs.LogfileReader

/**
 * The reader of the app's log files over the application context, as the contact form gets it;
 * it keeps no state, so a new one each time reads the same files.
 */
val AppComponent.logFileManagerProvider: Provider<LogfileReader>
    get() = Provider { LogfileReader(contextProvider.get()) }
