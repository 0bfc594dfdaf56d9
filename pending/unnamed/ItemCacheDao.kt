package unnamed

import androidx.room.util.performSuspending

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
        performSuspending(db, false, true, CrossRefInsertBlock(this, crossRef, 0))

    override suspend fun insertCrossRefReturningId(crossRef: DatabaseFormOptionItemCrossRef): Any? =
        performSuspending(db, false, true, CrossRefInsertBlock(this, crossRef, 1))

    override suspend fun insertAll(list: List<DatabaseFormOptionItemCrossRef>): Any? =
        performSuspending(db, false, true, InsertAllBlock(8, this, list))
}
