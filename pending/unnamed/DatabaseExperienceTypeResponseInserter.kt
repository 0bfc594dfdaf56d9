/*
 * Turns DatabaseExperienceTypeResponse rows into an SQL insert. The fixed SQL text gives the
 * column order that bindValues fills.
 */
package unnamed

import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.experienceType.ExperienceTypeChoicesResponse

internal class DatabaseExperienceTypeResponseInserter : BaseAgentMessageConverter() {
    /**
     * OR IGNORE makes SQLite skip a row that would break a uniqueness constraint, leaving the
     * stored row unchanged.
     */
    override fun getInsertSql(): String =
        "INSERT OR IGNORE INTO `DatabaseExperienceTypeResponse` (`id`,`parentEntryId`,`responseType`,`selectedValues`) VALUES (?,?,?,?)"

    /**
     * The indexes are 1-based and match the four placeholders in order. responseType is stored as
     * the constant's name, and selectedValues as a JSON string.
     */
    override fun bindValues(statement: SQLiteStatement, obj: DatabaseExperienceTypeResponse) {
        statement.bindText(1, obj.id)
        statement.bindText(2, obj.parentEntryId)
        when (obj.responseType) {
            ExperienceTypeChoicesResponse.ExperienceTypeResponseType.ExperienceTypeChoicesResponseSelection -> {
                statement.bindText(3, "ExperienceTypeChoicesResponseSelection")
                statement.bindText(4, EnumConverter.toJson(obj.selectedValues))
            }
        }
    }
}
