// Stand-in for androidx.sqlite.db.SupportSQLiteStatement (AndroidX ships it only as an AAR from
// Google's repository): a compiled statement.
package androidx.sqlite.db;

public interface SupportSQLiteStatement extends SupportSQLiteProgram {
    void execute();

    int executeUpdateDelete();

    long executeInsert();

    long simpleQueryForLong();

    String simpleQueryForString();

    /** The name the callers use for executeUpdateDelete. */
    default int b() {
        return executeUpdateDelete();
    }
}
