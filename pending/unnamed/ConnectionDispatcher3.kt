package unnamed

class ConnectionDispatcher3(
    private val dao: EntityDaoImpl,
    private val entity: StoredEntity,
    private val operation: Int,
) : (lvg) -> Any? {

    // Selects which of the DAO's adapters runs on the connection
    override fun invoke(connection: lvg): Any? = when (operation) {
        // Only 0 inserts; any other operation value falls through to the update adapter.
        0 -> dao.insertAdapter.c(connection, entity)
        else -> dao.updateAdapter.z(connection, entity)
    }
}
