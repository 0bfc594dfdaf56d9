// Library copy of the Salesforce in-app messaging SDK's Room-generated DAO of form inputs (insert/delete/insert-all through performSuspending, input type names); nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import kotlin.coroutines.Continuation

class InputEntryDao(val database: DatabaseHandle) : EntityDao<AlternativeParsingBuilder>() {

    val insertionAdapter: InputInsertionAdapter

    val deletionAdapter: InputDeletionAdapter

    init {
        insertionAdapter = InputInsertionAdapter(this)
        deletionAdapter = InputDeletionAdapter(this)
    }

    /**
     * Every current input type maps to its own name. A type outside these four throws instead of
     * producing a name.
     */
    fun inputTypeName(type: Input.InputType): String {
        val str: String
        when (type) {
            Input.InputType.DatePickerInput -> str = "DatePickerInput"
            Input.InputType.OptionPickerInput -> str = "OptionPickerInput"
            Input.InputType.SelectInput -> str = "SelectInput"
            Input.InputType.TextInput -> str = "TextInput"
            else -> throw NoWhenBranchMatchedException()
        }
        return str
    }

    /**
     * The single-entity insert and delete share one task class. The third argument selects the
     * operation: 1 inserts and 0 deletes.
     */
    override fun insert(entity: AlternativeParsingBuilder, continuation: Continuation<Any?>): Any? {
        return AnalyticsTracker2.runTransaction(database, false, true, InputWriteTask(this, entity, 1), continuation)
    }

    override fun delete(entity: AlternativeParsingBuilder, continuation: EntityContinuation): Any? {
        return AnalyticsTracker2.runTransaction(database, false, true, InputWriteTask(this, entity, 0), continuation)
    }

    /**
     * The whole list is written inside one transaction call rather than one call per entity.
     */
    override fun insert(entities: List<AlternativeParsingBuilder>, continuation: EntitiesContinuation): Any? {
        return AnalyticsTracker2.runTransaction(database, false, true, DaoTask(10, this, entities), continuation)
    }
}
