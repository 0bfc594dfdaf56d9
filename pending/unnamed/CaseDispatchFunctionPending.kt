/*
 * Dispatches on caseIndex, casting firstArg, secondArg and the call argument p0 to what each case
 * needs. Cases 0 and 1 read conversation entries with all their relations, either one entry by
 * identifier or a list from a raw query, in two passes over the same statement. Several other
 * cases write lists through DAO adapters on the given SQLiteConnection. The remaining cases serve
 * UI code: drawing, lazy list building, focus, date picker restoration, slider drags, edit-command
 * logging, traveller removal and feature flags. Any caseIndex without its own branch, such as 13
 * or 20, falls through to the feature-flag call at the end.
 */
package unnamed

import android.view.View
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.velvizo.android.booking.ui.common.data.MmbBooking
import com.velvizo.android.booking.ui.common.data.MmbData
import com.velvizo.android.explore.data.dtos.explore.ExploreSection
import com.velvizo.android.viatorql.dtos.booking.BookingTraveller
import com.velvizo.android.viatorql.dtos.booking.BookingTravellersDetail
import com.velvizo.android.viatorql.dtos.explore.ExploreSectionId
import com.velvizo.android.viatorql.dtos.shared.AgeGroup
import com.velvizo.android.viatorql.dtos.shared.Destination
import okhttp3.internal.cache.DiskLruCache
import java.io.IOException
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import androidx.collection.ArrayMap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.material3.DatePickerStateImpl
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.room.RawQuery
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.room.Update

// CaseDispatchFunction's cases that no caller of this version constructs (the Salesforce messaging
// DAOs, the UI lambdas of explore, sliders, text input, travellers and feature flags), moved here
// unchanged as an extension so that CaseDispatchFunction.kt and its DAO callers (cases 13, 20, 22, 23)
// can come in. Their gaps need names no file holds (DatabaseEntityIdentifier, ConversationDaoImpl,
// ItemDao_Impl, Source2, InternetRepositoryImpl, CachedPlaceableImpl, TravellerItem, FeatureItem, ...).
@Suppress("UNCHECKED_CAST")
fun CaseDispatchFunction.invokeOtherCases(p0: Any?): Any? = when (caseIndex) {
        // Case 0 returns the entry whose identifier matches, with its relations, or null when
        // there is none.
        0 -> {
            val _sql = "SELECT * FROM DatabaseConversationEntry WHERE identifier = ? LIMIT 1"
            val identifier = this.firstArg as String
            val sender = this.secondArg as ConversationEntryConverters
            val _connection = p0 as SQLiteConnection
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Statement parameters are 1-based, so the single identifier goes in position 1.
                val _argIndex: Int = 1
                _stmt.bindText(_argIndex, identifier)
                val _columnIndexOfSenderDisplayName: Int =
                    getColumnIndexOrThrow(_stmt, "senderDisplayName")
                val _columnIndexOfConversationId: Int =
                    getColumnIndexOrThrow(_stmt, "conversationId")
                val _columnIndexOfIdentifier: Int = getColumnIndexOrThrow(_stmt, "identifier")
                val _columnIndexOfEntryType: Int = getColumnIndexOrThrow(_stmt, "entryType")
                val _columnIndexOfTranscriptedTimestamp: Int =
                    getColumnIndexOrThrow(_stmt, "transcriptedTimestamp")
                val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfEntryId: Int = getColumnIndexOrThrow(_stmt, "entryId")
                val _columnIndexOfIsDirty: Int = getColumnIndexOrThrow(_stmt, "isDirty")
                val _columnIndexOfErrorMessage: Int = getColumnIndexOrThrow(_stmt, "errorMessage")
                val _columnIndexOfErrorCode: Int = getColumnIndexOrThrow(_stmt, "errorCode")
                // Ten relation maps are filled in two steps: the first pass over the rows puts
                // each key, then the loaders fill the values. Reply and streaming tokens are keyed
                // by the entry's identifier, and every other relation by its entryId.
                val _collectionSender: ArrayMap<String, DatabaseEntityIdentifier?> = ArrayMap(0)
                val _collectionAbstractMessage: ArrayMap<String, DatabaseMessageWithRelated?> =
                    ArrayMap(0)
                val _collectionEntries: ArrayMap<String, MutableList<DatabaseEntityIdentifier>> =
                    ArrayMap(0)
                val _collectionPendingReplies: ArrayMap<String, DatabaseMessageWithRelated?> =
                    ArrayMap(0)
                val _collectionReply: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap(0)
                val _collectionRoutingResults: ArrayMap<String, DatabaseRoutingResult?> = ArrayMap(0)
                val _collectionRoutingWorkResults: ArrayMap<String, DatabaseRoutingWorkResult?> =
                    ArrayMap(0)
                val _collectionSessionStatuses: ArrayMap<String, DatabaseSessionStatus?> = ArrayMap(0)
                val _collectionStreamingTokens: ArrayMap<String, MutableList<DatabaseStreamingToken>> =
                    ArrayMap(0)
                val _collectionUnknownEntries: ArrayMap<String, DatabaseUnknownEntry?> = ArrayMap(0)
                // Single-valued relations get a null placeholder. List-valued ones get an empty
                // list only when the key is new, so a repeated key keeps the list it already has.
                while (_stmt.step()) {
                    val _key: String = _stmt.getText(_columnIndexOfEntryId)
                    _collectionSender.put(_key, null)
                    val _key_1: String = _stmt.getText(_columnIndexOfEntryId)
                    _collectionAbstractMessage.put(_key_1, null)
                    val _key_2: String = _stmt.getText(_columnIndexOfEntryId)
                    if (!_collectionEntries.containsKey(_key_2)) {
                        _collectionEntries.put(_key_2, ArrayList())
                    }
                    val _key_3: String = _stmt.getText(_columnIndexOfEntryId)
                    _collectionPendingReplies.put(_key_3, null)
                    val _key_4: String = _stmt.getText(_columnIndexOfIdentifier)
                    _collectionReply.put(_key_4, null)
                    val _key_5: String = _stmt.getText(_columnIndexOfEntryId)
                    _collectionRoutingResults.put(_key_5, null)
                    val _key_6: String = _stmt.getText(_columnIndexOfEntryId)
                    _collectionRoutingWorkResults.put(_key_6, null)
                    val _key_7: String = _stmt.getText(_columnIndexOfEntryId)
                    _collectionSessionStatuses.put(_key_7, null)
                    val _key_8: String = _stmt.getText(_columnIndexOfIdentifier)
                    if (!_collectionStreamingTokens.containsKey(_key_8)) {
                        _collectionStreamingTokens.put(_key_8, ArrayList())
                    }
                    val _key_9: String = _stmt.getText(_columnIndexOfEntryId)
                    _collectionUnknownEntries.put(_key_9, null)
                }
                // Rewinding lets the row be stepped again after the loaders have filled the maps;
                // without it the next step would find no row.
                _stmt.reset()
                // The loaders fill the maps in place on the same connection. loadPendingReplies
                // serves both the pending replies map and the reply map, which differ only in
                // their keys.
                sender.loadSenders(_connection, _collectionSender)
                sender.loadAbstractMessages(_connection, _collectionAbstractMessage)
                sender.loadEntries(_connection, _collectionEntries)
                sender.loadPendingReplies(_connection, _collectionPendingReplies)
                sender.loadPendingReplies(_connection, _collectionReply)
                sender.loadRoutingResults(_connection, _collectionRoutingResults)
                sender.loadRoutingWorkResults(_connection, _collectionRoutingWorkResults)
                sender.loadSessionStatuses(_connection, _collectionSessionStatuses)
                sender.loadStreamingTokens(_connection, _collectionStreamingTokens)
                sender.loadUnknownEntries(_connection, _collectionUnknownEntries)
                // LIMIT 1 allows at most one row here; when the query matched nothing this step
                // fails and the case returns null.
                if (_stmt.step()) {
                    val _tmpSenderDisplayName: String = _stmt.getText(_columnIndexOfSenderDisplayName)
                    val _tmpConversationId: UUID =
                        UuidConverter.fromBytes(_stmt.getBlob(_columnIndexOfConversationId))
                    val _tmpIdentifier: String = _stmt.getText(_columnIndexOfIdentifier)
                    // The stored entry type text and the integer status are turned back into their
                    // enum types by the converters.
                    val _tmpEntryType: ConversationEntryType =
                        ConversationEntryConverters.parseEntryType(_stmt.getText(_columnIndexOfEntryType))
                    val _tmpTranscriptedTimestamp: Long?
                    if (_stmt.isNull(_columnIndexOfTranscriptedTimestamp)) {
                        _tmpTranscriptedTimestamp = null
                    } else {
                        _tmpTranscriptedTimestamp = _stmt.getLong(_columnIndexOfTranscriptedTimestamp)
                    }
                    val _tmpTimestamp: Long
                    _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                    val _tmpStatus: ConversationEntryStatus =
                        ConversationEntryStatus.Companion.fromValue(_stmt.getLong(_columnIndexOfStatus).toInt())
                    val _tmpEntryId: String = _stmt.getText(_columnIndexOfEntryId)
                    val _tmpIsDirty: Boolean
                    // isDirty is stored as an integer: 0 reads as false and any other value as
                    // true.
                    val _tmp: Int = _stmt.getLong(_columnIndexOfIsDirty).toInt()
                    _tmpIsDirty = _tmp != 0
                    // The embedded error is null only when both its columns are null. With a code
                    // of 500 and no message it becomes DatabaseNetworkError(null, 500).
                    val _tmpErrorMessage: DatabaseNetworkError?
                    if (_stmt.isNull(_columnIndexOfErrorMessage) && _stmt.isNull(_columnIndexOfErrorCode)) {
                        _tmpErrorMessage = null
                    } else {
                        val _tmpErrorMessage_message: String?
                        _tmpErrorMessage_message = if (_stmt.isNull(_columnIndexOfErrorMessage)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfErrorMessage)
                        }
                        val _tmpErrorMessage_code: Int?
                        _tmpErrorMessage_code = if (_stmt.isNull(_columnIndexOfErrorCode)) {
                            null
                        } else {
                            _stmt.getLong(_columnIndexOfErrorCode).toInt()
                        }
                        _tmpErrorMessage = DatabaseNetworkError(_tmpErrorMessage_message, _tmpErrorMessage_code)
                    }
                    val _tmpEntry: DatabaseConversationEntry = DatabaseConversationEntry(_tmpSenderDisplayName, _tmpConversationId, _tmpIdentifier, _tmpEntryType, _tmpTranscriptedTimestamp, _tmpTimestamp, _tmpStatus, _tmpErrorMessage, _tmpEntryId, _tmpIsDirty)
                    val _tmpSenderCollectionKey: String = _stmt.getText(_columnIndexOfEntryId)
                    val _tmpSender: DatabaseEntityIdentifier? =
                        _collectionSender.get(_tmpSenderCollectionKey)
                    // The sender is required: a null sender throws IllegalStateException with this
                    // message, so every entry needs a sender row matched on its entryId.
                    if (_tmpSender == null) {
                        error("Relationship item 'sender' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'entryId' and entityColumn named 'subject'.")
                    }
                    val _tmpAbstractMessageCollectionKey: String =
                        _stmt.getText(_columnIndexOfEntryId)
                    val _tmpAbstractMessage: DatabaseMessageWithRelated? =
                        _collectionAbstractMessage.get(_tmpAbstractMessageCollectionKey)
                    val _tmpEntriesCollectionKey: String = _stmt.getText(_columnIndexOfEntryId)
                    // The list lookups use getValue, which cannot miss because the first pass put
                    // a list for every key read from the rows.
                    val _tmpEntriesCollection: MutableList<DatabaseEntityIdentifier> =
                        _collectionEntries.getValue(_tmpEntriesCollectionKey)
                    val _tmpPendingRepliesCollectionKey: String =
                        _stmt.getText(_columnIndexOfEntryId)
                    val _tmpPendingReplies: DatabaseMessageWithRelated? =
                        _collectionPendingReplies.get(_tmpPendingRepliesCollectionKey)
                    val _tmpReplyCollectionKey: String = _stmt.getText(_columnIndexOfIdentifier)
                    val _tmpReply: DatabaseMessageWithRelated? =
                        _collectionReply.get(_tmpReplyCollectionKey)
                    val _tmpRoutingResultCollectionKey: String =
                        _stmt.getText(_columnIndexOfEntryId)
                    val _tmpRoutingResult: DatabaseRoutingResult? =
                        _collectionRoutingResults.get(_tmpRoutingResultCollectionKey)
                    val _tmpRoutingWorkResultCollectionKey: String =
                        _stmt.getText(_columnIndexOfEntryId)
                    val _tmpRoutingWorkResult: DatabaseRoutingWorkResult? =
                        _collectionRoutingWorkResults.get(_tmpRoutingWorkResultCollectionKey)
                    val _tmpSessionStatusCollectionKey: String = _stmt.getText(_columnIndexOfEntryId)
                    val _tmpSessionStatus: DatabaseSessionStatus? =
                        _collectionSessionStatuses.get(_tmpSessionStatusCollectionKey)
                    val _tmpStreamingTokensCollectionKey: String = _stmt.getText(_columnIndexOfIdentifier)
                    val _tmpStreamingTokensCollection: MutableList<DatabaseStreamingToken> =
                        _collectionStreamingTokens.getValue(_tmpStreamingTokensCollectionKey)
                    val _tmpUnknownEntryCollectionKey: String = _stmt.getText(_columnIndexOfEntryId)
                    val _tmpUnknownEntry: DatabaseUnknownEntry? =
                        _collectionUnknownEntries.get(_tmpUnknownEntryCollectionKey)
                    ConversationEntryWithRelated(_tmpEntry, _tmpSender, _tmpAbstractMessage, _tmpEntriesCollection, _tmpPendingReplies, _tmpReply, _tmpRoutingResult, _tmpRoutingWorkResult, _tmpSessionStatus, _tmpStreamingTokensCollection, _tmpUnknownEntry)
                } else {
                    null
                }
            } finally {
                // Closing in finally releases the statement whether the row mapping returns or
                // throws.
                _stmt.close()
            }
        }
        // Case 1 runs a caller-supplied raw query and maps every row the same way as case 0. It
        // returns the entries in row order, or an empty list when no rows come back.
        1 -> {
            val rawQuery = this.firstArg as RawQuery
            val sender = this.secondArg as ConversationEntryConverters
            val _connection = p0 as SQLiteConnection
            val _stmt: SQLiteStatement = _connection.prepare(rawQuery.sql)
            // The query's own binding lambda sets its parameters before any step.
            rawQuery.bindArgs.invoke(_stmt)
            try {
                // The raw query's result must include all eleven of these columns by name, or the
                // lookup throws.
                val _columnIndexOfSenderDisplayName: Int =
                    getColumnIndexOrThrow(_stmt, "senderDisplayName")
                val _columnIndexOfConversationId: Int =
                    getColumnIndexOrThrow(_stmt, "conversationId")
                val _columnIndexOfIdentifier: Int = getColumnIndexOrThrow(_stmt, "identifier")
                val _columnIndexOfEntryType: Int = getColumnIndexOrThrow(_stmt, "entryType")
                val _columnIndexOfTranscriptedTimestamp: Int =
                    getColumnIndexOrThrow(_stmt, "transcriptedTimestamp")
                val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfEntryId: Int = getColumnIndexOrThrow(_stmt, "entryId")
                val _columnIndexOfIsDirty: Int = getColumnIndexOrThrow(_stmt, "isDirty")
                val _columnIndexOfErrorMessage: Int = getColumnIndexOrThrow(_stmt, "errorMessage")
                val _columnIndexOfErrorCode: Int = getColumnIndexOrThrow(_stmt, "errorCode")
                val _collectionSender: ArrayMap<String, DatabaseEntityIdentifier?> = ArrayMap(0)
                val _collectionAbstractMessage: ArrayMap<String, DatabaseMessageWithRelated?> =
                    ArrayMap(0)
                val _collectionEntries: ArrayMap<String, MutableList<DatabaseEntityIdentifier>> =
                    ArrayMap(0)
                val _collectionPendingReplies: ArrayMap<String, DatabaseMessageWithRelated?> =
                    ArrayMap(0)
                val _collectionReply: ArrayMap<String, DatabaseMessageWithRelated?> = ArrayMap(0)
                val _collectionRoutingResults: ArrayMap<String, DatabaseRoutingResult?> = ArrayMap(0)
                val _collectionRoutingWorkResults: ArrayMap<String, DatabaseRoutingWorkResult?> =
                    ArrayMap(0)
                val _collectionSessionStatuses: ArrayMap<String, DatabaseSessionStatus?> = ArrayMap(0)
                val _collectionStreamingTokens: ArrayMap<String, MutableList<DatabaseStreamingToken>> =
                    ArrayMap(0)
                val _collectionUnknownEntries: ArrayMap<String, DatabaseUnknownEntry?> = ArrayMap(0)
                // This first pass walks every row of the raw result, not just one, so the maps
                // hold the keys of all rows before any loader runs.
                while (_stmt.step()) {
                    val _key: String = _stmt.getText(_columnIndexOfEntryId)
                    _collectionSender.put(_key, null)
                    val _key_1: String = _stmt.getText(_columnIndexOfEntryId)
                    _collectionAbstractMessage.put(_key_1, null)
                    val _key_2: String = _stmt.getText(_columnIndexOfEntryId)
                    if (!_collectionEntries.containsKey(_key_2)) {
                        _collectionEntries.put(_key_2, ArrayList())
                    }
                    val _key_3: String = _stmt.getText(_columnIndexOfEntryId)
                    _collectionPendingReplies.put(_key_3, null)
                    val _key_4: String = _stmt.getText(_columnIndexOfIdentifier)
                    _collectionReply.put(_key_4, null)
                    val _key_5: String = _stmt.getText(_columnIndexOfEntryId)
                    _collectionRoutingResults.put(_key_5, null)
                    val _key_6: String = _stmt.getText(_columnIndexOfEntryId)
                    _collectionRoutingWorkResults.put(_key_6, null)
                    val _key_7: String = _stmt.getText(_columnIndexOfEntryId)
                    _collectionSessionStatuses.put(_key_7, null)
                    val _key_8: String = _stmt.getText(_columnIndexOfIdentifier)
                    if (!_collectionStreamingTokens.containsKey(_key_8)) {
                        _collectionStreamingTokens.put(_key_8, ArrayList())
                    }
                    val _key_9: String = _stmt.getText(_columnIndexOfEntryId)
                    _collectionUnknownEntries.put(_key_9, null)
                }
                // As in case 0, rewinding lets the loop below walk the rows a second time after
                // the loaders have run.
                _stmt.reset()
                sender.loadSenders(_connection, _collectionSender)
                sender.loadAbstractMessages(_connection, _collectionAbstractMessage)
                sender.loadEntries(_connection, _collectionEntries)
                sender.loadPendingReplies(_connection, _collectionPendingReplies)
                sender.loadPendingReplies(_connection, _collectionReply)
                sender.loadRoutingResults(_connection, _collectionRoutingResults)
                sender.loadRoutingWorkResults(_connection, _collectionRoutingWorkResults)
                sender.loadSessionStatuses(_connection, _collectionSessionStatuses)
                sender.loadStreamingTokens(_connection, _collectionStreamingTokens)
                sender.loadUnknownEntries(_connection, _collectionUnknownEntries)
                val _result: MutableList<ConversationEntryWithRelated> = ArrayList()
                // Each mapped row is appended in turn. Two rows with the same keys get the same
                // relation objects from the shared maps.
                while (_stmt.step()) {
                    val _item: ConversationEntryWithRelated
                    val _tmpSenderDisplayName: String = _stmt.getText(_columnIndexOfSenderDisplayName)
                    val _tmpConversationId: UUID =
                        UuidConverter.fromBytes(_stmt.getBlob(_columnIndexOfConversationId))
                    val _tmpIdentifier: String = _stmt.getText(_columnIndexOfIdentifier)
                    val _tmpEntryType: ConversationEntryType =
                        ConversationEntryConverters.parseEntryType(_stmt.getText(_columnIndexOfEntryType))
                    val _tmpTranscriptedTimestamp: Long?
                    if (_stmt.isNull(_columnIndexOfTranscriptedTimestamp)) {
                        _tmpTranscriptedTimestamp = null
                    } else {
                        _tmpTranscriptedTimestamp = _stmt.getLong(_columnIndexOfTranscriptedTimestamp)
                    }
                    val _tmpTimestamp: Long
                    _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                    val _tmpStatus: ConversationEntryStatus =
                        ConversationEntryStatus.Companion.fromValue(_stmt.getLong(_columnIndexOfStatus).toInt())
                    val _tmpEntryId: String = _stmt.getText(_columnIndexOfEntryId)
                    val _tmpIsDirty: Boolean
                    val _tmp: Int = _stmt.getLong(_columnIndexOfIsDirty).toInt()
                    _tmpIsDirty = _tmp != 0
                    val _tmpErrorMessage: DatabaseNetworkError?
                    if (_stmt.isNull(_columnIndexOfErrorMessage) && _stmt.isNull(_columnIndexOfErrorCode)) {
                        _tmpErrorMessage = null
                    } else {
                        val _tmpErrorMessage_message: String?
                        _tmpErrorMessage_message = if (_stmt.isNull(_columnIndexOfErrorMessage)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfErrorMessage)
                        }
                        val _tmpErrorMessage_code: Int?
                        _tmpErrorMessage_code = if (_stmt.isNull(_columnIndexOfErrorCode)) {
                            null
                        } else {
                            _stmt.getLong(_columnIndexOfErrorCode).toInt()
                        }
                        _tmpErrorMessage = DatabaseNetworkError(_tmpErrorMessage_message, _tmpErrorMessage_code)
                    }
                    val _tmpEntry: DatabaseConversationEntry = DatabaseConversationEntry(_tmpSenderDisplayName, _tmpConversationId, _tmpIdentifier, _tmpEntryType, _tmpTranscriptedTimestamp, _tmpTimestamp, _tmpStatus, _tmpErrorMessage, _tmpEntryId, _tmpIsDirty)
                    val _tmpSenderCollectionKey: String = _stmt.getText(_columnIndexOfEntryId)
                    val _tmpSender: DatabaseEntityIdentifier? =
                        _collectionSender.get(_tmpSenderCollectionKey)
                    // As in case 0, a single entry without a sender aborts the whole list with
                    // IllegalStateException.
                    if (_tmpSender == null) {
                        error("Relationship item 'sender' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'entryId' and entityColumn named 'subject'.")
                    }
                    val _tmpAbstractMessageCollectionKey: String =
                        _stmt.getText(_columnIndexOfEntryId)
                    val _tmpAbstractMessage: DatabaseMessageWithRelated? =
                        _collectionAbstractMessage.get(_tmpAbstractMessageCollectionKey)
                    val _tmpEntriesCollectionKey: String = _stmt.getText(_columnIndexOfEntryId)
                    val _tmpEntriesCollection: MutableList<DatabaseEntityIdentifier> =
                        _collectionEntries.getValue(_tmpEntriesCollectionKey)
                    val _tmpPendingRepliesCollectionKey: String =
                        _stmt.getText(_columnIndexOfEntryId)
                    val _tmpPendingReplies: DatabaseMessageWithRelated? =
                        _collectionPendingReplies.get(_tmpPendingRepliesCollectionKey)
                    val _tmpReplyCollectionKey: String = _stmt.getText(_columnIndexOfIdentifier)
                    val _tmpReply: DatabaseMessageWithRelated? =
                        _collectionReply.get(_tmpReplyCollectionKey)
                    val _tmpRoutingResultCollectionKey: String =
                        _stmt.getText(_columnIndexOfEntryId)
                    val _tmpRoutingResult: DatabaseRoutingResult? =
                        _collectionRoutingResults.get(_tmpRoutingResultCollectionKey)
                    val _tmpRoutingWorkResultCollectionKey: String =
                        _stmt.getText(_columnIndexOfEntryId)
                    val _tmpRoutingWorkResult: DatabaseRoutingWorkResult? =
                        _collectionRoutingWorkResults.get(_tmpRoutingWorkResultCollectionKey)
                    val _tmpSessionStatusCollectionKey: String = _stmt.getText(_columnIndexOfEntryId)
                    val _tmpSessionStatus: DatabaseSessionStatus? =
                        _collectionSessionStatuses.get(_tmpSessionStatusCollectionKey)
                    val _tmpStreamingTokensCollectionKey: String = _stmt.getText(_columnIndexOfIdentifier)
                    val _tmpStreamingTokensCollection: MutableList<DatabaseStreamingToken> =
                        _collectionStreamingTokens.getValue(_tmpStreamingTokensCollectionKey)
                    val _tmpUnknownEntryCollectionKey: String = _stmt.getText(_columnIndexOfEntryId)
                    val _tmpUnknownEntry: DatabaseUnknownEntry? =
                        _collectionUnknownEntries.get(_tmpUnknownEntryCollectionKey)
                    _item = ConversationEntryWithRelated(_tmpEntry, _tmpSender, _tmpAbstractMessage, _tmpEntriesCollection, _tmpPendingReplies, _tmpReply, _tmpRoutingResult, _tmpRoutingWorkResult, _tmpSessionStatus, _tmpStreamingTokensCollection, _tmpUnknownEntry)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Case 2 writes the agent-state list through the DAO's insertion adapter on the given
        // connection, and the adapter's return value is the case's result. Cases 3, 9, 10, 21 and
        // 24 to 26 follow the same shape with their own adapters and row types.
        2 -> {
            val dao = this.firstArg as ConversationDaoImpl
            val items = this.secondArg as List<DatabaseAgentState>
            val _connection = p0 as SQLiteConnection
            dao._adapters_insertionAdapter.execute(_connection, items)
        }
        3 -> {
            val dao = this.firstArg as ItemDao_Impl
            val items = this.secondArg as List<DatabaseItemData>
            val _connection = p0 as SQLiteConnection
            dao._adapters_upsertionAdapter.execute(_connection, items)
        }
        // Case 4 copies the message with only its attachments replaced. mapIf gets a predicate
        // built from messageId and a mapper built from the download state, and every other field
        // carries over as it is.
        4 -> {
            val messageId = this.firstArg as String
            val sender = this.secondArg as DownloadState
            val recv = p0 as MessageItemData
            val attachments = UiHelpers2.mapIf(
                recv.attachments,
                MultiActionLambda(messageId, 19),
                AttachmentMapperLambda(sender, 17),
            )
            val _p = recv
            MessageItemData(_p.id, _p.text, _p.index, _p.links, _p.timestampAuthor, _p.messageType, attachments)
        }
        // Case 5 draws the content first and then, while the overlay is visible or paused, a
        // rectangle filled with the brush over it. With both states false, only the content shows.
        5 -> {
            val overlay = this.firstArg as Source2
            val brush = this.secondArg as FillBrush
            val recv = p0 as ContentDrawScope
            recv.drawContent()
            if ((overlay._visible as StateValue).value as Boolean || (overlay._paused as StateValue).value as Boolean) {
                DrawScopeExtensions.drawRect(recv, brush, 0L, 0L, 0.0f, null, 126)
            }
            Unit
        }
        // Case 6 passes the message at position p0 to the callback.
        6 -> {
            val function = this.firstArg as Function1<Any?, Any?>
            val messages = this.secondArg as SMIMessages
            val index = p0 as Int
            function.invoke(messages.items[index])
            Unit
        }
        // Case 7 launches the focus coroutine only when focus is gained; losing focus does
        // nothing.
        7 -> {
            val scope = this.firstArg as CoroutineScope
            val intent = this.secondArg as AddressLookupIntent
            val event = p0 as FocusChange
            if ((event as FocusChangeState).isFocused) {
                scope.launch(block = FocusCoroutine(intent, null, 0) as suspend CoroutineScope.() -> Unit)
            }
            Unit
        }
        // Case 8 adds one lazy item per entry of the repository's items, with no key function, a
        // content type lambda and a row lambda that also receives the callback and the state.
        8 -> {
            val state = this.firstArg as InternetRepositoryImpl
            val function = this.secondArg as Function1<Any?, Any?>
            val scope = p0 as LazyListBuilder
            val items = state.items
            val size = items.size
            val contentType = ListContentTypeLambda(items, 7)
            val itemContent = ListItemContentLambda(items, function, state, 2)
            scope.items(size, null, contentType, ComposableLambdaHolder(itemContent, true, 2039820996))
            Unit
        }
        9 -> {
            val dao = this.firstArg as SelectionDaoImpl
            val items = this.secondArg as List<DatabaseItemData>
            val _connection = p0 as SQLiteConnection
            dao._adapters_listAdapter.execute(_connection, items)
        }
        10 -> {
            val dao = this.firstArg as InputEntryDao_Impl
            val items = this.secondArg as List<DatabaseInputEntry>
            val _connection = p0 as SQLiteConnection
            dao._adapters_insertionAdapter.execute(_connection, items)
        }
        // Case 11 rebuilds a date picker state from a saved list of five values: displayed month,
        // selected date, first year, last year and display mode. For [m, null, 1900, 2100, 0] it
        // gives no selected date, years 1900..2100 and mode 0. The selectable-date rule and the
        // locale come from the dispatcher, not from the list.
        11 -> {
            val selectableDates = this.firstArg as SelectableDateRule
            val locale = this.secondArg as Locale
            val recv = p0 as List<*>
            val _initialDisplayedMonthMillis = recv[0] as Long?
            val _initialSelectedDateMillis = recv[1] as Long?
            val _yearRange = IntRange(recv[2] as Int, recv[3] as Int)
            val _initialDisplayMode = recv[4] as Int
            DatePickerStateImpl(_initialDisplayedMonthMillis, _initialSelectedDateMillis, _yearRange, _initialDisplayMode, selectableDates, locale)
        }
        // Case 12 writes one itinerary through the export use case's write adapter on the given
        // connection.
        12 -> {
            val useCase = this.firstArg as ExportUseCase
            val itinerary = this.secondArg as CHItinerary
            val _connection = p0 as SQLiteConnection
            useCase.writeAdapter.write(_connection, itinerary)
            Unit
        }
        // Case 14 ignores its index and converts the whole shelf, giving each destination the
        // shelf's section and its position in the list. It then hands the shelf id and the
        // converted list to the callback.
        14 -> {
            val callback = this.firstArg as ShelfItemsCallback
            val shelf = this.secondArg as ExploreSection.DestinationShelf
            p0 as Int
            val destinationShelfId: ExploreSectionId = shelf.destinationShelfId
            val destinations: List<Destination> = shelf.destinations
            val destinationItemList = destinations.map { with(UiHelpers) { it.toDestinationItem(ExploreUiHelpers.toExploreSection(destinationShelfId), destinations.indexOf(it)) } }
            callback.invoke(destinationShelfId, destinationItemList)
            Unit
        }
        // Case 15 converts only the tapped destination. getOrNull makes an index outside the list
        // a no-op, so with three destinations an index of 5 calls nothing.
        15 -> {
            val shelf = this.firstArg as ExploreSection.DestinationShelf
            val callbacks = this.secondArg as ExploreSectionCallbacks
            val index = p0 as Int
            val destinationItem = shelf.destinations.getOrNull(index) as Destination?
            if (destinationItem != null) {
                val destinationShelfId: ExploreSectionId = shelf.destinationShelfId
                callbacks.invoke(destinationShelfId, with(UiHelpers) { destinationItem.toDestinationItem(ExploreUiHelpers.toExploreSection(destinationShelfId), index) })
            }
            Unit
        }
        16 -> DiskLruCache.Editor.a(this.firstArg as DiskLruCache, this.secondArg as DiskLruCache.Editor, p0 as IOException?)
        // Case 17 turns a drag offset into a float delta and applies it to one of three kinds of
        // target chosen by update.kind.
        17 -> {
            val update = this.firstArg as Update
            val placeable = this.secondArg as CachedPlaceableImpl
            val packed = (p0 as PackedOffset).packedValue
            // A reversed layout scales the offset by -1, which flips the sign of the delta, so
            // 12.5 becomes -12.5.
            val offset = OffsetMath.scale(if (placeable.reverseDirection) -1.0f else 1.0f, packed)
            val orientation = placeable.orientation
            // Vertical drags use the low 32 bits (y), horizontal ones the high 32 bits (x)
            val overscrollDelta = Float.fromBits((if (orientation == DragOrientation.Vertical) offset and 0xffffffffL else offset shr 32).toInt())
            // Kind 0 sends the slider value for the delta to the slider's drag handle. Kind 1
            // stores the range value as the connection state's position and clears its offset to
            // 0. Any other kind passes the raw delta to the target.
            when (update.kind) {
                0 -> {
                    val sliderState = update.obj as SliderDragState
                    SliderUpdates.dispatch(sliderState.dragHandle, sliderState.valueForOffset(overscrollDelta))
                }
                1 -> {
                    val rangeSliderState = update.obj as RangeSliderDragState
                    val _m = rangeSliderState.connection
                    val _offset = rangeSliderState.rangeValueForOffset(overscrollDelta)
                    val _state = _m.state
                    _state.position.setFloat(_offset)
                    _state.offset.setFloat(0.0f)
                }
                else -> (update.obj as DragTarget).onDelta(overscrollDelta)
            }
            Unit
        }
        // Case 18 formats one line of an edit-command log. The command identical to the current
        // one, compared by identity rather than equality, gets " > ", and every other line gets
        // three spaces to keep the text aligned. Text commands print only their text length, not
        // the text itself.
        18 -> {
            val current = this.firstArg as EditCommand
            this.secondArg as EditCommandLogger
            val command = p0 as EditCommand
            (if (current === command) " > " else "   ") + (when (command) {
                is CommitTextCommand -> "CommitTextCommand(text.length=" + command.text.length + ", " + "newCursorPosition=" + command.newCursorPosition + ')'
                is SetComposingTextCommand -> "SetComposingTextCommand(text.length=" + command.text.length + ", " + "newCursorPosition=" + command.newCursorPosition + ')'
                is SetComposingRegionCommand -> command.toString()
                is DeleteSurroundingTextCommand -> command.toString()
                is DeleteSurroundingCodePointsCommand -> command.toString()
                is SetSelectionCommand -> command.toString()
                is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                is DeleteAllCommand -> "DeleteAllCommand()"
                else -> "Unknown EditCommand: " + (command::class.simpleName ?: "{anonymous EditCommand}")
            })
        }
        // Case 19 clears the interaction handle and tracks a remove-traveller CTA with the booking
        // id, which is null without booking data. It then launches the removal with the count of
        // travellers in the selected traveller's age group.
        19 -> {
            val handle = this.firstArg as InteractionHandle
            val viewModel = this.secondArg as TravellerItem
            val recv = p0 as TravellerColumnData
            InteractionHandle.clear(handle)
            val tracker = viewModel.tracker
            val cta = AnalyticsCta.REMOVE_TRAVELLER
            val mmbData: MmbData? = viewModel.mmbData
            val booking: MmbBooking? = mmbData?.booking
            val id: String? = booking?.id
            tracker.trackEvent(CTAEvent(cta, 1, null, null, null, id, null, 92))
            val travellersDetail: BookingTravellersDetail? = mmbData?.travellersDetail
            val travellers = travellersDetail?.travellers
            val size: Int
            if (travellers != null) {
                // Count the travellers in the same age group as the selected one
                val sameAgeGroup = ArrayList<BookingTraveller>()
                for (traveller in travellers) {
                    val ageGroup: AgeGroup? = traveller.ageGroup
                    val selected: BookingTraveller? = viewModel.selectedTraveller
                    // Comparing against selected?.ageGroup means that, with no selection,
                    // travellers with no age group are counted. With travellers adult, adult and
                    // child and an adult selected, the count is 2; without traveller data it is 0.
                    if (ageGroup == selected?.ageGroup) {
                        sameAgeGroup.add(traveller)
                    }
                }
                size = sameAgeGroup.size
            } else {
                size = 0
            }
            // The removal runs in the view model's scope, so this call returns before the removal
            // finishes.
            viewModel.viewModelScope.launch(block = RemoveTravellerCoroutine(viewModel, recv, size, null) as suspend CoroutineScope.() -> Unit)
            Unit
        }
        21 -> {
            val dao = this.firstArg as ItemDaoImpl
            val items = this.secondArg as List<DatabaseItemData>
            val _connection = p0 as SQLiteConnection
            dao._adapters_adapter.execute(_connection, items)
        }
        24 -> {
            val writer = this.firstArg as LocalStoreWriter
            val items = this.secondArg as List<DatabaseAgentState>
            val _connection = p0 as SQLiteConnection
            writer.insertAdapter.execute(_connection, items)
        }
        25 -> {
            val writer = this.firstArg as TransactionalWriter
            val items = this.secondArg as List<DatabaseStoreFormatRegistry>
            val _connection = p0 as SQLiteConnection
            writer.insertAdapter.execute(_connection, items)
        }
        26 -> {
            val dao = this.firstArg as EntryDao
            val items = this.secondArg as List<DatabaseItemPayloads>
            val _connection = p0 as SQLiteConnection
            dao._adapters_lookupAdapter.execute(_connection, items)
        }
        // Case 27 passes the item's key and the enum entry at position p0 to the function. An
        // index past the last entry throws IndexOutOfBoundsException.
        27 -> {
            val function = this.firstArg as Function2<Any?, Any?, Any?>
            val item = this.secondArg as FeatureItem
            val index = p0 as Int
            function.invoke(item.key, HexMinMaxOverridden.entries[index])
            Unit
        }
        // Case 28 ignores the range and returns a dispose handle of variant 9 wrapping a binding
        // of the view and its callback.
        28 -> {
            val view = this.firstArg as View
            val callback = this.secondArg as Function0<Unit>
            p0 as RegularRange
            val binding = ViewCallbackBinding(view, callback)
            DisposeHandle(binding, 9)
        }
        else -> {
            // Every other case index passes the flag item and the new enabled state to the
            // function and returns Unit.
            val function = this.firstArg as Function2<Any?, Any?, Any?>
            val item = this.secondArg as FeatureFlagItem
            val enabled = p0 as Boolean
            function.invoke(item, enabled)
            Unit
        }
    }
