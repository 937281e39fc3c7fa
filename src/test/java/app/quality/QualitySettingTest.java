package app.quality;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class QualitySettingTest {
  @Test
  public void displayNameAddsQualityAndFormatOnlyWhenBothAreKnown() {
    ContentFormat aac = new ContentFormat(1L, "m4a", "aac", "audio/aac", "AAC");
    ContentQuality high = new ContentQuality(2L, "320k", 320L, "High");
    assertEquals("Best (320k AAC)", new QualitySetting(3L, "best", "Best", 1L, true, aac, high, true).displayName());
    assertEquals("Best", new QualitySetting(3L, "best", "Best", 1L, true, aac, null, true).displayName());
    assertEquals("Best", new QualitySetting(3L, "best", "Best", 1L, true, null, high, true).displayName());
  }
}
