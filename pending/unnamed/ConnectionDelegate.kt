/*
 * Adapts one of two RoomDao converters into a function over an SQLite connection: kind 0 calls
 * setSecondConverter.convert, and any other kind calls firstConverter.resolve, both with the
 * stored argument.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

class ConnectionDelegate(
    val owner: RoomDao,
    val argument: DatabaseFormInputs,
    val kind: Int,
) : Function1<SQLiteConnection, Any?> {
    override fun invoke(connection: SQLiteConnection): Any? {
        return when (this.kind) {
            0 -> {
                owner.setSecondConverter
                    .convert(connection, this.argument) as Any?
            }
            else -> {
                owner.firstConverter
                    .resolve(connection, this.argument) as Any?
            }
        }
    }
}
