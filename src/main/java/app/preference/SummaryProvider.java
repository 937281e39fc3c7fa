package app.preference;

import androidx.preference.Preference;

/**
 * A provider for the preference summary.
 */
public interface SummaryProvider {
  /**
   * Provide the summary.
   *
   * @param preference the preference
   * @return the summary
   */
  CharSequence summarize(Preference preference);
}
