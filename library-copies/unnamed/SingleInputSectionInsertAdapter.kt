// Library copy of the Salesforce in-app messaging SDK's Room-generated insert adapter of DatabaseSingleInputSection; nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection

class SingleInputSectionInsertAdapter : AppUtils<SectionInfo2>() {
    /**
     * OR IGNORE skips a conflicting row without replacing it. An id of 0 is stored as NULL through
     * nullif.
     */
    override val insertSql: String
        get() = "INSERT OR IGNORE INTO `DatabaseSingleInputSection` (`parentEntryId`,`nextSectionInputId`,`submitForm`,`sectionType`,`id`) VALUES (?,?,?,?,nullif(?, 0))"

    override fun bindValues(statement: SqlStatement3, entity: SectionInfo2) {
        statement.bindString(1, entity.parentEntryId)
        if (entity.nextSectionInputId == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, entity.nextSectionInputId)
        }
        // A null submitForm stays NULL. True binds 1 and false binds 0.
        val _tmp: Int? = entity.submitForm?.let { if (it) 1 else 0 }
        if (_tmp == null) {
            statement.bindNull(3)
        } else {
            statement.bindLong(3, _tmp.toLong())
        }
        // Columns 4 and 5 are bound only in this branch.
        when (entity.sectionType) {
            InputSection.SectionType.SingleInputSection -> {
                statement.bindString(4, "SingleInputSection")
                statement.bindLong(5, entity.id)
            }
        }
    }
}
