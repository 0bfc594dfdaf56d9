/*
 * Wraps an Android Cursor: advance moves to the next row and wraps in a QueryResult whether one
 * was there, and each reader returns Kotlin null for an SQL NULL column.
 */
package unnamed

import android.database.Cursor

public class CursorReader2(
    public val cursor: Cursor,
) {
    public fun advance(): QueryResult = QueryResult(cursor.moveToNext())

    public fun readNullableLong(index: Int): Long? {
        if (cursor.isNull(index)) return null
        val long = cursor.getLong(index)
        return long
    }

    public fun readNullableString(index: Int): String? {
        if (cursor.isNull(index)) return null
        val string = cursor.getString(index)
        return string
    }
}
