@file:JvmName("HeaderBannerInfoFactory")

package app.belletix

import app.channels.Channel

/**
 * The show details screen builds its banner under these names: the show's artists are the
 * banner's artist line, its image (read from the show's untyped image map) the image template,
 * and the channel's playing state the play flag. The banner has no place for the show's id or a
 * periodicality, so the id goes unused.
 */
fun HeaderBannerInfo(
    title: String?,
    @Suppress("UNUSED_PARAMETER") id: Long,
    subtitle: String?,
    time: String?,
    channel: Channel?,
    imageUrl: Any?,
    isChannelPlaying: Boolean?,
): HeaderBannerInfo = HeaderBannerInfo(title, subtitle, null, time, channel, imageUrl as String?, isChannelPlaying)

/** A page of a show's episodes as its loader names it: the last page is the one nothing follows. */
fun PreviousItems(items: List<*>, isLastPage: Boolean): PreviousItems = PreviousItems(ArrayList(items), isLastPage)
