/*
 * Immutable settings for opening a SupportSQLiteOpenHelper database: context, file name, callback
 * and two flags, all fixed at construction.
 */
package app.database;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import reflect.Checks;

/** 数据库配置数据类 */
public final class DatabaseConfig {
    public final Context context;
    // * 数据库名称。
    public final String name;
    // * 要使用的数据库回调函数。
    public final SupportSQLiteOpenHelper.Callback callback;
    // ? 是否使用无备份目录。
    public final boolean noBackupDirectory;
    // ? 是否允许数据丢失。
    public final boolean allowDataLoss;

    public DatabaseConfig(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean noBackupDirectory, boolean allowDataLoss) {
        // Only callback goes through the null check here; context and name are stored as given, so
        // name may be null, and DatabaseConfigBuilder demands a name only when noBackupDirectory
        // is set.
        Checks.checkNotNullParameter(callback, "callback");

        this.context = context;
        this.name = name;
        this.callback = callback;
        this.noBackupDirectory = noBackupDirectory;
        this.allowDataLoss = allowDataLoss;
    }
}
