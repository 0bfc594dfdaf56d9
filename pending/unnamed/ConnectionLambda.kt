package unnamed

class ConnectionLambda(
    private val owner: LocalStoreWriter,
    private val argument: ExperienceTypeChoicesInput,
    private val arity: Int
) : Function1<DatabaseConnection, Any?> {
    override operator fun invoke(p1: DatabaseConnection): Any? =
        when (arity) {
            0 -> owner.insertionAdapter.insert(p1, argument)
            else -> owner.updateAdapter.handle(p1, argument)
        }
}
