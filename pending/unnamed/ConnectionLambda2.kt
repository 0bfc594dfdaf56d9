package unnamed

class ConnectionLambda2(
  private val dao: FormResultDao,
  private val data: FormResultPayload,
  private val callee: Int
) : (DatabaseConnection) -> Any? {
  /**
   * Callee 0 inserts the record; any other value inserts the inputs.
   */
  override operator fun invoke(_connection: DatabaseConnection): Any? = when (callee) {
    0 -> dao.recordsDao.insertRecord(_connection, data)
    else -> dao.inputsDao.insertInputs(_connection, data)
  }
}
