package com.facebook.appevents

import app.schedule.UpcomingEvent
import com.bumptech.glide.z
import com.obrezo.framework.shared.dto.UpcomingEventDto
import org.joda.time.DateTime
import org.joda.time.IllegalInstantException
import org.joda.time.format.ISODateTimeFormat

/** The upcoming event the API sends, with its times parsed and its show mapped. */
fun M(dto: UpcomingEventDto): UpcomingEvent = UpcomingEvent(
    parseApiDateTime(dto.startAt),
    parseApiDateTime(dto.endAt),
    dto.duration,
    dto.id,
    dto.slug,
    dto.show?.let { z(it) },
)

/**
 * The API's ISO times; a missing time, or the literal "null" some responses carry, is none. A time
 * that falls into a time zone's gap is taken as the start of its day.
 */
fun parseApiDateTime(value: String?): DateTime? {
    if (value == null || value == "null") {
        return null
    }
    return try {
        ISODateTimeFormat.dateTimeParser().parseDateTime(value)
    } catch (e: IllegalInstantException) {
        ISODateTimeFormat.dateTimeParser().parseLocalDate(value).toDateTimeAtStartOfDay()
    }
}
