/*
 * Stores notification tokens through suspend methods that each pass the database and a connection
 * lambda to DatabaseCalls.perform; the two single-token methods share one lambda class, told apart
 * by its last argument.
 */
package unnamed

class UserRegistrationDao(val database: AppDatabase) : BaseDao<DatabaseNotificationToken>() {
  val insertAdapter = InsertAdapter(this, 26)

  val updateAdapter = UpdateAdapter(this, 26)

  override suspend fun insertRegistration(param: DatabaseNotificationToken) =
      DatabaseCalls.perform(database, false, true, ConnectionLambda6(this, param, 0))

  override suspend fun replaceRegistration(param: DatabaseNotificationToken) =
      DatabaseCalls.perform(database, false, true, ConnectionLambda6(this, param, 1))

  override suspend fun insertRegistrations(param: List<DatabaseNotificationToken>) =
      DatabaseCalls.perform(database, false, true, LambdaDispatcher9(this, param, 15))

  companion object {
    @JvmStatic
    fun statusName(status: DeviceStatus): String = when(status) {
      DeviceStatus.Unregistered -> "Unregistered"
      DeviceStatus.Registered -> "Registered"
    }
  }
}
