package unnamed

import androidx.sqlite.SQLiteConnection

class ConnectionDispatcher4(
    val owner: RoomStore,
    val param: DatabaseFormOptionItemSelectionCrossRef,
    val kind: Int,
) : Function1<SQLiteConnection, Any?> {
    override fun invoke(_connection: SQLiteConnection): Any? = when (kind) {
        0 -> owner.pendingWrites.insert(_connection, param)
        else -> owner.pendingDeletes.delete(_connection, param)
    }

}
