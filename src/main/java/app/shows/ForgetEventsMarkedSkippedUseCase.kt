package app.shows

/**
 * Held by the routine use cases over the source of upcoming events; the component builds
 * it over other sources too.
 */
class ForgetEventsMarkedSkippedUseCase(@JvmField val source: Any?)
