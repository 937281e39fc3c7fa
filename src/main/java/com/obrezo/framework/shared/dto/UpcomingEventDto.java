/*
 * Immutable record of a scheduled event with start and end strings, a duration, an id, a slug and
 * a nested ShowDto. Every field is a nullable reference, id included, and the constructor stores
 * its arguments without checks, so any combination of absent values can be represented. equals,
 * hashCode and toString cover all six fields, treating nulls as equal and hashing them as 0.
 */
package com.obrezo.framework.shared.dto;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class UpcomingEventDto {

    /**
     * Start and end times are raw strings; nothing here parses them or checks that endAt follows
     * startAt or agrees with duration.
     */
    public final String endAt;

    public final Integer duration;

    /**
     * This is a boxed Long rather than a long, so unlike the other DTOs here an event can exist
     * without an id, and equals compares ids by value through areEqual.
     */
    public final Long id;

    public final ShowDto show;

    public final String slug;

    public final String startAt;

    public UpcomingEventDto(@Json(name = "start_at") String startAt, @Json(name = "end_at") String endAt, Integer duration, Long id, String slug, ShowDto showDto) {
        this.startAt = startAt;
        this.endAt = endAt;
        this.duration = duration;
        this.id = id;
        this.slug = slug;
        this.show = showDto;
    }

    public final UpcomingEventDto copy(@Json(name = "start_at") String startAt, @Json(name = "end_at") String endAt, Integer duration, Long id, String slug, ShowDto showDto) {
        return new UpcomingEventDto(startAt, endAt, duration, id, slug, showDto);
    }

    // The generated adapter reads the values through the getters a Kotlin data class has.
    public final String getStartAt() {
        return this.startAt;
    }

    public final String getEndAt() {
        return this.endAt;
    }

    public final Integer getDuration() {
        return this.duration;
    }

    public final Long getId() {
        return this.id;
    }

    public final String getSlug() {
        return this.slug;
    }

    public final ShowDto getShow() {
        return this.show;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpcomingEventDto)) {
            return false;
        }
        UpcomingEventDto upcomingEventDto = (UpcomingEventDto) obj;
        return Intrinsics.areEqual(this.startAt, upcomingEventDto.startAt) && Intrinsics.areEqual(this.endAt, upcomingEventDto.endAt) && Intrinsics.areEqual(this.duration, upcomingEventDto.duration) && Intrinsics.areEqual(this.id, upcomingEventDto.id) && Intrinsics.areEqual(this.slug, upcomingEventDto.slug) && Intrinsics.areEqual(this.show, upcomingEventDto.show);
    }

    @Override
    public final int hashCode() {
        String startAt = this.startAt;
        int showHash = 0;
        int startAtHash = startAt == null ? 0 : startAt.hashCode();
        String endAt = this.endAt;
        int endAtHash = endAt == null ? 0 : endAt.hashCode();
        Integer duration = this.duration;
        int durationHash = duration == null ? 0 : duration.hashCode();
        Long id = this.id;
        int idHash = id == null ? 0 : id.hashCode();
        String slug = this.slug;
        int slugHash = slug == null ? 0 : slug.hashCode();
        ShowDto showDto = this.show;
        if (showDto != null) {
            showHash = showDto.hashCode();
        }
        // A chain of 31-multipliers in field order; e.g. with only slug set to "a" and the rest
        // null, the result is 97 * 31 = 3007.
        return showHash + ((slugHash + ((idHash + ((durationHash + ((endAtHash + (startAtHash * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Null fields print as "null", and the nested show prints through its own toString.
        return "UpcomingEventDto(startAt=" + this.startAt + ", endAt=" + this.endAt + ", duration=" + this.duration + ", id=" + this.id + ", slug=" + this.slug + ", show=" + this.show + ")";
    }
}
