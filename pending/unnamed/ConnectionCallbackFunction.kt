package unnamed

class ConnectionCallbackFunction(val
repository: EntryDao,
val
experienceType: DatabaseExperienceTypeResponse?,
val
arity: Int)
    : Function1<
DatabaseConnection, Any?
> {
    /**
     * Arity 0 inserts the experience type on the connection; any other value updates it.
     */
    override fun invoke(dbConnection: DatabaseConnection
): Any? = when (arity) {
        0 -> {
            repository.insertAdapter.insert(dbConnection, experienceType)
        }
        else -> {
            this@ConnectionCallbackFunction.repository.updateAdapter.update(dbConnection, experienceType)
        }
    }
}
