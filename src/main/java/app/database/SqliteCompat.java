/*
 * Static helpers over SupportSQLiteDatabase: execSql never returns normally, ending in
 * UnsupportedOperationException after the sql check, and isWriteAheadLogging returns false for any
 * database.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteDatabase;

import reflect.Checks;

public abstract class SqliteCompat {
    public static void execSql(
            SupportSQLiteDatabase database,
            String sql,
            Object[] bindArgs
    ) {
        Checks.checkNotNullParameter(sql, "sql");
        throw new UnsupportedOperationException();
    }

    public static boolean isWriteAheadLogging(SupportSQLiteDatabase database) {
        return false;
    }
}
