package app.di.providers

/**
 * Where the push analytics factory's events go after the marketing and push trackers: the
 * session's event log, handed on as a provider of it.
 */
interface PushAnalyticsSink
