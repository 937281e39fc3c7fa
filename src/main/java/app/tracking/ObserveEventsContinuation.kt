/*
 * Builds a ListenerHub over this producer and the size holder, then hands the hub on twice.
 */
package app.tracking

import app.common.ChannelAvailability
import app.size.SizeSource
import com.bumptech.glide.h_2
import com.bumptech.glide.m_2
import com.bumptech.glide.o_2
import com.facebook.appevents.j
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun <T> ProducerScope<T>.observeEvents(
    holder: SizeSource,
    bufferSize: m_2,
    iterator: o_2,
) {
    // The same hub goes to bufferSize's C in two argument places, and again wrapped with the
    // iterator in a ChannelAvailability.
    val listener = ListenerHub(this, holder)
    bufferSize.C(listener, listener, bufferSize, h_2(0))
    j.e(this, ChannelAvailability(14, iterator, listener))
}
