/*
 * Drives DatabaseConfigBuilder from an empty state toward a complete configuration, checking which
 * missing field build() reports at each step. It then checks that MigrationChecks.requireDatabase
 * refuses a null database. The builder's fields are set directly between build() calls, so each
 * failure shows the next requirement in the order the builder checks them.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;

import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.migration.MigrationChecks;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatabaseConfigTest {
    /**
     * Callback for schema version 1 with empty hooks; the test only needs an instance it can pass
     * in and later compare by identity.
     */
    private final SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(1) {
        @Override
        public void onCreate(SupportSQLiteDatabase db) {
        }

        @Override
        public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        }
    };

    @Test
    public void builderMakesConfigurationAndRejectsIncompleteOnes() {
        Context context = RuntimeEnvironment.getApplication();
        DatabaseConfigBuilder builder = new DatabaseConfigBuilder(context);
        // With only noBackupDirectory set, the first complaint is the missing callback, so the
        // callback is checked before the name.
        builder.noBackupDirectory = true;
        try {
            builder.build();
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().startsWith("Must set a callback"));
        }
        builder.callback = callback;
        try {
            builder.build();
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().startsWith("Must set a non-null database name"));
        }
        builder.name = "work.db";
        // Name and allowDataLoss complete the builder; assertSame then demands the very context
        // and callback objects given, not equal ones.
        builder.allowDataLoss = true;
        DatabaseConfig config = builder.build();
        assertSame(context, config.context);
        assertEquals("work.db", config.name);
        assertSame(callback, config.callback);
        assertTrue(config.noBackupDirectory && config.allowDataLoss);
    }

    @Test
    public void postMigrateRequiresDatabase() {
        try {
            MigrationChecks.requireDatabase(new AutoMigrationSpec() {}, null);
            fail();
        } catch (NullPointerException e) {
            assertTrue(e.getMessage().endsWith("parameter db"));
        }
    }
}
