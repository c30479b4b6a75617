package app.migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

/*
 * Classe base abstracta para migración de versiones de la base de datos.
 */
public abstract class VersionMigration {

    /*
     * Constante para la versión de inicio.
     */
    public final int startVersion;

    /*
     * Constante para la versión de fin.
     */
    public final int endVersion;

    /**
     * Versions are stored as given, with no check that start precedes end.
     */
    public VersionMigration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    /*
     * Metodo abstracto para realizar la migración.
     */
    public abstract void migrate(SupportSQLiteDatabase database);
}
