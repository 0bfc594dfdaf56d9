// Library copy of the Salesforce in-app messaging SDK's Room DAO write block for form results (records / inputs inserts on an SQLiteConnection); nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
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
