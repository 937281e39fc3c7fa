/*
 * Contract for marking ad ids as seen, querying them, and clearing expired ones.
 */
package com.obrezo.data.ads;

public interface RecentlySeenAdsRepository {
  void adSeen(String adId);
  boolean hasSeenAdRecently(String adId);
  void clearExpiredAds();
}
