// Library copy of the Salesforce in-app messaging SDK's Room-generated DAO of form results (insert, upsert, insert-all; result type names); nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult

/**
 * Every write runs inside performSuspending on the given database. Single and list inserts go
 * through recordsDao, while upsertEntry goes through inputsDao.
 */
class FormResultDao(@JvmField val database: AppDatabase) : BaseUseAdapter<FormResultPayload>() {

    @JvmField
    val recordsDao = FormRecordsDao(this)

    @JvmField
    val inputsDao = FormResponseUpdater(this)

    override suspend fun insertEntry(entry: FormResultPayload) {
        performSuspending(database, false, true) { connection ->
            recordsDao.insert(connection, entry)
        }
    }

    override suspend fun upsertEntry(entry: FormResultPayload) {
        performSuspending(database, false, true) { connection ->
            inputsDao.update(connection, entry)
        }
    }

    override suspend fun insertEntries(entries: List<FormResultPayload>) {
        performSuspending(database, false, true) { connection ->
            recordsDao.insert(connection, entries)
        }
    }

    companion object {
        /**
         * Maps each result type to its simple name. The when is exhaustive, so a new enum constant
         * must also be added here.
         */
        @JvmStatic
        fun FormResultDao.typeName(type: FormResult.FormResultType): String =
            when (type) {
                FormResult.FormResultType.FormRecordsResult -> "FormRecordsResult"
                FormResult.FormResultType.FormErrorResult -> "FormErrorResult"
                FormResult.FormResultType.FormInputsResponse -> "FormInputsResponse"
            }
    }
}
