/*
 * Formats one log line as thread name, timestamp, tag and message, separated by single spaces, and
 * hands it to the sink's logSink.
 */
package app.logging

import app.channel.UnfollowChannelUseCase
import kotlinx.coroutines.CoroutineScope
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

public class LogEntryWriter(
    public final val message: String,
    public final val sink: UnfollowChannelUseCase,
    public final val threadName: String,
    public final val tagName: String
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        // The null-character sequence is removed from the message before it is sent.
        val message = message.replace("\\0", "")
        // Full month name, two-digit day and 24-hour time to the millisecond, in the default
        // locale; a new formatter is built on each call.
        val timeString = SimpleDateFormat("MMMM dd H:mm:ss.SSS", Locale.getDefault()).format(Date())
        val logSink = sink.logSink
        val builder = StringBuilder()
        builder.append(threadName).append(" ").append(timeString).append(" ")
        val entry = builder.append(tagName).append(" ").append(message).toString()
        logSink.send(entry)
    }
}
