package unnamed

/**
 * The messaging database's DAO of DatabaseErrorMessage rows (CoreDatabase.errorMessageDao());
 * EntityDao is its Room implementation.
 */
abstract class ErrorMessageDao {
    abstract suspend fun insertEntity(entity: DatabaseErrorMessage)

    abstract suspend fun deleteEntity(entity: DatabaseErrorMessage)

    abstract suspend fun insertEntities(entities: List<DatabaseErrorMessage>)
}
