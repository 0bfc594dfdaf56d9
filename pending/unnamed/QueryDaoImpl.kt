/*
 * Room DAO whose three suspend insert methods each pass the database, two flags and a dispatch
 * object holding the new item or items to performSuspending, which by its Room signature runs the
 * work as a write inside a transaction.
 */
package unnamed

import androidx.room.util.performSuspending
import androidx.room.RoomDatabase

public class QueryDaoImpl(
	private val db: RoomDatabase
): BaseDao() {
	val __insertAdapterOfErrorItem = DatabaseInsertAdapter(18)

	private val __deleteAdapterOfErrorItem = DatabaseUpdateAdapter<ErrorItem>(18)

	override suspend fun insertItem(newItem: ErrorItem) {
		return performSuspending(db, false, true, ConnectionDispatchFunction(
      this,
      newItem,
      0,
    ))
	}

	/**
	 * This differs from insertItem only in the selector 1 given to the same dispatch class.
	 */
	override suspend fun insertItemInTransaction(newItem: ErrorItem) {
		return performSuspending(db, false, true, ConnectionDispatchFunction(
      this,
      newItem,
      1,
    ))
	}

	override suspend fun insertItems(newItem: List<ErrorItem>) = performSuspending(db, false, true, CaseDispatchFunction(
    22,
    this,
    newItem,
  ))
}
