// Library copy of androidx.sqlite FrameworkSQLiteProgram; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.database.sqlite.SQLiteProgram

/**
 * Forwards every call to delegate; the members are final, so subclasses cannot change binding.
 */
open class SqliteProgramWrapper(val delegate: SQLiteProgram) : SupportSqliteProgram {

    final override fun clearBindings() = delegate.clearBindings()

    /**
     * Takes the value first and swaps the order for the delegate; the other binds take the index
     * first.
     */
    final override fun bindDouble(value: Double, index: Int) = delegate.bindDouble(index, value)

    final override fun bindString(index: Int, value: String) = delegate.bindString(index, value)

    final override fun close() = delegate.close()

    final override fun bindLong(index: Int, value: Long) = delegate.bindLong(index, value)

    final override fun bindBlob(index: Int, value: ByteArray) = delegate.bindBlob(index, value)

    final override fun bindNull(index: Int) = delegate.bindNull(index)
}
