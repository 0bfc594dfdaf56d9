package unnamed

class ConnectionDispatchFunction(
    val owner: QueryDaoImpl,
    val argument: QueryEntity,
    val index: Int,
) : (DatabaseConnection) -> Any? {
    override fun invoke(_connection: DatabaseConnection): Any? {
        // Index 0 inserts, and every other index, negatives included, deletes.
        return when (index) {
            0 -> owner.insertAdapter.insert(_connection, argument)
            else -> owner.deleteAdapter.delete(_connection, argument)
        }
    }
}
