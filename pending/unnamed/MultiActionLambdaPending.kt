/*
 * Runs one of many small actions, chosen by action, on the input, each closing over entryId. An
 * action may build a file asset entity parented to the entry, set Compose semantics such as the
 * content description or Button role, or match items, groups or attachments by id. Others query
 * the dependency table through a connection or format a Float. Semantics actions return Unit,
 * match actions return Boolean, and query actions return a Boolean or a list of ids.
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

// ConversationEntrySelector's actions whose names no file holds (ffh, dfh, ce0, lvg, KeyedItem, IdentifiedItem,
// AttachmentGroup, the entities of action 0, FloatTextFormatter) and that the build and the start construct none of
// (19 is CaseDispatchFunction's, whose chat attachments have no id), moved here unchanged as an extension so that
// MultiActionLambda.kt and DatabaseHolder3 (actions 7 to 10) compile.
fun ConversationEntrySelector.invokeOtherActions(input: Any?): Any? {
        return when (action) {
            0 -> {
                val asset = input as FileAsset
                val attachmentUploadResult = asset.attachmentUploadResult
                // The upload result is wrapped only when present; otherwise the entity's upload
                // result stays null.
                val uploadResult = if (attachmentUploadResult != null) AttachmentUploadResultEntity(attachmentUploadResult) else null
                // Passing entryId last links the asset entity to its conversation entry.
                FileAssetEntity(asset.id, asset.name, asset.fileMimeType, asset.url, uploadResult, entryId)
            }
            1 -> {
                ffh.h(input as SemanticsPropertyReceiver, entryId)
                Unit
            }
            2 -> {
                val receiver = input as SemanticsPropertyReceiver
                // Same as action 1, but with an extra ffh.g call taking 1 first; actions 20 and 24
                // pass 0 instead.
                ffh.g(receiver, 1)
                ffh.h(receiver, entryId)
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
                // The content description is set after both ffh calls.
                receiver.contentDescription = entryId
                Unit
            }
            15 -> {
                val item = input as KeyedItem
                item.key == entryId
            }
            17 -> {
                val item = input as IdentifiedItem
                item.id == entryId
            }
            18 -> {
                val group = input as AttachmentGroup
                // A group matches if any of its attachments carries the entry id; an empty group
                // gives false, and a non-Attachment element throws on the cast.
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
            26 -> {
                val connection = input as lvg
                val statement = connection.S0("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?")
                try {
                    // Binds entryId to the statement's first placeholder, which is index 1.
                    statement.P(1, entryId)
                    // If no row comes back the result is false; otherwise the COUNT(*)>0 column
                    // read as non-zero means true.
                    statement.P0() && statement.getLong(0).toInt() != 0
                } finally {
                    // finally closes the statement on both return and throw.
                    statement.close()
                }
            }
            27 -> {
                val connection = input as lvg
                val statement = connection.S0("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
                try {
                    statement.P(1, entryId)
                    val list = ArrayList<String>()
                    // Steps through each row and collects column 0; no rows gives an empty list.
                    while (statement.P0()) {
                        list.add(statement.E0(0))
                    }
                    list
                } finally {
                    statement.close()
                }
            }
            28 -> {
                val connection = input as lvg
                // Yields true when no dependency row of this work spec points at a prerequisite in
                // a workspec whose state is not 2. A work spec with no dependency rows also gives
                // true.
                val statement = connection.S0("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)")
                try {
                    statement.P(1, entryId)
                    // An empty result is read as false; otherwise a non-zero count column means
                    // true.
                    statement.P0() && statement.getLong(0).toInt() != 0
                } finally {
                    statement.close()
                }
            }
            else -> FloatTextFormatter.format(input as Float, entryId)
        }
}
