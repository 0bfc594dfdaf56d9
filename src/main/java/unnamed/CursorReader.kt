/*
 * Wraps a Cursor as a Closeable and returns null for SQL NULL string columns.
 */
package unnamed

import android.database.Cursor
import java.io.Closeable

class CursorReader(val cursor: Cursor) : Closeable {
    override fun close() {
        cursor.close()
    }

    fun getString(index: Int): String? {
        return if (cursor.isNull(index)) null else cursor.getString(index)
    }
}
