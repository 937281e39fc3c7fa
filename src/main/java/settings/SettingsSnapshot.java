package settings;

import java.util.List;

import app.quality.QualitySetting;

/**
 * The stream qualities offered at one moment. The network settings name a quality by its name, so
 * a lookup by name finds it here; the first quality of a name wins.
 */
public final class SettingsSnapshot {
    public final List<QualitySetting> qualities;

    public SettingsSnapshot(List<QualitySetting> qualities) {
        this.qualities = qualities;
    }

    // Null when no offered quality has this name.
    public final QualitySetting findByName(String name) {
        for (QualitySetting quality : qualities) {
            if (quality.name.equals(name)) {
                return quality;
            }
        }
        return null;
    }
}
