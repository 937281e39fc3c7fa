/*
 * Describes one scheduled airing of a show with its start, end, duration, id and slug, and derives
 * display text from it. getArtistsName strips a leading credit word from the show's tagline,
 * getTitle joins that result with the show name, and describe builds a log line naming the first
 * channel. toPlayableItem wraps one track into a free single-track Episode inside a ShowEpisode.
 * Without a show, the artists name, title and playable item are all null.
 */
package app.schedule;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import app.channels.Channel;
import app.model2.ShowEpisode;
import app.model2.Track;
import app.player.monitor.PlayerContextType;
import app.coroutines2.HashUtils;

import com.mbridge.msdk.d.c_2;

import java.util.List;
import java.util.regex.Pattern;

import org.joda.time.DateTime;

public final class UpcomingEvent {
    public final Show show;
    public final Long id;
    public final Integer duration;
    public final DateTime endAt;
    public final String slug;
    public final DateTime startAt;

    public UpcomingEvent(DateTime dateTime, DateTime dateTime2, Integer num, Long l, String s, Show show) {
        super();
        this.startAt = dateTime;
        this.endAt = dateTime2;
        this.duration = num;
        this.id = l;
        this.slug = s;
        this.show = show;
    }

    // The use cases that date the schedule read the start as startTime.
    public final DateTime getStartTime() {
        return startAt;
    }

    // Show's artists tagline without a leading "with" / "presented by".
    public final String getArtistsName() {
        String artistsName = null;
        Show show = this.show;
        if (show == null) {
            return null;
        }
        // The pattern is anchored at the start, so at most one leading credit is removed. For
        // example, "with DJ A" gives "DJ A" and "Presented  By Crew" gives "Crew". "Without Words"
        // stays whole because \b fails before the "o", and "WITH X" stays whole because only the
        // first letter may be upper case.
        Pattern compile = Pattern.compile("^(?:[wW]ith|[Pp]resented\\s+[Bb]y)\\b\\s*");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        String tagline = show.artistsTagline;
        // A show with no tagline yields null, which getTitle treats as having no artists.
        if (tagline != null) {
            artistsName = compile.matcher(tagline).replaceAll("");
            Intrinsics.checkNotNullExpressionValue(artistsName, "replaceAll(...)");
        }
        return artistsName;
    }

    public final String describe() {
        String s;
        Show show = this.show;
        if (show != null) {
            Channel firstChannel = show.getFirstChannel();
            if (firstChannel != null) {
                StringBuilder channelBuilder = new StringBuilder().append(firstChannel.name).append("(");
                // When the show has a first channel, the channel text is its name followed by its
                // id in parentheses; every other case becomes "[null]".
                s = HashUtils.appendLongAndEnd(firstChannel.id, ")", channelBuilder);
                if (s == null) {
                    s = "[null]";
                }
            } else {
                s = "[null]";
            }
        } else {
            s = "[null]";
        }
        // Appends the slug, event id, channel text and startAt after the quoted show name, for log
        // output.
        return c_2.p("\"", show != null ? show.name : null, "\": ").append(this.slug).append(" (id: ").append(this.id)
                .append(") on ").append(s).append(" startAt: ").append(this.startAt).toString();
    }

    /**
     * Calls getArtistsName up to three times, compiling the pattern on each call; every call reads
     * the same tagline, so the results agree.
     */
    public final String getTitle() {
        Show show = this.show;
        if (show == null) {
            return null;
        }
        // Without an artists name the title is the show's name alone, with no separator.
        if (getArtistsName() == null) {
            return show.name;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(getArtistsName());
        sb.append(show.name);
        // The separator goes right after the artists name. For example, "DJ A" and "Night" give
        // "DJ A - Night".
        if (!Intrinsics.areEqual(getArtistsName(), "") && !Intrinsics.areEqual(show.name, "")) {
            String artistsName = getArtistsName();
            sb.insert(artistsName != null ? artistsName.length() : 0, " - ");
        }
        return sb.toString();
    }

    public final ShowEpisode toPlayableItem(Track track) {
        Intrinsics.checkNotNullParameter(track, "track");
        ShowEpisode showEpisode = null;
        Show show = this.show;
        if (show != null) {
            String str = show.artistsTagline;
            // The track goes through withContext with Radio and this event's start, and that
            // result becomes the episode's only track.
            List tracks = CollectionsKt.listOf(track.withContext(PlayerContextType.Radio, null, this.startAt));
            // The episode reuses the event's slug and start and the show's tagline, and is always
            // marked free.
            Episode episode = new Episode(this.slug, this.startAt, str, tracks, true);
            Channel firstChannel = show.getFirstChannel();
            // The channel id is null when the show has no channels.
            showEpisode = new ShowEpisode(show, episode, firstChannel != null ? Long.valueOf(firstChannel.id) : null);
        }
        return showEpisode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpcomingEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startAt, ((UpcomingEvent) other).startAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endAt, ((UpcomingEvent) other).endAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, ((UpcomingEvent) other).duration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, ((UpcomingEvent) other).id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slug, ((UpcomingEvent) other).slug)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.show, ((UpcomingEvent) other).show)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        DateTime dateTime = this.startAt;
        // Uses the same 31-multiplier chain as the other value types, with 0 for each null field.
        int hashCode = (dateTime == null ? 0 : dateTime.hashCode()) * 31;
        DateTime dateTime2 = this.endAt;
        int hashCode2 = (hashCode + (dateTime2 == null ? 0 : dateTime2.hashCode())) * 31;
        Integer num = this.duration;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        Long l = this.id;
        int hashCode4 = (hashCode3 + (l == null ? 0 : l.hashCode())) * 31;
        String s = this.slug;
        int hashCode5 = (hashCode4 + (s == null ? 0 : s.hashCode())) * 31;
        Show show = this.show;
        return hashCode5 + (show == null ? 0 : show.hashCode());
    }

    @Override
    public final String toString() {
        return "UpcomingEvent(startAt=" + this.startAt + ", endAt=" + this.endAt + ", duration=" + this.duration + ", id=" + this.id + ", slug=" + this.slug + ", show=" + this.show + ')';
    }
}
