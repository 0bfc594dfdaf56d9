/*
 * Writes FormInputValue rows through database: each suspending write runs its insert or upsert
 * binder inside performSuspending, and a helper turns each Value.ValueType into its name string.
 */
package unnamed

import androidx.room.util.performSuspending
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value

class ValueEntryDao(val database: vrg) :
    ContentBase2<FormInputValue>() {

    val insertAdapter = DatabaseInputValueBinder(this)
    val updateAdapter = InputValueUpdateBinder(this)

    public override suspend fun upsertEntity(entry: FormInputValue) {
        // performSuspending gets isReadOnly false and inTransaction true, so every write here runs
        // inside a write transaction.
        performSuspending(database, false, true) {
            updateAdapter.upsert(entry)
        }
    }

    /**
     * The whole list is upserted in one transaction, so a failure partway through leaves none of
     * the entries written.
     */
    public override suspend fun replaceEntities(entries: List<FormInputValue>) {
        performSuspending(database, false, true) {
            updateAdapter.upsert(entries)
        }
    }

    public override suspend fun insertEntity(entry: FormInputValue) {
        performSuspending(database, false, true) {
            insertAdapter.insert(entry)
        }
    }

    /**
     * The when covers the enum with no else branch, so a new ValueType will not compile until it
     * is mapped here.
     */
    fun valueTypeToString(type: Value.ValueType): String {
        return when (type) {
            Value.ValueType.TextValue -> "TextValue"
            Value.ValueType.IntegerValue -> "IntegerValue"
            Value.ValueType.DoubleValue -> "DoubleValue"
            Value.ValueType.UrlValue -> "UrlValue"
            Value.ValueType.DateValue -> "DateValue"
            Value.ValueType.DateTimeValue -> "DateTimeValue"
            Value.ValueType.StructuredValue -> "StructuredValue"
        }
    }
}
