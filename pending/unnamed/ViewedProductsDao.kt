/*
 * Room access for viewed products: every write goes through performSuspending with a block that
 * holds this DAO and the data.
 */
package unnamed

import androidx.room.RoomDatabase

class ViewedProductsDao(
    @JvmField val database: RoomDatabase
) : BaseDao<ViewedProduct>() {
    @JvmField
    val insertAdapter = DatabaseInsertAdapter(25)

    @JvmField
    val updateAdapter = DatabaseUpdateAdapter(25)

    /**
     * Insert and update share one block class and are told apart by its last argument.
     */
    override suspend fun insert(entity: ViewedProduct) =
        performSuspending(database, false, true, ViewedProductWriteBlock(this, entity, 0))

    override suspend fun update(entity: ViewedProduct) =
        performSuspending(database, false, true, ViewedProductWriteBlock(this, entity, 1))

    override suspend fun insertAll(entities: List<ViewedProduct>) =
        performSuspending(database, false, true, ListWriteBlock(19, this, entities))
}
