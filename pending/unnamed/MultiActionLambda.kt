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
 * Each branch casts input to its own type, so input of the wrong type throws ClassCastException.
 * entryId serves as an id, key, namespace or prerequisite id, depending on the branch.
 */
class ConversationEntrySelector(val entryId: String, val action: Int) : (Any?) -> Any? {
    // The action value picks which operation runs with the captured entryId.
    override fun invoke(input: Any?): Any? {
        return when (action) {
            0 -> {
                val asset = input as FileAsset
                val attachmentUploadResult = asset.attachmentUploadResult
                // A missing upload result stays null rather than becoming an empty entity.
                val uploadResult = if (attachmentUploadResult != null) AttachmentUploadResultEntity(attachmentUploadResult) else null
                FileAssetEntity(asset.id, asset.name, asset.fileMimeType, asset.url, uploadResult, entryId)
            }
            1 -> {
                ffh.h(input as SemanticsPropertyReceiver, entryId)
                Unit
            }
            2 -> {
                val receiver = input as SemanticsPropertyReceiver
                ffh.g(receiver, 1)
                ffh.h(receiver, entryId)
                Unit
            }
            // Actions 3 to 6, 11, 12 and 16 share this body. Renumbering any value changes which
            // branch existing callers reach.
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
            // Returns every entry in the namespace held in entryId, newest first, or an empty list
            // when there are none.
            7 -> {
                val connection = input as SQLiteConnection
                val statement = connection.prepare("SELECT * from cache_entry WHERE `cache_namespace` = ? ORDER BY last_updated_timestamp DESC")
                try {
                    statement.bindText(1, entryId)
                    // Columns are looked up by name once, before the row loop, so the column order
                    // of SELECT * does not matter.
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
                    getTotalChangedRows(connection)
                } finally {
                    statement.close()
                }
            }
            // Reads at most the first matching row, and returns null when no row has this key.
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
            // Removes every entry in the namespace held in entryId.
            10 -> {
                val connection = input as SQLiteConnection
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
            13 -> {
                val receiver = input as SemanticsPropertyReceiver
                ffh.h(receiver, entryId)
                ffh.q(receiver)
                Unit
            }
            14 -> {
                val receiver = input as SemanticsPropertyReceiver
                ffh.h(receiver, entryId)
                ffh.q(receiver)
                receiver.contentDescription = entryId
                Unit
            }
            // Branches 15 and 17 to 19 are predicates that return a Boolean instead of Unit.
            15 -> {
                val item = input as KeyedItem
                item.key == entryId
            }
            16 -> {
                (input as SemanticsPropertyReceiver).contentDescription = entryId
                Unit
            }
            17 -> {
                val item = input as IdentifiedItem
                item.id == entryId
            }
            18 -> {
                val group = input as AttachmentGroup
                // An empty group gives false.
                group.attachments.any { entryId == (it as Attachment).id }
            }
            19 -> {
                val attachment = input as Attachment
                entryId == attachment.id
            }
            20 -> {
                val receiver = input as SemanticsPropertyReceiver
                ffh.g(receiver, 0)
                receiver.contentDescription = entryId
                Unit
            }
            21 -> {
                val receiver = input as SemanticsPropertyReceiver
                receiver.a(dfh.B, listOf(ce0(entryId)))
                receiver.role = Role.Button
                Unit
            }
            22 -> {
                val receiver = input as SemanticsPropertyReceiver
                receiver.a(dfh.B, listOf(ce0(entryId)))
                receiver.role = Role.Button
                Unit
            }
            23 -> {
                ffh.h(input as SemanticsPropertyReceiver, entryId)
                Unit
            }
            24 -> {
                val receiver = input as SemanticsPropertyReceiver
                ffh.g(receiver, 0)
                receiver.contentDescription = entryId
                Unit
            }
            25 -> {
                ffh.h(input as SemanticsPropertyReceiver, entryId)
                Unit
            }
            // True when some row names entryId as a prerequisite.
            26 -> {
                val connection = input as lvg
                val statement = connection.S0("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?")
                try {
                    statement.P(1, entryId)
                    // COUNT(*)>0 yields a single 1 or 0, and a missing row reads as false.
                    statement.P0() && statement.getLong(0).toInt() != 0
                } finally {
                    statement.close()
                }
            }
            27 -> {
                val connection = input as lvg
                // Returns the work_spec_id of every row that names entryId as a prerequisite, or
                // an empty list when there are none.
                val statement = connection.S0("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
                try {
                    statement.P(1, entryId)
                    val list = ArrayList<String>()
                    while (statement.P0()) {
                        list.add(statement.E0(0))
                    }
                    list
                } finally {
                    statement.close()
                }
            }
            // True when no prerequisite of entryId has a state other than 2. A work spec with no
            // prerequisites also gives true.
            28 -> {
                val connection = input as lvg
                val statement = connection.S0("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)")
                try {
                    statement.P(1, entryId)
                    statement.P0() && statement.getLong(0).toInt() != 0
                } finally {
                    statement.close()
                }
            }
            else -> FloatTextFormatter.format(input as Float, entryId)
        }
    }
}
