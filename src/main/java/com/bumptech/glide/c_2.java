package com.bumptech.glide;

import java.util.ArrayList;
import java.util.List;

import catalog.Curator;
import catalog.Playlist;
import catalog.Tag;

import com.obrezo.framework.shared.dto.CuratorDto;
import com.obrezo.framework.shared.dto.PlaylistDto;
import com.obrezo.framework.shared.dto.TagDto;

/**
 * Static helpers that the shipped code filed under this name; the members here are the app's own:
 * y is the mapping of a playlist from the API to the catalog's playlist.
 */
public final class c_2 {
    private c_2() {
    }

    public static Playlist y(PlaylistDto dto) {
        CuratorDto curatorDto = dto.curator;
        Curator curator = curatorDto == null ? null : new Curator(curatorDto.id, curatorDto.slug, curatorDto.name,
                curatorDto.bio, curatorDto.official, curatorDto.playCount, curatorDto.playlistsCount, curatorDto.images);
        // A playlist that the API sends without tags has none.
        List<TagDto> tagDtos = dto.tags;
        ArrayList<Tag> tags = new ArrayList<>(tagDtos == null ? 0 : tagDtos.size());
        if (tagDtos != null) {
            for (TagDto tagDto : tagDtos) {
                tags.add(new Tag(tagDto.id, tagDto.name));
            }
        }
        return new Playlist(dto.id, dto.name, dto.slug, curator, dto.description, dto.humanReadableDuration,
                dto.followCount, dto.trackCount, dto.durationSeconds, dto.playCount, dto.popularity, tags, dto.images);
    }
}
