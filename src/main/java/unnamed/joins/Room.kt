// Joins: the names that the decompiled Room code (AppDatabase_Impl, DatabaseSchemaCallback) uses for Room 2.6.1's own types.
package unnamed

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room 2.7's `fallbackToDestructiveMigration(dropAllTables)` on Room 2.6.1. With false, only the
 * tables Room knows are dropped and created again, which is what 2.6.1's no-argument form does;
 * 2.6.1 has no way to drop the tables Room does not know, so true is refused.
 */
fun <T : RoomDatabase> RoomDatabase.Builder<T>.fallbackToDestructiveMigration(
    dropAllTables: Boolean,
): RoomDatabase.Builder<T> {
    require(!dropAllTables) { "Room 2.6.1 drops only its own tables" }
    return fallbackToDestructiveMigration()
}

/** A SupportSQLiteDatabase as the generated code sees it, with its spelling `execSql`. */
interface DatabaseConnection : SupportSQLiteDatabase {
    fun execSql(sql: String)
}

/** Forwards every call to the database Room handed over. */
class SqliteDatabaseWrapper(val database: SupportSQLiteDatabase) :
    DatabaseConnection, SupportSQLiteDatabase by database {

    override fun execSql(sql: String) = database.execSQL(sql)

    companion object {
        /** A wrapper is returned as it is, so wrapping twice never nests. */
        @JvmStatic
        fun wrap(db: SupportSQLiteDatabase): SqliteDatabaseWrapper =
            db as? SqliteDatabaseWrapper ?: SqliteDatabaseWrapper(db)

        /** The database Room handed over, without any wrapper. */
        @JvmStatic
        fun unwrap(db: SupportSQLiteDatabase): SupportSQLiteDatabase =
            (db as? SqliteDatabaseWrapper)?.database ?: db
    }
}

/**
 * RoomOpenHelper.Delegate whose steps take a [DatabaseConnection]: Room calls the real steps, and
 * each hands its database on, wrapped, to the step of the same name that the subclass overrides.
 */
abstract class SchemaVersionCallback(version: Int) : RoomOpenHelper.Delegate(version) {
    abstract fun createAllTables(db: DatabaseConnection)
    abstract fun dropAllTables(db: DatabaseConnection)
    abstract fun onCreate(db: DatabaseConnection)
    abstract fun onOpen(db: DatabaseConnection)
    open fun onPreMigrate(db: DatabaseConnection) {}
    open fun onPostMigrate(db: DatabaseConnection) {}
    abstract fun onValidateSchema(db: DatabaseConnection): RoomOpenHelper.ValidationResult

    final override fun createAllTables(db: SupportSQLiteDatabase) =
        createAllTables(SqliteDatabaseWrapper.wrap(db) as DatabaseConnection)

    final override fun dropAllTables(db: SupportSQLiteDatabase) =
        dropAllTables(SqliteDatabaseWrapper.wrap(db) as DatabaseConnection)

    final override fun onCreate(db: SupportSQLiteDatabase) =
        onCreate(SqliteDatabaseWrapper.wrap(db) as DatabaseConnection)

    final override fun onOpen(db: SupportSQLiteDatabase) =
        onOpen(SqliteDatabaseWrapper.wrap(db) as DatabaseConnection)

    final override fun onPreMigrate(db: SupportSQLiteDatabase) =
        onPreMigrate(SqliteDatabaseWrapper.wrap(db) as DatabaseConnection)

    final override fun onPostMigrate(db: SupportSQLiteDatabase) =
        onPostMigrate(SqliteDatabaseWrapper.wrap(db) as DatabaseConnection)

    final override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult =
        onValidateSchema(SqliteDatabaseWrapper.wrap(db) as DatabaseConnection)
}

/** RoomOpenHelper: checks the identity hash and runs create, migrate and open. */
class SchemaOpenCallback(
    configuration: DatabaseConfiguration,
    delegate: RoomOpenHelper.Delegate,
    identityHash: String,
    legacyHash: String,
) : RoomOpenHelper(configuration, delegate, identityHash, legacyHash)

/** InvalidationTracker over the named tables. */
class TableInvalidationTracker(
    database: RoomDatabase,
    shadowTablesMap: Map<String, String>,
    viewTables: Map<String, Set<String>>,
    vararg tableNames: String,
) : InvalidationTracker(database, shadowTablesMap, viewTables, *tableNames)

/** A RoomDatabase.Callback reached through the generated code, which passes it a [DatabaseConnection]. */
class DatabaseCallback(val callback: RoomDatabase.Callback) {
    fun onCreate(db: SupportSQLiteDatabase) = callback.onCreate(SqliteDatabaseWrapper.unwrap(db))
    fun onOpen(db: SupportSQLiteDatabase) = callback.onOpen(SqliteDatabaseWrapper.unwrap(db))
    fun onDestructiveMigration(db: SupportSQLiteDatabase) =
        callback.onDestructiveMigration(SqliteDatabaseWrapper.unwrap(db))

    companion object {
        /** Null stays null: the generated code reads null as no callbacks. */
        @JvmStatic
        fun wrapAll(callbacks: List<RoomDatabase.Callback>?): List<DatabaseCallback>? =
            callbacks?.map { DatabaseCallback(it) }
    }
}

/**
 * TableInfo.Column with the arguments in the order the generated code passes them: place in the
 * primary key (0 = not in it), name, type, default value, NOT NULL, where the column info came from.
 */
class ColumnInfo(
    primaryKeyPosition: Int,
    name: String,
    type: String,
    defaultValue: String?,
    notNull: Boolean,
    createdFrom: Int,
) {
    val column = androidx.room.util.TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)

    override fun equals(other: Any?) = other is ColumnInfo && column == other.column
    override fun hashCode() = column.hashCode()
    override fun toString() = column.toString()
}

/**
 * androidx.room.util.TableInfo holding [ColumnInfo] columns: it keeps the real TableInfo, and
 * equality and text are those of the real one.
 */
class TableInfo private constructor(val info: androidx.room.util.TableInfo) {

    constructor(
        name: String,
        columns: Map<String, ColumnInfo>,
        foreignKeys: Set<androidx.room.util.TableInfo.ForeignKey>,
        indices: Set<androidx.room.util.TableInfo.Index>?,
    ) : this(androidx.room.util.TableInfo(name, columns.mapValues { it.value.column }, foreignKeys, indices))

    override fun equals(other: Any?) = other is TableInfo && info == other.info
    override fun hashCode() = info.hashCode()
    override fun toString() = info.toString()

    companion object {
        /** The table as it stands in the database. */
        @JvmStatic
        fun read(db: SupportSQLiteDatabase, tableName: String): TableInfo =
            TableInfo(androidx.room.util.TableInfo.read(SqliteDatabaseWrapper.unwrap(db), tableName))
    }
}
