package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.logging.Level
import java.util.logging.Logger

/**
 * The callback that [FallbackOpenHelperFactory] puts around the caller's own callback. Each step is
 * logged under the database name; create and open run through [LifecycleCallback], which logs and then
 * calls [delegate]. An upgrade or downgrade from a version below [destructiveVersion] is destructive:
 * every table is dropped and the delegate creates the schema again. Any other change goes to the
 * delegate's own migration.
 */
class SafeDatabaseCallback(
    private val name: String?,
    private val destructiveVersion: Int,
    @JvmField val delegate: SupportSQLiteOpenHelper.Callback,
) : SupportSQLiteOpenHelper.Callback(delegate.version) {

    // chosen: not shown in the code (logger name, after the factory's "FallbackSupportOpenHelperFactory").
    private val logger = Logger.getLogger("SafeDatabaseCallback")

    fun log(level: Level, message: String) {
        logger.log(level, "$name: $message")
    }

    override fun onConfigure(db: SupportSQLiteDatabase) {
        delegate.onConfigure(db)
    }

    override fun onCreate(db: SupportSQLiteDatabase) {
        LifecycleCallback(this, db, 0).invoke()
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        LifecycleCallback(this, db, 1).invoke()
    }

    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
        if (isDestructive(oldVersion)) {
            recreate(db, "onUpgrade $oldVersion -> $newVersion")
        } else {
            log(Level.INFO, "onUpgrade $oldVersion -> $newVersion")
            delegate.onUpgrade(db, oldVersion, newVersion)
        }
    }

    override fun onDowngrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
        if (isDestructive(oldVersion)) {
            recreate(db, "onDowngrade $oldVersion -> $newVersion")
        } else {
            log(Level.INFO, "onDowngrade $oldVersion -> $newVersion")
            delegate.onDowngrade(db, oldVersion, newVersion)
        }
    }

    override fun onCorruption(db: SupportSQLiteDatabase) {
        log(Level.WARNING, "onCorruption")
        delegate.onCorruption(db)
    }

    // chosen: not shown in the code (which versions the destructive rule covers): those below destructiveVersion.
    private fun isDestructive(oldVersion: Int): Boolean = oldVersion < destructiveVersion

    private fun recreate(db: SupportSQLiteDatabase, step: String) {
        log(Level.WARNING, "$step below destructive version $destructiveVersion: dropping all tables")
        val tables = ArrayList<String>()
        db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' AND name != 'android_metadata'")
            .use { cursor ->
                while (cursor.moveToNext()) tables.add(cursor.getString(0))
            }
        for (table in tables) {
            db.execSQL("DROP TABLE IF EXISTS `$table`")
        }
        onCreate(db)
    }
}
