/*
 * A single function object runs one of several operations on a captured string, chosen by an
 * integer action code. Codes 3 to 6, 11, 12 and 16 treat the input as a Compose semantics receiver
 * and set its content description to that string. Codes 7 to 10 treat the input as an SQLite
 * connection and query or delete cache_entry rows, with the string used as a namespace for 7 and
 * 10 and as a key for 8 and 9. Each caller must pass the input type its code expects, or the cast
 * throws, and any other code fails through error.
 */
package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

// The first commit names this class MultiActionLambda where it is built or held (BookingDetailsContent,
// CaseDispatchFunction, InterestsCardData.onClick) and ConversationEntrySelector in DatabaseHolder3.
typealias MultiActionLambda = ConversationEntrySelector

/**
 * Both values are fixed at construction, so each instance always runs the same branch with the
 * same bound text.
 */
class ConversationEntrySelector(val entryId: String, val action: Int) : (Any?) -> Any? {
    // The action value picks which operation runs with the captured entryId.
    override fun invoke(input: Any?): Any? {
        return when (action) {
            // The seven semantics codes behave identically: the receiver's contentDescription
            // becomes entryId and the result is Unit.
            3 -> {
                (input as SemanticsPropertyReceiver).contentDescription = entryId
                Unit
            }
            4 -> {
                (input as SemanticsPropertyReceiver).contentDescription = entryId
                Unit
            }
            5 -> {
                (input as SemanticsPropertyReceiver).contentDescription = entryId
                Unit
            }
            6 -> {
                (input as SemanticsPropertyReceiver).contentDescription = entryId
                Unit
            }
            7 -> {
                val connection = input as SQLiteConnection
                // Rows come newest first by last_updated_timestamp. A namespace with no rows
                // yields an empty list, not null.
                val statement = connection.prepare("SELECT * from cache_entry WHERE `cache_namespace` = ? ORDER BY last_updated_timestamp DESC")
                try {
                    statement.bindText(1, entryId)
                    // Column indexes are looked up by name once, before stepping, so a missing
                    // column throws before any row is read rather than partway through the loop.
                    val keyIndex = getColumnIndexOrThrow(statement, "key")
                    val namespaceIndex = getColumnIndexOrThrow(statement, "cache_namespace")
                    val valueIndex = getColumnIndexOrThrow(statement, "value")
                    val lastUpdatedIndex = getColumnIndexOrThrow(statement, "last_updated_timestamp")
                    val lifeTimeIndex = getColumnIndexOrThrow(statement, "life_time")
                    val expirationIndex = getColumnIndexOrThrow(statement, "expiration_time")
                    val list = ArrayList<DiskCacheEntry2>()
                    while (statement.step()) {
                        val key = statement.getText(keyIndex)
                        val namespace = statement.getText(namespaceIndex)
                        val value = statement.getText(valueIndex)
                        val lastUpdated = statement.getLong(lastUpdatedIndex)
                        val lifeTime = statement.getLong(lifeTimeIndex)
                        val expiration = statement.getLong(expirationIndex)
                        list.add(DiskCacheEntry2(key, namespace, value, lastUpdated, lifeTime, expiration))
                    }
                    list
                } finally {
                    // Closing in finally releases the prepared statement even when a column lookup
                    // or a getter throws.
                    statement.close()
                }
            }
            // Here entryId is the row key. getTotalChangedRows runs on the same connection only
            // after the delete has stepped.
            8 -> {
                val connection = input as SQLiteConnection
                val statement = connection.prepare("DELETE FROM cache_entry WHERE `key` = ?")
                try {
                    statement.bindText(1, entryId)
                    statement.step()
                    // The value getTotalChangedRows returns is this branch's result for the
                    // caller.
                    getTotalChangedRows(connection)
                } finally {
                    statement.close()
                }
            }
            9 -> {
                val connection = input as SQLiteConnection
                val statement = connection.prepare("SELECT * FROM cache_entry WHERE `key` = ?")
                try {
                    statement.bindText(1, entryId)
                    val keyIndex = getColumnIndexOrThrow(statement, "key")
                    val namespaceIndex = getColumnIndexOrThrow(statement, "cache_namespace")
                    val valueIndex = getColumnIndexOrThrow(statement, "value")
                    val lastUpdatedIndex = getColumnIndexOrThrow(statement, "last_updated_timestamp")
                    val lifeTimeIndex = getColumnIndexOrThrow(statement, "life_time")
                    val expirationIndex = getColumnIndexOrThrow(statement, "expiration_time")
                    // Only the first matching row is read. When no row has this key, the branch
                    // returns null instead of throwing.
                    if (statement.step()) {
                        val key = statement.getText(keyIndex)
                        val namespace = statement.getText(namespaceIndex)
                        val value = statement.getText(valueIndex)
                        val lastUpdated = statement.getLong(lastUpdatedIndex)
                        val lifeTime = statement.getLong(lifeTimeIndex)
                        val expiration = statement.getLong(expirationIndex)
                        DiskCacheEntry2(key, namespace, value, lastUpdated, lifeTime, expiration)
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            }
            10 -> {
                val connection = input as SQLiteConnection
                // This has the same shape as code 8 but matches every row in the namespace, so the
                // returned change count can exceed one.
                val statement = connection.prepare("DELETE FROM cache_entry WHERE `cache_namespace` = ?")
                try {
                    statement.bindText(1, entryId)
                    statement.step()
                    getTotalChangedRows(connection)
                } finally {
                    statement.close()
                }
            }
            11 -> {
                (input as SemanticsPropertyReceiver).contentDescription = entryId
                Unit
            }
            12 -> {
                (input as SemanticsPropertyReceiver).contentDescription = entryId
                Unit
            }
            16 -> {
                (input as SemanticsPropertyReceiver).contentDescription = entryId
                Unit
            }
            // The other actions wait in MultiActionLambdaPending.kt.
            else -> error("ConversationEntrySelector action $action is in MultiActionLambdaPending.kt")
        }
    }
}
