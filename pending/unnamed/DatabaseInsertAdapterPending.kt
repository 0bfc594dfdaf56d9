package unnamed

import androidx.sqlite.SQLiteStatement

// DatabaseInsertAdapter's bind case for type 26 (the Salesforce push registration's DatabaseNotificationToken row),
// moved out unchanged: no DAO builds the adapter with type 26, and the case names UserRegistrationDao, which waits on
// the Salesforce database classes (AppDatabase, BaseDao, DatabaseCalls, ...). Without it the adapter, and with it the
// cache DAO (DatabaseHolder3, type 1) of CacheDatabase, can enter the build.
fun bindNotificationToken(type: Int, statement: SQLiteStatement, value: Any) {
        when (type) {
            26 -> {
                val entity = value as DatabaseNotificationToken
                with(statement) {
                    bindText(1, entity.deviceId)
                    bindText(2, entity.deviceToken)
                    val appVersion = entity.appVersion
                    if (appVersion == null) bindNull(3) else bindText(3, appVersion)
                    bindText(4, UserRegistrationDao.statusName(entity.status))
                    bindText(5, entity.capabilitiesVersion)
                    bindLong(6, entity.id)
                }
            }
        }
}
