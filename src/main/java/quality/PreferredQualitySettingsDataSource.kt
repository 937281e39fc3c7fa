package quality

/** The member's preferred stream qualities, per network category and radio type. */
interface PreferredQualitySettingsDataSource
