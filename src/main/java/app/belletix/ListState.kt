package app.belletix

import org.joda.time.LocalDateTime

/**
 * The shows screen's days, as its date pager lists them: the screen hides its loading panel and
 * shows the pager once the list arrives.
 */
typealias ListState = List<LocalDateTime>
