/*
 * Copies the text from readLogFile into a new Log-<epoch millis>.txt file under the app's logs
 * directory and returns that file. It returns null when the directory can't be written or when any
 * step throws.
 */
package app.logging

import app.di2.FeatureFactory
import kotlinx.coroutines.CoroutineScope
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.util.Date

public class LogFileWriter(public final val environment: FeatureFactory) {
    public suspend operator fun invoke(scope: CoroutineScope): File? {
        var writer: BufferedWriter? = null
        try {
            val logDirectory = File(environment.context.filesDir, "logs")
            if (!logDirectory.exists()) {
                logDirectory.mkdirs()
            }

            // A directory that mkdirs failed to create also reports false here, so that case
            // returns null too.
            if (!logDirectory.canWrite()) {
                environment.logger.warn("Cannot write log file to path.")
                return null
            }

            val logText = environment.readLogFile()
            val logFile = File(logDirectory, "Log-" + Date().time + ".txt")
            logFile.createNewFile()
            writer = BufferedWriter(FileWriter(logFile, true))
            if (logText != null) {
                writer.write(logText)
            }
            return logFile
        } catch (e: Exception) {
            environment.logger.error("Ironic, error creating a log file...", e)
            return null
        } finally {
            // Closing flushes the buffered text before the returned file reaches the caller.
            writer?.close()
        }
    }
}
