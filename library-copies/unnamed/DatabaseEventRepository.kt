// Library copy of the Salesforce in-app messaging SDK's Room-generated DAO implementation for form input sections (insert, update, delete of SectionInfo in its database's transactions); nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
package unnamed

internal class DatabaseEventRepository(
  private val database: AppRoomDatabase,
) : AbstractRepository<SectionInfo>() {
  private val insertSectionInfoAdapter = SingleInputSectionInsertAdapter()
  private val updateSectionInfoAdapter = SingleInputSectionUpdateAdapter()

  override suspend fun saveItem(item: SectionInfo): Long = performSuspending(database, false, true) {
    insertSectionInfoAdapter.insertAndReturnId(item)
  }

  override suspend fun updateItem(item: SectionInfo) {
    performSuspending(database, false, true) {
      updateSectionInfoAdapter.handle(item)
    }
  }

  /**
   * All items are removed inside one performSuspending call, and each item is removed through the
   * repository that repositoryFor picks for it.
   */
  override suspend fun deleteItems(items: List<SectionInfo>) {
    performSuspending(database, false, true) {
      items.forEach {
        repositoryFor(it).remove(it)
      }
    }
  }
}
