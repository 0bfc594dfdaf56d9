/*
 * Runs each BaseDao write through DatabaseCalls.perform with the same flags, false and true.
 * insert and update wrap one DatabaseExperienceType in EntityWriteBlock with mode 0 or 1, and any
 * other type throws on the cast. writeAll hands the whole list to ListWriteBlock.
 */
package unnamed

class TransactionalWriter(
    val database: AppDatabase,
) : BaseDao() {

    val stateAdapter = MergedInsertAdapter(21)

    val listAdapter = MergedUpdateAdapter(21)

    override suspend fun insert(state: Any) = DatabaseCalls.perform(
        database, false, true,
        EntityWriteBlock(this, state as DatabaseExperienceType, 0)
    )
    override suspend fun update(state: Any) = DatabaseCalls.perform(
        database, false, true,
        EntityWriteBlock(this, state as DatabaseExperienceType, 1)
    )
    override suspend fun writeAll(list: List<Any>) = DatabaseCalls.perform(
        database, false, true,
        ListWriteBlock(25, this, list)
    )
}
