/*
 * Describes where a track dialog was opened from as one of three parcelable variants: channel,
 * playlist or show. Each variant turns itself into the matching app.model2 context through
 * toContext. Channel and playlist hold a long id, a string key or slug, and a name. Show wraps a
 * ShowEpisodeParcelable and rebuilds a Show, an Episode and that episode's track list from it.
 * Each variant writes its own fields, so the creator paired with it must read them back in the
 * same order.
 */
package com.obrezo.app.ui.track;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import app.model2.BloomFilter;
import app.model2.Artist;
import app.model2.Content;
import app.model2.ContextData;
import app.model2.ShowEpisode;
import app.model2.Track2;
import app.model2.TrackVotes;
import app.schedule.Episode;
import app.schedule.Show;

import java.util.ArrayList;
import java.util.List;

public interface TrackDialogContextData extends Parcelable {

  /**
   * TrackDialog calls this when building the sharable track; each implementation here builds new
   * model objects on every call.
   */
  ContextData toContext();

  public static final class ChannelContextData implements TrackDialogContextData {
    
    public final long id;
    public final String key;
    public final String name;
    
    public static final Parcelable.Creator<ChannelContextData> CREATOR = new ChannelContextDataCreator();
    
    /**
     * The parameter order (key, id, name) differs from the field and parcel order (id, key, name).
     */
    public ChannelContextData(String key, long id, String name) {
      this.id = id;
      this.key = key;
      this.name = name;
    }
    
    @Override
    public ContextData toContext() {
      return new app.model2.ChannelContextData(key, id, name);
    }
    
    @Override
    public int describeContents() {
      return 0;
    }
    
    public boolean equals(Object o) {
      if (this == o) return true;
      
      if (!(o instanceof ChannelContextData)) return false;
      
      if (id != ((ChannelContextData)o).id) return false;
      
      if (!Intrinsics.areEqual(key, ((ChannelContextData)o).key)) return false;
      
      if (!Intrinsics.areEqual(name, ((ChannelContextData)o).name)) return false;
      
      return true;
    }
    
    public int hashCode() {
      // Folds the 64-bit id into 32 bits, then mixes in key and name with factor 31. For example,
      // id 5 with a null key and name gives 5, then 155, then 4805.
      int result = (int) (id ^ id >>> 32);
      result = result * 31 + (key != null ? key.hashCode() : 0);
      result = result * 31 + (name != null ? name.hashCode() : 0);
      return result;
    }
    
    public String toString() {
      return "ChannelContextData(id=" + id + ", key=" + key + ", name=" + name + ')';
    }
    
    /**
     * Writes the long id, then key, then name, and a reader must take them in that order. Either
     * string may be null, which writeString accepts.
     */
    public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      
      out.writeLong(id);
      
      out.writeString(key);
      
      out.writeString(name);
    }
  }

  public static final class PlaylistContextData implements TrackDialogContextData {
    
    public final long id;
    public final String slug;
    public final String name;
    
    public static final Parcelable.Creator<PlaylistContextData> CREATOR = new PlaylistContextDataCreator();
    
    /**
     * Same shape as the channel variant, with slug in place of key. The parameters again come in a
     * different order from the parcel.
     */
    public PlaylistContextData(String slug, long id, String name) {
      this.id = id;
      this.slug = slug;
      this.name = name;
    }
    
    @Override
    public ContextData toContext() {
      return new app.model2.PlaylistContextData(slug, id, name);
    }
    
    @Override
    public int describeContents() {
      return 0;
    }
    
    public boolean equals(Object o) {
      if (this == o) return true;
      
      if (!(o instanceof PlaylistContextData)) return false;
      
      if (id != ((PlaylistContextData)o).id) return false;
      
      if (!Intrinsics.areEqual(slug, ((PlaylistContextData)o).slug)) return false;
      
      if (!Intrinsics.areEqual(name, ((PlaylistContextData)o).name)) return false;
      
      return true;
    }
    
    public int hashCode() {
      // Same scheme as the channel hash, so a channel and a playlist with equal values hash alike,
      // though equals still keeps them apart by type.
      int result = (int) (id ^ id >>> 32);
      result = result * 31 + (slug != null ? slug.hashCode() : 0);
      result = result * 31 + (name != null ? name.hashCode() : 0);
      return result;
    }
    
    public String toString() {
      return "PlaylistContextData(id=" + id + ", slug=" + slug + ", name=" + name + ')';
    }
    
    public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      
      out.writeLong(id);
      
      out.writeString(slug);
      
      out.writeString(name);
    }
  }

  public static final class ShowContextData implements TrackDialogContextData {
    
    public final ShowEpisodeParcelable showEpisode;
    
    public static final Parcelable.Creator<ShowContextData> CREATOR = new ShowContextDataCreator();
    
    /**
     * showEpisode must be non-null, which toContext and hashCode rely on.
     */
    public ShowContextData(ShowEpisodeParcelable showEpisode) {
      Intrinsics.checkNotNullParameter(showEpisode, "showEpisode");
      this.showEpisode = showEpisode;
    }
    
    @Override
    public ContextData toContext() {
      final ShowEpisodeParcelable showEpisodeParcelable = showEpisode;
      final ShowParcelable showParcelable = showEpisodeParcelable.show;

      // Only the show's id, name and slug carry over; every other Show argument is passed as null.
      final Show show = new Show(
          showParcelable.id, null, showParcelable.name, null, null, null, null, null, null, null, null, null, showParcelable.slug, null, null, null
      );

      final EpisodeParcelable episodeParcelable = showEpisodeParcelable.episode;

      // Pre-sizes the list to the track count when tracks is a Collection, otherwise to 10.
      List tracks = new ArrayList(CollectionsKt.collectionSizeOrDefault(episodeParcelable.tracks, 10));

      // Tracks are converted in iteration order. Each gets the same null handling for content,
      // votes and artist as in TrackDialog, plus its player context, expiry and start time.
      for (TrackWithContextParcelable trackParcelable : (Iterable<? extends TrackWithContextParcelable>) episodeParcelable.tracks) {
        final Content content = trackParcelable.content != null ? trackParcelable.content.toContent() : null;
        final TrackVotesParcelable trackVotesParcelable = trackParcelable.votes;

        final TrackVotes votes = trackVotesParcelable != null ? new TrackVotes(
            trackVotesParcelable.upVotes,
            trackVotesParcelable.downVotes,
            new BloomFilter(
                trackVotesParcelable.whoUpvoted.size,
                trackVotesParcelable.whoUpvoted.hashes,
                trackVotesParcelable.whoUpvoted.seed,
                trackVotesParcelable.whoUpvoted.bits
            ),
            new BloomFilter(
                trackVotesParcelable.whoDownvoted.size,
                trackVotesParcelable.whoDownvoted.hashes,
                trackVotesParcelable.whoDownvoted.seed,
                trackVotesParcelable.whoDownvoted.bits
            )
        ) : null;

        final ArtistParcelable artistParcelable = trackParcelable.artist;
        final Artist artist = artistParcelable != null ? new Artist(
            artistParcelable.id, artistParcelable.name, artistParcelable.shortBiography
        ) : null;

        // The fourth Track2 argument is always null here.
        tracks.add(new Track2(
            trackParcelable.playerContext,
            trackParcelable.expiresOn,
            trackParcelable.startsAt,
            null,
            trackParcelable.id,
            trackParcelable.duration,
            trackParcelable.title,
            trackParcelable.displayArtist,
            trackParcelable.isExplicit,
            trackParcelable.status,
            content,
            votes,
            artist,
            trackParcelable.metadata
        ));
      }

      final String key = episodeParcelable.slug;
      final boolean isFree = episodeParcelable.isFree;

      // The episode's slug becomes the key of the Episode.
      final Episode episode = new Episode(
          key,
          episodeParcelable.startAt,
          episodeParcelable.artistsTagline,
          tracks,
          isFree
      );

      ShowEpisode showEpisode = new ShowEpisode(show, episode, showEpisodeParcelable.channelId);

      return new app.model2.ShowContextData(showEpisode);
    }
    
    @Override
    public int describeContents() {
      return 0;
    }
    
    public boolean equals(Object o) {
      if (this == o) return true;
      
      if (!(o instanceof ShowContextData)) return false;
      
      if (!Intrinsics.areEqual(showEpisode, ((ShowContextData)o).showEpisode)) return false;
      
      return true;
    }
    
    public int hashCode() {
      return showEpisode.hashCode();
    }
    
    public String toString() {
      return "ShowContextData(showEpisode=" + showEpisode + ')';
    }
    
    public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      
      // No presence flag or type tag is written: the whole payload is the show episode's own, so
      // the paired creator must read exactly that.
      showEpisode.writeToParcel(out, flags);
    }
  }
}
