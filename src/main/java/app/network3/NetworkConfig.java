package app.network3;

import java.util.List;
import java.util.Map;

import app.quality.QualitySetting;

/**
 * Plain mutable holder with no defaults; both fields start null.
 */
public final class NetworkConfig {

    public List<QualitySetting> items;

    public Map<String, List<QualitySetting>> values;
}
