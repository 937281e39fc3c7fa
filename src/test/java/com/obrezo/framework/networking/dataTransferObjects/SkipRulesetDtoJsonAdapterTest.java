/*
 * Reads a skip ruleset through Moshi and writes it back, checking that JSON names such as
 * window_unit map onto the fields and that required values may be neither absent nor null.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import java.util.Arrays;
import org.junit.Test;

public class SkipRulesetDtoJsonAdapterTest {
  private final JsonAdapter<SkipRulesetDto> adapter = new Moshi.Builder().build().adapter(SkipRulesetDto.class);

  @Test
  public void readsTheRulesetAndWritesItBack() throws Exception {
    SkipRulesetDto dto = adapter.fromJson("{\"listener_type\":\"free\",\"window_unit\":\"hours\",\"window_duration\":1,"
        + "\"limit\":6,\"territories\":[\"US\",\"CA\"],\"extra\":{\"a\":1},\"expires_at\":null}");
    assertEquals("free", dto.listenerType);
    assertEquals("hours", dto.unit);
    assertEquals(1, dto.windowDuration);
    assertEquals(6, dto.limit);
    assertEquals(Arrays.asList("US", "CA"), dto.territories);
    // skipsRemaining has no key and expiresAt is given as null, so both end up null.
    assertNull(dto.skipsRemaining);
    assertNull(dto.expiresAt);
    // The null fields and the unknown extra key are left out, since the adapter drops keys it did
    // not map and Moshi writes no nulls by default.
    assertEquals("{\"listener_type\":\"free\",\"window_unit\":\"hours\",\"window_duration\":1,\"limit\":6,"
        + "\"territories\":[\"US\",\"CA\"]}", adapter.toJson(dto));
  }

  @Test
  public void aRequiredValueMissingOrNullIsRejected() {
    JsonDataException missing = assertThrows(JsonDataException.class, () -> adapter.fromJson(
        "{\"listener_type\":\"free\",\"window_unit\":\"hours\",\"window_duration\":1,\"territories\":[]}"));
    // The root path is reported because missing values are checked only after the whole object has
    // been read.
    assertEquals("Required value 'limit' missing at $", missing.getMessage());
    JsonDataException nulled = assertThrows(JsonDataException.class, () -> adapter.fromJson(
        "{\"listener_type\":\"free\",\"window_unit\":null}"));
    assertEquals("Non-null value 'unit' (JSON name 'window_unit') was null at $.window_unit", nulled.getMessage());
  }
}
