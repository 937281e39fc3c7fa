package app.network3;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.quality.QualitySetting;

/**
 * Plain mutable holder: the full list starts null (not read yet), the lists by connection empty.
 */
public final class NetworkConfig {

    public List<QualitySetting> items;

    public Map<String, List<QualitySetting>> values = Collections.emptyMap();
}
