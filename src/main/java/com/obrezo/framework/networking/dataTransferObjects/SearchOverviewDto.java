/*
 * Groups three search result sets, for channels, shows and playlists, into one immutable value
 * with field-wise equals, hashCode and toString.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class SearchOverviewDto {
   public final SearchOverviewResultSetDto channels;
   public final SearchOverviewResultSetDto playlists;
   public final SearchOverviewResultSetDto shows;

   /**
    * Parameter order is channels, shows, playlists, which differs from the field declaration
    * order. equals, hashCode and toString all follow the parameter order.
    */
   public SearchOverviewDto(SearchOverviewResultSetDto channels, SearchOverviewResultSetDto shows, SearchOverviewResultSetDto playlists) {
      this.channels = channels;
      this.shows = shows;
      this.playlists = playlists;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if(this != other) {
         if(!(other instanceof SearchOverviewDto)) {
            return false;
         }

         SearchOverviewDto dto = (SearchOverviewDto)other;
         // areEqual delegates to SearchOverviewResultSetDto.equals and returns at the first set
         // that differs.
         if(!Intrinsics.areEqual(this.channels, dto.channels)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.shows, dto.shows)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.playlists, dto.playlists)) {
            result = false;
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      // The hash is a 31-multiplier chain over the three sets in constructor order: (channels * 31
      // + shows) * 31 + playlists.
      int hash = this.channels.hashCode() * 31;
      hash = (this.shows.hashCode() + hash) * 31;
      return this.playlists.hashCode() + hash;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder("SearchOverviewDto(channels=");
      sb.append(this.channels);
      sb.append(", shows=");
      sb.append(this.shows);
      sb.append(", playlists=");
      sb.append(this.playlists);
      sb.append(")");
      return sb.toString();
   }
}
