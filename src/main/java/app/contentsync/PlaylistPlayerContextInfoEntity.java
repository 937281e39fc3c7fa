/*
 * Wraps one PlaylistDto as the row type of the PlaylistPlayerContextInfoEntity table.
 * PlayerContextInsertAdapter writes it as JSON with selector 1, and LoadPlayerContextAction reads
 * it back. Equality, hash and text form use only playlistDto and ignore the inherited id.
 */
package app.contentsync;

import kotlin.jvm.internal.Intrinsics;

import com.obrezo.framework.shared.dto.PlaylistDto;

import json.JsonBuilder;

public final class PlaylistPlayerContextInfoEntity extends JsonBuilder {
    public final PlaylistDto playlistDto;

    public PlaylistPlayerContextInfoEntity(PlaylistDto playlistDto) {
        super(2);
        this.playlistDto = playlistDto;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistPlayerContextInfoEntity)) {
            return false;
        }
        if (Intrinsics.areEqual(this.playlistDto, ((PlaylistPlayerContextInfoEntity) obj).playlistDto)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The constructor does not null-check playlistDto, so a null value makes hashCode throw
        // NullPointerException while equals still works.
        return this.playlistDto.hashCode();
    }

    @Override
    public final String toString() {
        return "PlaylistPlayerContextInfoEntity(playlistDto=" + this.playlistDto + ")";
    }
}
