/*
 * Persists DatabaseConversationParticipantCrossRef rows. Each suspend method runs inside
 * performSuspending on the held database, passing false and true as its two flags. It hands the
 * connection to the insert adapter or the delete adapter, both built once in init.
 */
package unnamed

import androidx.room.RoomDatabase

class ItemDao_Impl(
  __db: RoomDatabase,
) : ItemDao() {
  val __db: RoomDatabase

  val __insertAdapterOfItem: InsertAdapter

  val __deleteAdapterOfItem: DeleteOrUpdateAdapter
  init {
    this.__db = __db
    this.__insertAdapterOfItem = InsertAdapter(13)
    this.__deleteAdapterOfItem = DeleteOrUpdateAdapter(14)
  }

  /**
   * Returns the id that the insert adapter reports for the single inserted row.
   */
  public override suspend fun insertItem(item: DatabaseConversationParticipantCrossRef): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfItem.insertAndReturnId(_connection, item)
    _result
  }

  public override suspend fun deleteItem(item: DatabaseConversationParticipantCrossRef): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfItem.handle(_connection, item)
  }

  public override suspend fun insertItems(items: List<DatabaseConversationParticipantCrossRef>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfItem.insert(_connection, items)
  }
}
