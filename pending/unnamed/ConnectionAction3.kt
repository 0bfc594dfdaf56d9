package unnamed

class ConnectionAction3(val owner: DatabaseTransactor, val argument: StoredRecord, val variant: Int) : (DatabaseConnection) -> Any? {
    /**
     * Variant 0 inserts into lruCache. Any other value is handled by sharedFlowCache.
     */
    override fun invoke(connection: DatabaseConnection): Any? = when (variant) {
        0 -> owner.lruCache.insert(connection, argument)
        else -> owner.sharedFlowCache.handle(connection, argument)
    }
}
