/*
 * Turns a two-argument mapper into a row mapper that passes the cursor's columns 0 and 1, read as
 * strings, to it.
 */
package unnamed

class CursorPairMapper<out T : Any>(
    private val mapper: (String?, String?) -> T,
) : (CursorReader) -> T {
    override fun invoke(cursor: CursorReader): T =
        mapper(
            cursor.getString(0),
            cursor.getString(1),
        )
}
