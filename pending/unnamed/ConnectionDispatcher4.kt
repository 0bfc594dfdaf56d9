package unnamed

class ConnectionDispatcher4(
    val owner: RoomStore,
    val param: DatabaseFormOptionItemSelectionCrossRef,
    val kind: Int,
) : Function1<DatabaseConnection, Any?> {
    override fun invoke(_connection: DatabaseConnection): Any? = when (kind) {
        0 -> owner.pendingWrites.insert(_connection, param)
        else -> owner.pendingDeletes.delete(_connection, param)
    }

}
