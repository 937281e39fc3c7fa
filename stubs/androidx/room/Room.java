// Stand-in for androidx.room.Room (AndroidX ships it only as an AAR from Google's repository):
// builds a database from its generated "_Impl" class.
package androidx.room;

import android.content.Context;

public final class Room {
    private Room() {
    }

    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        if (name == null || name.trim().isEmpty()) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name."
                    + " If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        }
        return new RoomDatabase.Builder<>(context, klass, name);
    }

    public static <T extends RoomDatabase> RoomDatabase.Builder<T> inMemoryDatabaseBuilder(Context context, Class<T> klass) {
        return new RoomDatabase.Builder<>(context, klass, null);
    }

    @SuppressWarnings("unchecked")
    static <T, C> T getGeneratedImplementation(Class<C> klass, String suffix) {
        String fullPackage = klass.getPackage() != null ? klass.getPackage().getName() : "";
        String name = klass.getCanonicalName();
        String postPackageName = fullPackage.isEmpty() ? name : name.substring(fullPackage.length() + 1);
        String implName = postPackageName.replace('.', '_') + suffix;
        String fullClassName = fullPackage.isEmpty() ? implName : fullPackage + "." + implName;
        try {
            Class<?> aClass = Class.forName(fullClassName, true, klass.getClassLoader());
            // Opening a non-public constructor lets this stub build such a class, where Room's own
            // uses Class.newInstance and fails with an access error.
            java.lang.reflect.Constructor<?> constructor = aClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (T) constructor.newInstance();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("cannot find implementation for " + klass.getCanonicalName() + ". "
                    + implName + " does not exist");
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Failed to create an instance of " + klass.getCanonicalName(), e);
        }
    }
}
