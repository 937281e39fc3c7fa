// Stand-in for androidx.room.RoomDatabase as Room 2.7's Kotlin-generated databases extend it
// (AAR only), under its callers' name and with their short member names: f the open delegate,
// e the invalidation tracker, d the auto-migrations, k the auto-migration specs, m the type
// converters each DAO needs. The Room 2.6 members of the stand-in are answered from them.
package v9;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import u9.w_2;

/**
 * Bridges the Room 2.6 hooks to the short-named members: the open helper wraps f()'s delegate and
 * its hashes, the tracker is e(), and Class keys are turned into KClass for d and back from the
 * results of k and m.
 */
public abstract class t_2 extends RoomDatabase {

    public abstract w_2 f();

    public abstract h_2 e();

    public List<?> d(LinkedHashMap<?, ?> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    public Set<?> k() {
        return new HashSet<>();
    }

    public LinkedHashMap<?, ?> m() {
        return new LinkedHashMap<>();
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        w_2 delegate = f();
        RoomOpenHelper callback = new RoomOpenHelper(configuration, delegate, delegate.identityHash,
                delegate.legacyIdentityHash);
        return configuration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(
                configuration.context, configuration.name, callback, false, false));
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return e();
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Migration> getAutoMigrations(Map<Class<?>, Object> autoMigrationSpecs) {
        LinkedHashMap<KClass<?>, Object> specs = new LinkedHashMap<>();
        for (Map.Entry<Class<?>, Object> entry : autoMigrationSpecs.entrySet()) {
            specs.put(JvmClassMappingKt.getKotlinClass(entry.getKey()), entry.getValue());
        }
        return (List<Migration>) d(specs);
    }

    @Override
    public Set<Class<?>> getRequiredAutoMigrationSpecs() {
        Set<Class<?>> specs = new HashSet<>();
        for (Object spec : k()) {
            specs.add(JvmClassMappingKt.getJavaClass((KClass<?>) spec));
        }
        return specs;
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> converters = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : m().entrySet()) {
            List<Class<?>> classes = new ArrayList<>();
            for (Object converter : (List<?>) entry.getValue()) {
                classes.add(JvmClassMappingKt.getJavaClass((KClass<?>) converter));
            }
            converters.put(JvmClassMappingKt.getJavaClass((KClass<?>) entry.getKey()), classes);
        }
        return converters;
    }
}
