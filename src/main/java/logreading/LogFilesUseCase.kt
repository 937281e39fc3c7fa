package logreading

import logs.LogfileReader
import java.io.File

/**
 * The log files the app holds, for the developer screen that lists and shares them. [kind] is
 * which of the shared class's use cases this is; the log files screen takes kind 1, the listing.
 */
class LogFilesUseCase(private val logFileManager: LogfileReader, private val kind: Int) {

    /** Empty while the app has written no log yet. */
    operator fun invoke(): List<File> = listOfNotNull(logFileManager.defaultFile())
}
