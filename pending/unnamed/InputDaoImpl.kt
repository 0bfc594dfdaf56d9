/*
 * Room DAO whose insert, delete and insertAll each run one block through Room's performSuspending.
 * The flags false and true mark each block as a write that runs in a transaction. Inside the
 * block, inserts go to insertQueries and deletes go to deleteQueries.
 */
package unnamed

import androidx.room.util.performSuspending
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import androidx.room.RoomDatabase

class InputDaoImpl(
    val __db: RoomDatabase
) : BaseUseComponent() {
    val insertQueries = SelectInputInsertAdapter(this)
    val deleteQueries = InputDeleteAdapter(this)

    /**
     * The when is exhaustive over Input.InputType, so adding a constant stops compilation here
     * until it gets a name.
     */
    fun inputTypeName(type: Input.InputType): String = when (type) {
        Input.InputType.SelectInput -> "SelectInput"
        Input.InputType.OptionPickerInput -> "OptionPickerInput"
        Input.InputType.DatePickerInput -> "DatePickerInput"
        Input.InputType.TextInput -> "TextInput"
    }

    override suspend fun insert(entity: DatabaseInput) {
        performSuspending(__db, false, true) { connection ->
            insertQueries.insert(connection, entity)
        }
    }

    override suspend fun delete(entity: DatabaseInput) {
        performSuspending(__db, false, true) { connection ->
            deleteQueries.handle(connection, entity)
        }
    }

    /**
     * The whole list goes through a single performSuspending block, so all rows share one
     * transaction.
     */
    override suspend fun insertAll(entities: List<DatabaseInput>) {
        performSuspending(__db, false, true) { connection ->
            insertQueries.insert(connection, entities)
        }
    }
}
