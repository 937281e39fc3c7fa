/*
 * Pins ShareUtils.toHashtag and truncateText against a limit of 280 characters. A text over the
 * limit has its part cut so the result is exactly 280 long and ends in an ellipsis. When the rest
 * of the text alone reaches 280, the fallback is returned instead.
 */
package app.share2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ShareUtilsTest {
  private static String repeat(char c, int n) {
    return String.valueOf(c).repeat(n);
  }

  @Test
  public void hashtagJoinsCapitalisedWordsAndSpellsOutTheAmpersand() {
    // The ampersand becomes And, the dashes drop out, and each word is capitalised.
    assertEquals("#RockAndRollOldiesX", ShareUtils.toHashtag("rock & roll -- oldies x"));
  }

  @Test
  public void longTextShortensThePartToExactlyTheLimit() {
    String part = repeat('p', 150);
    String text = repeat('r', 200) + part;

    String result = ShareUtils.truncateText(text, part, "fallback");

    assertEquals(280, result.length());
    // 200 + 79 + 1 = 280: the part keeps 79 characters and the ellipsis takes the last place.
    assertEquals(repeat('r', 200) + repeat('p', 79) + "\u2026", result);
  }

  @Test
  public void shortTextStaysAndTooLongRestTakesTheFallback() {
    assertEquals("short", ShareUtils.truncateText("short", "x", "fallback"));
    assertEquals("fallback", ShareUtils.truncateText(repeat('r', 281) + "part", "part", "fallback"));
  }

  @Test
  public void aRestOfExactlyTheLimitTakesTheFallback() {
    // 280 other characters leave no room for any of the part, so even an exact fit takes the
    // fallback.
    assertEquals("fallback", ShareUtils.truncateText(repeat('r', 280) + "part", "part", "fallback"));
  }
}
