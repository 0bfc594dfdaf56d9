package unnamed

import androidx.sqlite.SQLiteConnection

class ConnectionLambda2(
  private val dao: FormResultDao,
  private val data: FormResultPayload,
  private val callee: Int
) : (SQLiteConnection) -> Any? {
  /**
   * Callee 0 inserts the record; any other value inserts the inputs.
   */
  override operator fun invoke(_connection: SQLiteConnection): Any? = when (callee) {
    0 -> dao.recordsDao.insertRecord(_connection, data)
    else -> dao.inputsDao.insertInputs(_connection, data)
  }
}
