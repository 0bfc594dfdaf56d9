package unnamed

class ConnectionTransformer(
    val owner: ViewedProductsDao,
    val argument: DatabaseItemWithInteractionsCrossRef,
    val kind: Int
) : Function1<DatabaseConnection, Any?> {
    override fun invoke(_connection: DatabaseConnection): Any? {
        // Kind 0 inserts through productCache; any other kind goes to locationCache.handle.
        return if (kind == 0) {
            owner.productCache.insert(_connection, argument)
        } else {
            owner.locationCache.handle(_connection, argument)
        }
    }
}
