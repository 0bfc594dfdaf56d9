/*
 * Stores routing work results through Room, inserting single rows or whole lists and updating
 * existing rows.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import androidx.room.Update

@Dao
internal abstract class RoutingWorkTypeDao {

    /**
     * Runs every insert in one transaction, so an exception rolls back the whole list; an empty
     * list inserts nothing.
     */
    @Transaction
    open suspend fun insertAll(routingWorkResults: List<DatabaseRoutingWorkResult>) = routingWorkResults.forEach {
        insertAll(it)
    }

    /**
     * Rows that conflict with an existing one are skipped, not replaced.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertAll(routingWorkResults: DatabaseRoutingWorkResult)

    @Update
    abstract suspend fun update(routingWorkResults: DatabaseRoutingWorkResult)
}
