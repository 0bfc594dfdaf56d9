package unnamed

internal class ConnectionAction6(
    private val owner: DatabaseHolder,
    private val request: DatabaseCitation,
    private val mode: Int
) : Function1<DatabaseConnection, Any?> {

    override fun invoke(_connection: DatabaseConnection): Any? {
        // Mode 0 inserts the request; any other value updates it.
        return when (mode) {
            0 -> owner.insertAdapter.insert(_connection, request)

            else -> owner.updateAdapter.update(_connection, request)
        }
    }
}
