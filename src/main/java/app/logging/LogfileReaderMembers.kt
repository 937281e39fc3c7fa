package app.logging

import android.content.Context
import app.di2.FeatureFactory
import logging.Logger2

/*
 * The log-file reader is FeatureFactory's kind 3 form: its constructor keeps the context in
 * primary and its "LogfileReader" logger in tertiary, and the shared read of the app's log takes
 * the form itself. The log-file writer reads them under these names.
 */

val FeatureFactory.context: Context
    get() = primary as Context

val FeatureFactory.logger: Logger2
    get() = tertiary as Logger2

suspend fun FeatureFactory.readLogFile(): String? = FeatureFactory.readLogFile(this) as String?
