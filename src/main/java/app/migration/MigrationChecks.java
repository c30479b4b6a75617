/*
 * Room auto-migration helper whose single method hands the database to
 * Checks.checkNotNullParameter, labelled "db".
 */
package app.migration;

import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

import reflect.Checks;

public abstract class MigrationChecks {
    public static void requireDatabase(AutoMigrationSpec autoMigrationSpec, SupportSQLiteDatabase supportSQLiteDatabase) {
        Checks.checkNotNullParameter(supportSQLiteDatabase, "db");
    }
}
