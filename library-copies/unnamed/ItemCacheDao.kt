// Library copy of the Salesforce in-app messaging SDK's Room DAO of form option item cross-refs (insert, insert returning id, insert all); nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
package unnamed

class ItemCacheDao(@JvmField val db: AppDatabase) : CrossRefDao() {
    @JvmField
    val insertAdapter = DatabaseInsertAdapter(22)

    @JvmField
    val updateAdapter = DatabaseUpdateAdapter(22)

    /**
     * Both single inserts share CrossRefInsertBlock. Only its last argument tells them apart: 0
     * here, 1 in the returning-id variant.
     */
    override suspend fun insertCrossRef(crossRef: DatabaseFormOptionItemCrossRef): Any? =
        AnalyticsTracker2.runDatabaseBlock(db, false, true, CrossRefInsertBlock(this, crossRef, 0))

    override suspend fun insertCrossRefReturningId(crossRef: DatabaseFormOptionItemCrossRef): Any? =
        AnalyticsTracker2.runDatabaseBlock(db, false, true, CrossRefInsertBlock(this, crossRef, 1))

    override suspend fun insertAll(list: List<DatabaseFormOptionItemCrossRef>): Any? =
        AnalyticsTracker2.runDatabaseBlock(db, false, true, InsertAllBlock(8, this, list))
}
