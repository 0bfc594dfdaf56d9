/*
 * Binds a conversation message entity to a parameterized insert into `DatabaseMessage`, and the OR
 * IGNORE clause drops rows that hit a constraint conflict. bindValues casts the entity and fills
 * placeholders 1 to 8 in the column order of getInsertSql, writing SQL NULL for each absent
 * optional field.
 */
package unnamed

import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason

public class MessageInsertAdapter(
  private val converter: ConversationEntryDao,
) : AppUtils() {
  public override fun getInsertSql(): String =
    "INSERT OR IGNORE INTO `DatabaseMessage` (`entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason`,`identifier`,`wasRevised`) VALUES (?,?,?,?,?,?,?,?)"

  public override fun bindValues(statement: SQLiteStatement, entity: Any?) {
    val message: ConversationEntryMessage = entity as ConversationEntryMessage
    statement.bindText(1, message.entryId)
    statement.bindText(2, converter.typeToString(message.messageType))
    statement.bindText(3, TimestampConverter.convert(message.formatType))
    if (message.content == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, message.content)
    }
    if (message.summary == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, message.summary)
    }
    if (message.reason == null) {
      statement.bindNull(6)
    } else {
      // Only Consent and AutomatedResponse are stored, as their names; any other reason throws.
      statement.bindText(6, when (message.reason) {
      MessageReason.Consent -> "Consent"
      MessageReason.AutomatedResponse -> "AutomatedResponse"
      else -> throw NoWhenBranchMatchedException()
    })
    }
    statement.bindText(7, message.identifier)
    // The nullable isVisible flag goes into the `wasRevised` column as an integer, true as 1 and
    // false as 0; null stays NULL.
    val _tmp: Int? = message.isVisible?.let { value -> if (value) 1 else 0 }
    if (_tmp == null) {
      statement.bindNull(8)
    } else {
      statement.bindInt(8, _tmp)
    }
  }
}
