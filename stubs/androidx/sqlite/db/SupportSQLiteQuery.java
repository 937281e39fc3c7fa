// Stand-in for androidx.sqlite.db.SupportSQLiteQuery (AndroidX ships it only as an AAR from
// Google's repository): a query with its values, bound when it runs.
package androidx.sqlite.db;

public interface SupportSQLiteQuery {
    String getSql();

    void bindTo(SupportSQLiteProgram statement);

    int getArgCount();
}
