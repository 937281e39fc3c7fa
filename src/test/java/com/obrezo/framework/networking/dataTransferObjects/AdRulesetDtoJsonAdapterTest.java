/*
 * Reads ad rulesets through Moshi's adapter for the DTO, checking that snake_case keys land in
 * their fields, that unknown keys are skipped and that required block fields are enforced.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import org.junit.Test;

/** The ad rulesets the ads service answers: blocks with their limits, network and position required. */
public class AdRulesetDtoJsonAdapterTest {
  private final JsonAdapter<AdRulesetDto> adapter = new Moshi.Builder().build().adapter(AdRulesetDto.class);

  @Test
  public void readsEachBlockWithItsLimits() throws Exception {
    AdRulesetDto ruleset = adapter.fromJson("{\"blocks\":[{\"network\":\"ima\",\"position\":\"preroll\","
        + "\"media_type\":\"audio\",\"minimum_interval_seconds\":900,\"minimum_member_freshness_hours\":24,"
        + "\"max_ads_requested\":2,\"unknown\":true}]}");
    AdBlockDto block = (AdBlockDto) ruleset.blocks.get(0);
    assertEquals("ima", block.network);
    assertEquals("preroll", block.position);
    assertEquals("audio", block.mediaType);
    assertEquals(Integer.valueOf(900), block.minimumIntervalSeconds);
    assertEquals(Integer.valueOf(24), block.minimumMemberFreshnessHours);
    assertEquals(Integer.valueOf(2), block.maxAdsRequested);
    // No interval key is given, so interval stays null; minimum_interval_seconds fills a different
    // field.
    assertNull(block.interval);
  }

  @Test
  public void aBlockWithoutNetworkOrPositionIsRejected() {
    JsonDataException missing = assertThrows(JsonDataException.class,
        () -> adapter.fromJson("{\"blocks\":[{\"network\":\"ima\"}]}"));
    // The missing field is found only after the block's object is closed, when the reader's path
    // already points past it, so the first block is reported at index 1.
    assertEquals("Required value 'position' missing at $.blocks[1]", missing.getMessage());
    // A null network fails just as a missing position does.
    assertThrows(JsonDataException.class, () -> adapter.fromJson("{\"blocks\":[{\"network\":null,\"position\":\"preroll\"}]}"));
  }
}
