/*
 * Wraps one EpisodeDto as the row type of the ShowEpisodePlayerContextInfoEntity table.
 * PlayerContextInsertAdapter writes it as JSON under any selector other than 0 and 1, and
 * LoadPlayerContextAction reads it back. Equality, hash and text form use only episodeDto and
 * ignore the id.
 */
package app.contentsync;

import kotlin.jvm.internal.Intrinsics;

import com.obrezo.framework.shared.dto.EpisodeDto;

import json.JsonBuilder;

public final class ShowEpisodePlayerContextInfoEntity extends JsonBuilder {
    public final EpisodeDto episodeDto;

    public ShowEpisodePlayerContextInfoEntity(EpisodeDto episodeDto) {
        super(2);
        this.episodeDto = episodeDto;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowEpisodePlayerContextInfoEntity)) {
            return false;
        }
        if (Intrinsics.areEqual(this.episodeDto, ((ShowEpisodePlayerContextInfoEntity) obj).episodeDto)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The constructor does not null-check episodeDto, so a null value makes hashCode throw
        // NullPointerException.
        return this.episodeDto.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowEpisodePlayerContextInfoEntity(episodeDto=" + this.episodeDto + ")";
    }
}
