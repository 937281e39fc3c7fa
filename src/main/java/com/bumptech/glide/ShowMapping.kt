package com.bumptech.glide

import app.channels.Channel
import app.channels.SimilarChannel
import app.mapping.toArtist
import app.schedule.Show
import com.facebook.appevents.M
import com.facebook.appevents.parseApiDateTime
import com.obrezo.framework.shared.dto.ChannelDto
import com.obrezo.framework.shared.dto.ShowDto

/**
 * The show the API sends, as the app holds it: its times parsed, its channels and artists mapped
 * one by one, and its upcoming event mapped with it.
 */
fun z(dto: ShowDto): Show = Show(
    dto.id,
    dto.parentShowId,
    dto.name,
    dto.artistsTagline,
    dto.artists?.mapTo(ArrayList()) { it.toArtist() },
    dto.description,
    dto.descriptionHtml,
    dto.assetId,
    dto.channels?.mapTo(ArrayList()) { it.toChannel() },
    parseApiDateTime(dto.nextStartAt),
    parseApiDateTime(dto.nextEndAt),
    dto.humanReadableSchedule,
    dto.slug,
    dto.following,
    dto.upcomingEvent?.let { M(it) },
    dto.images,
)

internal fun ChannelDto.toChannel() = Channel(
    id,
    assetId,
    key,
    name,
    assetUrl,
    channelDirector,
    description,
    adDfpUnitId,
    similarChannels?.mapTo(ArrayList()) { SimilarChannel((it as com.obrezo.framework.shared.dto.SimilarChannelDto).similarChannelId) },
    images,
)
