/*
 * Mutable builder for DatabaseConfig: callers assign the public fields after construction, then
 * build() checks them and copies them into a new immutable DatabaseConfig, so later edits to the
 * builder do not reach configs already built.
 */
package app.database;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import reflect.Checks;

public class DatabaseConfigBuilder {
    // * 此配置所引用的上下文。
    public final Context context;
    // * 数据库名称。
    public String name;
    // * 要使用的数据库回调函数。
    public SupportSQLiteOpenHelper.Callback callback;
    // ? 是否使用无备份目录。
    public boolean noBackupDirectory;
    // ? 是否允许数据丢失。
    public boolean allowDataLoss;

    public DatabaseConfigBuilder(Context context) {
        Checks.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final DatabaseConfig build() {
        // The callback check runs first, so a builder missing both callback and name reports the
        // callback error.
        if (callback == null)
            throw new IllegalArgumentException("Must set a callback to create the configuration.");

        // A non-empty name is required only with noBackupDirectory; e.g. a null name passes when
        // noBackupDirectory is false but throws when it is true.
        if (noBackupDirectory) {
            if (name == null || name.length() == 0)
                throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }

        return new DatabaseConfig(context, name, callback, noBackupDirectory, allowDataLoss);
    }
}
