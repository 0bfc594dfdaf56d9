/*
 * Stores and updates rows of the selection table for SelectionDao, each call run through
 * performTransaction on the given database. Both adapters bind the same eight text columns in
 * column order, and the update adds the key as a ninth parameter. saveSelections runs the parent
 * class's own body inside that same kind of transaction.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

class SelectionDaoImpl(private val __db: RoomDatabase) : SelectionDao() {
  private val __insertAdapterOfSelectionEntity: EntityInsertAdapter<SelectionEntity> = object :
      EntityInsertAdapter<SelectionEntity>() {
    // On a key or unique conflict the old row is replaced instead of the insert failing.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `selection` (`wayFrom`,`wayFromUnprefixed`,`wayTo`,`wayToUnprefixed`,`dateFrom`,`dateFromUnprefixed`,`dateTo`,`dateToUnprefixed`) VALUES (?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: SelectionEntity) {
      statement.bindText(1, entity.wayFrom)
      statement.bindText(2, entity.wayFromUnprefixed)
      statement.bindText(3, entity.wayTo)
      statement.bindText(4, entity.wayToUnprefixed)
      statement.bindText(5, entity.dateFrom)
      statement.bindText(6, entity.dateFromUnprefixed)
      statement.bindText(7, entity.dateTo)
      statement.bindText(8, entity.dateToUnprefixed)
    }
  }

  private val __updateAdapterOfSelectionEntity: EntityDeleteOrUpdateAdapter<SelectionEntity> = object
      : EntityDeleteOrUpdateAdapter<SelectionEntity>() {
    // Rows are matched by wayFrom, so wayFrom itself can't be changed through this update; a
    // conflict aborts the statement.
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `selection` SET `wayFrom` = ?,`wayFromUnprefixed` = ?,`wayTo` = ?,`wayToUnprefixed` = ?,`dateFrom` = ?,`dateFromUnprefixed` = ?,`dateTo` = ?,`dateToUnprefixed` = ? WHERE `wayFrom` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: SelectionEntity) {
      statement.bindText(1, entity.wayFrom)
      statement.bindText(2, entity.wayFromUnprefixed)
      statement.bindText(3, entity.wayTo)
      statement.bindText(4, entity.wayToUnprefixed)
      statement.bindText(5, entity.dateFrom)
      statement.bindText(6, entity.dateFromUnprefixed)
      statement.bindText(7, entity.dateTo)
      statement.bindText(8, entity.dateToUnprefixed)
      // Parameter 9 fills the WHERE clause with the same wayFrom, so the row whose key equals the
      // entity's is the one rewritten.
      statement.bindText(9, entity.wayFrom)
    }
  }

  /**
   * Returns how many rows the update changed: 0 when no row has this wayFrom.
   */
  public override suspend fun updateSelection(selection: SelectionEntity): Int = performTransaction(__db, false, true) { _connection ->
    var _result: Int = __updateAdapterOfSelectionEntity.handle(_connection, selection)
    _result
  }

  public override suspend fun insertSelection(selection: SelectionEntity) {
    performTransaction(__db, false, true) { _connection ->
      __insertAdapterOfSelectionEntity.insert(_connection, selection)
    }
  }

  public override suspend fun saveSelections(selections: List<SelectionEntity>): Unit =
      performTransaction(__db, false, true) { _connection ->
    super@SelectionDaoImpl.saveSelections(selections)
  }
}
