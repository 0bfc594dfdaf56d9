// Library copy of the Salesforce in-app messaging SDK's Room-generated conversation query (conversations before a timestamp with their participants, pre-chat fields, watermark entries, menu entries and unread messages); only other copies name it (ConversationDatabaseFactory), out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
package unnamed

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import java.util.UUID

/**
 * Runs one query against the connection it is invoked with and returns the matching conversations,
 * each joined with its related rows. The cache field supplies those related rows through its fetch
 * methods.
 */
class ConversationListQuery(
    val fromTimestamp: Long,
    val identifier: UUID?,
    val useBefore: Boolean,
    val cache: ConversationMapWriter,
) : Function1<DatabaseConnection, List<ConversationWithRelated>> {
  /**
   * Steps the result twice. The first pass gathers every key the related tables need. The related
   * rows are then fetched into maps in bulk. The second pass builds one ConversationWithRelated
   * per row from those maps.
   */
  override fun invoke(connection: DatabaseConnection): List<ConversationWithRelated> {
    // language=SQL
    val _sql = "\n            \n            SELECT * FROM DatabaseConversation\n            WHERE\n                CASE WHEN ? THEN IFNULL(createdAt, 0) < ?\n                    ELSE IFNULL(createdAt, 0) > ? END\n                AND CASE WHEN ? IS NOT NULL THEN identifier = ?\n                    ELSE identifier = identifier END\n            ORDER BY\n                CASE WHEN ? THEN lastActivityTimestamp END DESC,\n                createdAt DESC\n        \n            LIMIT CASE WHEN ? = 0 THEN -1\n                ELSE ? END\n        "
    // Placeholders bind in this order: 1 chooses the createdAt branch, 2 and 3 carry the
    // timestamp, 4 and 5 the identifier, 6 the ordering, and 7 and 8 the limit.
    val _stmt = connection.prepare(_sql)
    try {
      var _argIndex = 1
      // Bound to 1, so the WHERE always keeps rows with IFNULL(createdAt, 0) < fromTimestamp. A
      // null createdAt counts as 0, so fromTimestamp 5000 keeps a row that has no createdAt.
      _stmt.bindLong(_argIndex, 1L)
      _argIndex = 2
      _stmt.bindLong(_argIndex, fromTimestamp)
      _argIndex = 3
      // The third value is used only in the ELSE branch, which the 1 bound first never reaches.
      _stmt.bindLong(_argIndex, fromTimestamp)
      val _tmp: UUID? = identifier
      // A null identifier binds NULL to both 4 and 5, so the filter falls to identifier =
      // identifier, which keeps every row whose identifier is not null. Otherwise only rows with
      // that identifier pass.
      if (_tmp == null) {
        _stmt.bindNull(4)
      } else {
        // The UUID goes in as a blob from uuidToBytes, the same form the second pass reads back
        // through bytesToUuid.
        _stmt.bindBlob(4, ComposeUiHelpers.uuidToBytes(_tmp))
      }
      val _tmp_1: UUID? = identifier
      if (_tmp_1 == null) {
        _stmt.bindNull(5)
      } else {
        _stmt.bindBlob(5, ComposeUiHelpers.uuidToBytes(_tmp_1))
      }
      // useBefore true puts lastActivityTimestamp DESC first, with createdAt DESC as tie-break.
      // False makes that CASE NULL for every row, so only createdAt DESC orders.
      val _tmp_2: Int = if (useBefore) 1 else 0
      _stmt.bindLong(6, _tmp_2.toLong())
      // Binding 1 makes ? = 0 false, so LIMIT takes the eighth value, 1, and at most one
      // conversation comes back.
      _stmt.bindLong(7, 1L)
      _stmt.bindLong(8, 1L)
      // Column positions are resolved once by name before stepping, so each row is read by index.
      val _cursorIndexOfIdentifier: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "identifier")
      val _cursorIndexOfDeveloperName: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "developerName")
      val _cursorIndexOfCreatedAt: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "createdAt")
      val _cursorIndexOfEndedAt: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "endedAt")
      val _cursorIndexOfInboundHighWatermarkEntryId: Int = CursorUtil.getColumnIndexOrThrow(_stmt,
          "inboundHighWatermarkEntryId")
      val _cursorIndexOfOutboundHighWatermarkEntryId: Int = CursorUtil.getColumnIndexOrThrow(_stmt,
          "outboundHighWatermarkEntryId")
      val _cursorIndexOfLastActivityTimestamp: Int = CursorUtil.getColumnIndexOrThrow(_stmt,
          "lastActivityTimestamp")
      val _cursorIndexOfPreChatSubmissionTimestamp: Int = CursorUtil.getColumnIndexOrThrow(_stmt,
          "preChatSubmissionTimestamp")
      val _cursorIndexOfIsTermsAndConditionsEnabled: Int = CursorUtil.getColumnIndexOrThrow(_stmt,
          "isTermsAndConditionsEnabled")
      val _cursorIndexOfIsTermsAndConditionsRequired: Int = CursorUtil.getColumnIndexOrThrow(_stmt,
          "isTermsAndConditionsRequired")
      val _cursorIndexOfLabel: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "label")
      val _cursorIndexOfIsChecked: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "isChecked")
      val _cursorIndexOfErrorType: Int = CursorUtil.getColumnIndexOrThrow(_stmt, "errorType")
      // Each relation map starts empty. The first pass adds keys with empty lists or null values,
      // and the matching cache fetch method then receives the map.
      val _collectionParticipants: ArrayMapStore<ByteArrayWrapper, MutableList<Any>> =
          ArrayMapStore(0)
      val _collectionPreChatFields: ArrayMapStore<ByteArrayWrapper, MutableList<Any>> =
          ArrayMapStore(0)
      val _collectionInbound: ArrayMapStore<String, PreChatSubmission?> = ArrayMapStore(0)
      val _collectionOutbound: ArrayMapStore<String, PreChatSubmission?> = ArrayMapStore(0)
      val _collectionActiveParticipants: ArrayMapStore<ByteArrayWrapper, MutableList<Any>> =
          ArrayMapStore(0)
      val _collectionLastActivityEntry: LongKeyMap<PreChatSubmission?> = LongKeyMap<PreChatSubmission?>(null)
      val _collectionClientMenuEntries: ArrayMapStore<ByteArrayWrapper, MutableList<Any>> =
          ArrayMapStore(0)
      val _collectionUnreadMessages: ArrayMapStore<ByteArrayWrapper, MutableList<Any>> =
          ArrayMapStore(0)
      // First pass: reads only key columns and builds no conversation objects yet.
      while (_stmt.step()) {
        val _key: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_cursorIndexOfIdentifier))
        // The containsKey check keeps an existing list when the same identifier appears in more
        // than one row, so each identifier gets exactly one list.
        if (!_collectionParticipants.containsKey(_key)) {
          _collectionParticipants.put(_key, ArrayList())
        }
        val _key_1: ByteArrayWrapper =
            ByteArrayWrapper(_stmt.getBlob(_cursorIndexOfIdentifier))
        if (!_collectionPreChatFields.containsKey(_key_1)) {
          _collectionPreChatFields.put(_key_1, ArrayList())
        }
        val _tmpKey: String? = if (_stmt.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) null else
            _stmt.getText(_cursorIndexOfInboundHighWatermarkEntryId)
        // Only non-null watermark ids become keys, each mapped to null until the fetch runs. A
        // conversation without an id needs no lookup.
        if (_tmpKey != null) {
          _collectionInbound.put(_tmpKey, null)
        }
        val _tmpKey_1: String? = if (_stmt.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) null else
            _stmt.getText(_cursorIndexOfOutboundHighWatermarkEntryId)
        if (_tmpKey_1 != null) {
          _collectionOutbound.put(_tmpKey_1, null)
        }
        val _key_2: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_cursorIndexOfIdentifier))
        if (!_collectionActiveParticipants.containsKey(_key_2)) {
          _collectionActiveParticipants.put(_key_2, ArrayList())
        }
        // This relation is keyed by lastActivityTimestamp, not by identifier, and is put
        // unconditionally, so rows sharing a timestamp share one key.
        val _tmpKey_2: Long = _stmt.getLong(_cursorIndexOfLastActivityTimestamp)
        _collectionLastActivityEntry.put(_tmpKey_2, null)
        val _key_3: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_cursorIndexOfIdentifier))
        if (!_collectionClientMenuEntries.containsKey(_key_3)) {
          _collectionClientMenuEntries.put(_key_3, ArrayList())
        }
        val _key_4: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_cursorIndexOfIdentifier))
        if (!_collectionUnreadMessages.containsKey(_key_4)) {
          _collectionUnreadMessages.put(_key_4, ArrayList())
        }
      }
      // Rewinds the statement so the second loop reads the same rows again from the first one. It
      // must come after the first pass and before the second.
      _stmt.reset()
      // All fetches use the same connection and run between the two passes, so they receive the
      // first pass's keys before any conversation is assembled from them.
      cache.fetchParticipants(connection, _collectionParticipants)
      cache.fetchPreChatFields(connection, _collectionPreChatFields)
      // Inbound and outbound ids go to the same fetch method in separate maps.
      cache.fetchHighWatermarkEntries(connection, _collectionInbound)
      cache.fetchHighWatermarkEntries(connection, _collectionOutbound)
      cache.fetchActiveParticipants(connection, _collectionActiveParticipants)
      cache.fetchLastActivityEntries(connection, _collectionLastActivityEntry)
      cache.fetchClientMenuEntries(connection, _collectionClientMenuEntries)
      cache.fetchUnreadMessages(connection, _collectionUnreadMessages)
      val _result: MutableList<ConversationWithRelated> = ArrayList<ConversationWithRelated>()
      // Second pass: every nullable column is checked with isNull before reading, and a null stays
      // null in the model.
      while (_stmt.step()) {
        val _tmpIdentifier: UUID = ComposeUiHelpers.bytesToUuid(_stmt.getBlob(_cursorIndexOfIdentifier))
        val _tmpDeveloperName: String = _stmt.getText(_cursorIndexOfDeveloperName)
        val _tmpCreatedAt: Long?
        if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null
        } else {
          _tmpCreatedAt = _stmt.getLong(_cursorIndexOfCreatedAt)
        }
        val _tmpEndedAt: Long?
        if (_stmt.isNull(_cursorIndexOfEndedAt)) {
          _tmpEndedAt = null
        } else {
          _tmpEndedAt = _stmt.getLong(_cursorIndexOfEndedAt)
        }
        val _tmpInboundHighWatermarkEntryId: String?
        if (_stmt.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
          _tmpInboundHighWatermarkEntryId = null
        } else {
          _tmpInboundHighWatermarkEntryId = _stmt.getText(_cursorIndexOfInboundHighWatermarkEntryId)
        }
        val _tmpOutboundHighWatermarkEntryId: String?
        if (_stmt.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
          _tmpOutboundHighWatermarkEntryId = null
        } else {
          _tmpOutboundHighWatermarkEntryId = _stmt.getText(_cursorIndexOfOutboundHighWatermarkEntryId)
        }
        val _tmpLastActivityTimestamp: Long = _stmt.getLong(_cursorIndexOfLastActivityTimestamp)
        val _tmpPreChatSubmissionTimestamp: Long?
        if (_stmt.isNull(_cursorIndexOfPreChatSubmissionTimestamp)) {
          _tmpPreChatSubmissionTimestamp = null
        } else {
          _tmpPreChatSubmissionTimestamp = _stmt.getLong(_cursorIndexOfPreChatSubmissionTimestamp)
        }
        // The embedded terms object is absent only when all of its columns are null.
        val _tmpTermsAndConditions: DatabaseTermsAndConditions?
        if (_stmt.isNull(_cursorIndexOfIsTermsAndConditionsEnabled) &&
            _stmt.isNull(_cursorIndexOfIsTermsAndConditionsRequired) &&
            _stmt.isNull(_cursorIndexOfLabel) &&
            _stmt.isNull(_cursorIndexOfIsChecked) &&
            _stmt.isNull(_cursorIndexOfErrorType)) {
          _tmpTermsAndConditions = null
        } else {
          val _tmpIsTermsAndConditionsEnabled: Boolean
          val _tmp_1: Int
          // Stored as an integer: any nonzero value, such as 1, becomes true, and 0 becomes false.
          _tmp_1 = _stmt.getLong(_cursorIndexOfIsTermsAndConditionsEnabled).toInt()
          _tmpIsTermsAndConditionsEnabled = _tmp_1 != 0
          val _tmpIsTermsAndConditionsRequired: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_cursorIndexOfIsTermsAndConditionsRequired)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_cursorIndexOfIsTermsAndConditionsRequired).toInt()
          }
          // Unlike the enabled flag, this one keeps three states: NULL stays null, and otherwise
          // nonzero means true.
          _tmpIsTermsAndConditionsRequired = if (_tmp_2 == null) null else _tmp_2 != 0
          val _tmpLabel: String?
          if (_stmt.isNull(_cursorIndexOfLabel)) {
            _tmpLabel = null
          } else {
            _tmpLabel = _stmt.getText(_cursorIndexOfLabel)
          }
          val _tmpIsChecked: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_cursorIndexOfIsChecked).toInt()
          _tmpIsChecked = _tmp_3 != 0
          val _tmpErrorType: String
          _tmpErrorType = _stmt.getText(_cursorIndexOfErrorType)
          val _tmp_4: PreChatErrorType
          // valueOf needs the stored text to match a PreChatErrorType constant name exactly. Any
          // other text throws IllegalArgumentException and the whole query fails.
          _tmp_4 = PreChatErrorType.valueOf(_tmpErrorType)
          _tmpTermsAndConditions = DatabaseTermsAndConditions(_tmpIsTermsAndConditionsEnabled,
              _tmpIsTermsAndConditionsRequired, _tmpLabel, _tmpIsChecked, _tmp_4)
        }
        val _tmpConversation: DatabaseConversation = DatabaseConversation(_tmpIdentifier,
            _tmpDeveloperName, _tmpCreatedAt, _tmpEndedAt, _tmpInboundHighWatermarkEntryId,
            _tmpOutboundHighWatermarkEntryId, _tmpLastActivityTimestamp,
            _tmpPreChatSubmissionTimestamp, _tmpTermsAndConditions)
        val _tmpParticipantsCollection: MutableList<Any>?
        val _tmpKey_5: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_cursorIndexOfIdentifier))
        // The first pass put a list under every identifier, so each row finds its entry here.
        _tmpParticipantsCollection = _collectionParticipants.getValue(_tmpKey_5)
        val _tmpPreChatFieldOptionsCollection: MutableList<Any>?
        val _tmpKey_6: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_cursorIndexOfIdentifier))
        _tmpPreChatFieldOptionsCollection = _collectionPreChatFields.getValue(_tmpKey_6)
        val _tmpInboundHighWatermarkRelation: PreChatSubmission?
        val _tmpKey_7: String?
        if (_stmt.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
          _tmpKey_7 = null
        } else {
          _tmpKey_7 = _stmt.getText(_cursorIndexOfInboundHighWatermarkEntryId)
        }
        if (_tmpKey_7 != null) {
          // Stays null when the watermark id is null or when the map's value for that id is null.
          _tmpInboundHighWatermarkRelation = _collectionInbound.get(_tmpKey_7)
        } else {
          _tmpInboundHighWatermarkRelation = null
        }
        val _tmpOutboundHighWatermarkRelation: PreChatSubmission?
        val _tmpKey_8: String?
        if (_stmt.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
          _tmpKey_8 = null
        } else {
          _tmpKey_8 = _stmt.getText(_cursorIndexOfOutboundHighWatermarkEntryId)
        }
        if (_tmpKey_8 != null) {
          _tmpOutboundHighWatermarkRelation = _collectionOutbound.get(_tmpKey_8)
        } else {
          _tmpOutboundHighWatermarkRelation = null
        }
        val _tmpCitationsEntityCollection: MutableList<Any>?
        val _tmpKey_9: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_cursorIndexOfIdentifier))
        // Reads this identifier's list from the active-participants map.
        _tmpCitationsEntityCollection = _collectionActiveParticipants.getValue(_tmpKey_9)
        val _tmpLastActivityEntryRelation: PreChatSubmission?
        val _tmpKey_10: Long = _stmt.getLong(_cursorIndexOfLastActivityTimestamp)
        // Looked up by lastActivityTimestamp, so conversations with equal timestamps get the same
        // entry.
        _tmpLastActivityEntryRelation = _collectionLastActivityEntry.get(_tmpKey_10)
        val _tmpClientMenuEntryItemsCollection: MutableList<Any>?
        val _tmpKey_11: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_cursorIndexOfIdentifier))
        _tmpClientMenuEntryItemsCollection = _collectionClientMenuEntries.getValue(_tmpKey_11)
        val _tmpMessagesCollection: MutableList<Any>?
        val _tmpKey_12: ByteArrayWrapper = ByteArrayWrapper(_stmt.getBlob(_cursorIndexOfIdentifier))
        _tmpMessagesCollection = _collectionUnreadMessages.getValue(_tmpKey_12)
        // Constructor order: conversation, participants, pre-chat fields, inbound and outbound
        // watermark entries, active participants, last-activity entry, client menu entries, unread
        // messages.
        val _item: ConversationWithRelated = ConversationWithRelated(_tmpConversation,
            _tmpParticipantsCollection, _tmpPreChatFieldOptionsCollection,
            _tmpInboundHighWatermarkRelation, _tmpOutboundHighWatermarkRelation,
            _tmpCitationsEntityCollection, _tmpLastActivityEntryRelation,
            _tmpClientMenuEntryItemsCollection, _tmpMessagesCollection)
        _result.add(_item)
      }
      return _result
    } finally {
      // Closes the statement on every exit, including a return or an exception from valueOf or a
      // fetch.
      _stmt.close()
    }
  }
}
