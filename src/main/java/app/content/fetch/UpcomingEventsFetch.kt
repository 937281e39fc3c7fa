/*
 * Runs the caller's block inside D and unwraps the result. On success each event DTO is mapped
 * through M; failures keep their exception.
 */
package app.content.fetch

import app.result.Failure
import app.result.Result
import app.result.Success
import com.obrezo.framework.shared.dto.UpcomingEventDto
import com.facebook.appevents.D
import com.facebook.appevents.M
import app.outcome.unwrap

/**
 * An empty success list maps to an empty Success list.
 */
suspend fun upcomingEventsFetch(block: suspend () -> Result<List<UpcomingEventDto>>) =
    when (val result = D { block() }.unwrap()) {
        is Success -> Success(result.value.map { M(it) })
        is Failure -> Failure(result.exception)
    }
