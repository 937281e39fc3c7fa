package com.obrezo.framework.shared.dto;

import Sd.k_2;

import kd.o_2;
import kd.s_2;

/**
 * Scheduled event. Every field is nullable, even id, which is a boxed Long; start and end times
 * are kept as raw strings.
 */
@s_2(generateAdapter = true)
public final class UpcomingEventDto {

    public final String endAt;

    public final Integer duration;

    public final Long id;

    public final ShowDto show;

    public final String slug;

    public final String startAt;

    /**
     * Only startAt and endAt have explicit JSON names (start_at, end_at); the other keys match the
     * field names.
     */
    public UpcomingEventDto(@o_2(name = "start_at") String startAt, @o_2(name = "end_at") String endAt, Integer duration, Long id, String slug, ShowDto showDto) {
        this.startAt = startAt;
        this.endAt = endAt;
        this.duration = duration;
        this.id = id;
        this.slug = slug;
        this.show = showDto;
    }

    public final UpcomingEventDto copy(@o_2(name = "start_at") String startAt, @o_2(name = "end_at") String endAt, Integer duration, Long id, String slug, ShowDto showDto) {
        return new UpcomingEventDto(startAt, endAt, duration, id, slug, showDto);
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
        return k_2.a(this.startAt, upcomingEventDto.startAt) && k_2.a(this.endAt, upcomingEventDto.endAt) && k_2.a(this.duration, upcomingEventDto.duration) && k_2.a(this.id, upcomingEventDto.id) && k_2.a(this.slug, upcomingEventDto.slug) && k_2.a(this.show, upcomingEventDto.show);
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
        // Fields are folded in the order startAt, endAt, duration, id, slug, show, times 31 at
        // each step, with null fields counting as 0.
        return showHash + ((slugHash + ((idHash + ((durationHash + ((endAtHash + (startAtHash * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "UpcomingEventDto(startAt=" + this.startAt + ", endAt=" + this.endAt + ", duration=" + this.duration + ", id=" + this.id + ", slug=" + this.slug + ", show=" + this.show + ")";
    }
}
