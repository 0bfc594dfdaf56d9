// Library copy of the Salesforce in-app messaging SDK's Room DAO write block for form option item selection cross refs (insert / delete on an SQLiteConnection); nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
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
