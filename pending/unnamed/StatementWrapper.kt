/*
 * Each SQLiteStatement call is checked against kind before it reaches delegate. For kind 0,
 * finish, setText, getInt, isDone, bindLong, bindBlob and bindNull pass through. For kind 0,
 * bindText, step, close, reset and the column reads throw IllegalStateException. For any other
 * kind every call reaches delegate, except that close becomes reset followed by finish. Only
 * delegate and kind are held, so the check runs again on each call.
 */
package unnamed

import androidx.sqlite.SQLiteStatement

// Kind 0 only allows binding; any other kind forwards everything and resets instead of closing.
class StatementWrapper(
    @JvmField val delegate: SQLiteStatement,
    @JvmField val kind: Int
) : SQLiteStatement {

    /**
     * Both branches call delegate.finish(), so unlike close this also works for kind 0.
     */
    override fun finish() {
        when (kind) {
            0 -> delegate.finish()
            else -> delegate.finish()
        }
    }

    /**
     * Kind 0 refuses this call like the column reads; other kinds return the String the delegate
     * gives for index.
     */
    override fun bindText(index: Int): String {
        return when (kind) {
            0 -> throw IllegalStateException(
                "Only bind*() calls are allowed on the RoomRawQuery received statement."
            )
            else -> delegate.bindText(index)
        }
    }

    /**
     * setText passes through for every kind, so kind 0 may set text values as well as the bind*
     * values.
     */
    override fun setText(index: Int, value: String) {
        when (kind) {
            0 -> delegate.setText(index, value)
            else -> delegate.setText(index, value)
        }
    }

    /**
     * Refused for kind 0, so such a wrapper never executes the statement; other kinds return the
     * delegate's step result.
     */
    override fun step(): Boolean {
        return when (kind) {
            0 -> throw IllegalStateException(
                "Only bind*() calls are allowed on the RoomRawQuery received statement."
            )
            else -> delegate.step()
        }
    }

    override fun close() {
        when (kind) {
            0 -> throw IllegalStateException(
                "Only bind*() calls are allowed on the RoomRawQuery received statement."
            )
            else -> {
                // Non-zero kinds run reset before finish here, and this class never calls
                // delegate.close().
                delegate.reset()
                delegate.finish()
            }
        }
    }

    /**
     * getBlob, getColumnCount, getColumnName, getLong and isNull all throw for kind 0, so results
     * can only be read through a wrapper of another kind.
     */
    override fun getBlob(index: Int): ByteArray {
        return when (kind) {
            0 -> throw IllegalStateException(
                "Only bind*() calls are allowed on the RoomRawQuery received statement."
            )
            else -> delegate.getBlob(index)
        }
    }

    override fun getColumnCount(): Int {
        return when (kind) {
            0 -> throw IllegalStateException(
                "Only bind*() calls are allowed on the RoomRawQuery received statement."
            )
            else -> delegate.getColumnCount()
        }
    }

    override fun getColumnName(index: Int): String {
        return when (kind) {
            0 -> throw IllegalStateException(
                "Only bind*() calls are allowed on the RoomRawQuery received statement."
            )
            else -> delegate.getColumnName(index)
        }
    }

    /**
     * Unlike the other reads, getInt takes no index and is forwarded for kind 0 too.
     */
    override fun getInt(): Int {
        return when (kind) {
            0 -> delegate.getInt()
            else -> delegate.getInt()
        }
    }

    override fun getLong(index: Int): Long {
        return when (kind) {
            0 -> throw IllegalStateException(
                "Only bind*() calls are allowed on the RoomRawQuery received statement."
            )
            else -> delegate.getLong(index)
        }
    }

    override fun isNull(index: Int): Boolean {
        return when (kind) {
            0 -> throw IllegalStateException(
                "Only bind*() calls are allowed on the RoomRawQuery received statement."
            )
            else -> delegate.isNull(index)
        }
    }

    /**
     * reset throws for kind 0, so bindings made through such a wrapper cannot be cleared through
     * it.
     */
    override fun reset() {
        when (kind) {
            0 -> throw IllegalStateException(
                "Only bind*() calls are allowed on the RoomRawQuery received statement."
            )
            else -> delegate.reset()
        }
    }

    override fun isDone(): Boolean {
        return when (kind) {
            0 -> delegate.isDone()
            else -> delegate.isDone()
        }
    }

    /**
     * bindLong, bindBlob and bindNull forward index and value unchanged for every kind, and no
     * range check happens here.
     */
    override fun bindLong(index: Int, value: Long) {
        when (kind) {
            0 -> delegate.bindLong(index, value)
            else -> delegate.bindLong(index, value)
        }
    }

    override fun bindBlob(index: Int, value: ByteArray) {
        when (kind) {
            0 -> delegate.bindBlob(index, value)
            else -> delegate.bindBlob(index, value)
        }
    }

    override fun bindNull(index: Int) {
        when (kind) {
            0 -> delegate.bindNull(index)
            else -> delegate.bindNull(index)
        }
    }
}
