package unnamed

class ConnectionFunction(
    val owner: SessionDao,
    val params: ConnectionParams,
    val selector: Int,
) : (DatabaseConnection) -> Any? {

    override fun invoke(_connection: DatabaseConnection): Any? {
        return when (selector) {
            0 -> owner.deleteAdapter.handle(_connection, params)
            else -> owner.insertAdapter.insert(_connection, params)
        }
    }
}
