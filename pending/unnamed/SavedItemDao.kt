/*
 * Stores and removes DatabaseOptionItem rows in the given database. Inserts and replacements both
 * go through rowMapper.insert, and deletes go through paramBinder.deleteAll, each inside J with
 * the same flags.
 */
package unnamed

internal class SavedItemDao(private val database: vrg) : BaseUseCase() {
    private val rowMapper = DatabaseOptionItemInsertAdapter()
    private val paramBinder = SavedItemParamBinder()

    override suspend fun insertItem(item: DatabaseOptionItem) = J(database, false, true) {
        rowMapper.insert(item)
    }

    override suspend fun replaceItem(item: DatabaseOptionItem) = J(database, false, true) {
        rowMapper.insert(item)
    }

    override suspend fun deleteItems(items: List<DatabaseOptionItem>) = J(database, false, true) {
        paramBinder.deleteAll(items)
    }
}
