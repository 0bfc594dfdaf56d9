package unnamed

class ConnectionFunction2(
    private val dao: EntityDao,
    private val entity: StoredEntity,
    private val operation: Int,
) : (DatabaseConnection) -> Any? {

    override fun invoke(connection: DatabaseConnection): Any? {
        // Operation 0 inserts the entity; any other value goes to the update adapter.
        return when (operation) {
            0 -> dao.insertAdapter.insert(connection, entity)
            else -> dao.updateAdapter.handle(connection, entity)
        }
    }
}
