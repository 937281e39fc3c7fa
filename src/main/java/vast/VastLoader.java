package vast;

import app.migration.LegacyDataMigrator;
import app.migration.LegacyDatabaseMigrator;
import app.migration.StringDecoder;
import app.prefs.StorageDelegate;
import app.session.ImportLegacySessionUseCase;
import javax.inject.Provider;

/**
 * Factory of the legacy data migrator: the old database, the new storage, the legacy session
 * import and the decoder, looked up on each call. The ima module's login use case hands on what it
 * gives as the data migrator.
 */
public final class VastLoader implements Provider {
    public final Provider databaseMigratorProvider;
    public final Provider storageProvider;
    public final Provider importSessionProvider;
    public final Provider decoderProvider;
    public final int kind;

    public VastLoader(Provider databaseMigratorProvider, Provider storageProvider, Provider importSessionProvider,
            Provider decoderProvider, int kind) {
        this.databaseMigratorProvider = databaseMigratorProvider;
        this.storageProvider = storageProvider;
        this.importSessionProvider = importSessionProvider;
        this.decoderProvider = decoderProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return new LegacyDataMigrator((LegacyDatabaseMigrator) this.databaseMigratorProvider.get(),
                (StorageDelegate) this.storageProvider.get(), (ImportLegacySessionUseCase) this.importSessionProvider.get(),
                (StringDecoder) this.decoderProvider.get());
    }
}
