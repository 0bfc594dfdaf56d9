/*
 * Writes DatabaseRichLink rows to LocalDatabase by passing a write task to
 * DatabaseCalls.performSuspending with flags false and true; single inserts and deletes share
 * RichLinkWriteTransaction, told apart by 1 or 0, while lists use DaoBatchLambda.
 */
package unnamed

class EntityRepository(__db: LocalDatabase) : EntityDaoBase() {
    val database: LocalDatabase = __db
    val entityMapper = TagCache(0)
    val entityDao = DatabaseUpdateAdapter(29)

    override suspend fun insertEntity(link: DatabaseRichLink) {
        DatabaseCalls.performSuspending(database, false, true, RichLinkWriteTransaction(this, link, 1))
    }

    override suspend fun deleteEntity(link: DatabaseRichLink) {
        DatabaseCalls.performSuspending(database, false, true, RichLinkWriteTransaction(this, link, 0))
    }

    override suspend fun insertEntities(list: List<DatabaseRichLink>) {
        DatabaseCalls.performSuspending(database, false, true, DaoBatchLambda(26, this, list))
    }
}
