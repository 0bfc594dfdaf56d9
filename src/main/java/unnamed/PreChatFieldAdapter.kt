/*
 * Adapts pre-chat form fields of one conversation for Room through a single function object whose
 * mode picks the action. The untyped input must match the mode, or its cast throws
 * ClassCastException.
 */
package unnamed

import androidx.room.util.convertUUIDToByte
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import java.util.UUID

/**
 * Mode 0 binds the conversation's statement parameters, mode 1 deletes the conversation's
 * stored fields and returns the changed row count, any other mode maps a [PreChatField] to
 * its database form.
 */
internal class PreChatFieldAdapter(
    val conversationId: UUID,
    val mode: Int,
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? =
        when (mode) {
            0 -> {
                val statement = input as SQLiteStatement
                // The UUID is stored as a byte blob, and the delete branch uses the same
                // conversion so that it matches the same rows.
                statement.bindBlob(1, convertUUIDToByte(conversationId))
                statement.bindLong(2, 1)
                statement.bindLong(3, Long.MAX_VALUE)
                statement.bindLong(4, Long.MAX_VALUE)
                Unit
            }
            1 -> {
                val connection = input as SQLiteConnection
                val statement = connection.prepare("DELETE FROM DatabasePreChatField WHERE conversationId = ?")
                try {
                    statement.bindBlob(1, convertUUIDToByte(conversationId))
                    statement.step()
                    // Read after step while the connection is still open, giving the number of
                    // rows this DELETE removed; the finally block closes the statement even if
                    // binding or stepping throws.
                    getTotalChangedRows(connection)
                } finally {
                    statement.close()
                }
            }
            else -> {
                val field = input as PreChatField
                // Fields that are not ChoiceListField get a null choiceListId; every other
                // property is copied across and tagged with this adapter's conversationId.
                DatabasePreChatField(
                    name = field.name,
                    order = field.order,
                    labels = field.labels,
                    type = field.type,
                    required = field.required,
                    maxLength = field.maxLength,
                    userInput = field.userInput,
                    errorType = field.errorType,
                    isHidden = field.isHidden,
                    conversationId = conversationId,
                    choiceListId = (field as? ChoiceListField)?.choiceListId
                )
            }
        }
}
