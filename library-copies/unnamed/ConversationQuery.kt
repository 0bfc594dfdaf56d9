// Library copy of the Salesforce in-app messaging SDK's Room-generated conversations-with-relations query (created before a bound, or one identifier); nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
package unnamed

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import java.util.UUID

/**
 * Loads the conversations created before [createdAtBound], or only the one with [identifier] when it
 * is given, together with their related rows.
 */
class ConversationQuery(
    val createdAtBound: Long,
    val identifier: UUID?,
    val limit: Int,
    val dao: ConversationRelationsDao
) : (DbConnection) -> List<ConversationWithRelations> {

    /**
     * Runs one prepared statement twice. The first pass over the matching rows only gathers keys
     * for the related tables, and the dao fetches fill those maps in batch. The second pass over
     * the same rows builds one ConversationWithRelations per row. Because the class is itself a
     * (DbConnection) -> List function, an instance can be passed wherever a block taking a
     * connection is expected.
     */
    override fun invoke(_connection: DbConnection): List<ConversationWithRelations> {
        // Placeholders are numbered by position, so the bound and the identifier each appear twice
        // and are bound twice below. IFNULL counts a missing createdAt as 0, so with a bound of
        // 1000 such a row passes the "before" test. When the ORDER BY CASE yields NULL for every
        // row, only createdAt DESC sets the order. A limit of 0 becomes LIMIT -1, which SQLite
        // treats as no limit, while a limit of 20 stays LIMIT 20.
        val statement = _connection.prepare("\n            \n            SELECT * FROM DatabaseConversation\n            WHERE\n                CASE WHEN ? THEN IFNULL(createdAt, 0) < ?\n                    ELSE IFNULL(createdAt, 0) > ? END\n                AND CASE WHEN ? IS NOT NULL THEN identifier = ?\n                    ELSE identifier = identifier END\n            ORDER BY\n                CASE WHEN ? THEN lastActivityTimestamp END DESC,\n                createdAt DESC\n        \n            LIMIT CASE WHEN ? = 0 THEN -1\n                ELSE ? END\n        ")
        try {
            // Parameter 1 selects "created before", parameter 6 turns off ordering by last activity
            statement.bindLong(1, 1)
            // Parameters 2 and 3 both get the bound because the first CASE has two branches; with
            // parameter 1 set, the "<" branch is the one that decides.
            statement.bindLong(2, createdAtBound)
            statement.bindLong(3, createdAtBound)
            // With no identifier both placeholders are NULL, so the IS NOT NULL test fails and the
            // filter reduces to identifier = identifier.
            if (identifier == null) {
                statement.bindNull(4)
            } else {
                // The identifier column holds a blob, so the UUID is turned into bytes here; the
                // second pass reads identifiers back through bytesToUuid.
                statement.bindBlob(4, ComposeUiHelpers.uuidToBytes(identifier))
            }
            if (identifier == null) {
                statement.bindNull(5)
            } else {
                statement.bindBlob(5, ComposeUiHelpers.uuidToBytes(identifier))
            }
            statement.bindLong(6, 0)
            val limitValue = limit.toLong()
            statement.bindLong(7, limitValue)
            statement.bindLong(8, limitValue)
            // Column positions are looked up once by name, before any row is stepped; a missing
            // column throws here, before either pass starts.
            val identifierIndex = StatementUtils.getColumnIndexOrThrow(statement, "identifier")
            val developerNameIndex = StatementUtils.getColumnIndexOrThrow(statement, "developerName")
            val createdAtIndex = StatementUtils.getColumnIndexOrThrow(statement, "createdAt")
            val endedAtIndex = StatementUtils.getColumnIndexOrThrow(statement, "endedAt")
            val inboundIndex = StatementUtils.getColumnIndexOrThrow(statement, "inboundHighWatermarkEntryId")
            val outboundIndex = StatementUtils.getColumnIndexOrThrow(statement, "outboundHighWatermarkEntryId")
            val lastActivityIndex = StatementUtils.getColumnIndexOrThrow(statement, "lastActivityTimestamp")
            val preChatSubmissionIndex = StatementUtils.getColumnIndexOrThrow(statement, "preChatSubmissionTimestamp")
            val termsEnabledIndex = StatementUtils.getColumnIndexOrThrow(statement, "isTermsAndConditionsEnabled")
            val termsRequiredIndex = StatementUtils.getColumnIndexOrThrow(statement, "isTermsAndConditionsRequired")
            val labelIndex = StatementUtils.getColumnIndexOrThrow(statement, "label")
            val isCheckedIndex = StatementUtils.getColumnIndexOrThrow(statement, "isChecked")
            val errorTypeIndex = StatementUtils.getColumnIndexOrThrow(statement, "errorType")
            // Five of these maps are keyed by the conversation identifier blob and start with an
            // empty list per conversation, so the second pass finds a key for each relation even
            // when nothing is added to it.
            val participantsMap = ArrayBackedMap<ByteArrayWrapper, ArrayList<Any>>(0)
            val entriesMap = ArrayBackedMap<ByteArrayWrapper, ArrayList<Any>>(0)
            // The inbound and outbound maps are keyed by entry id and seeded with null for each id
            // met. A row whose id column is NULL adds no key and later gets a null entry.
            val inboundEntryMap = ArrayBackedMap<String, DatabaseConversationEntry?>(0)
            val outboundEntryMap = ArrayBackedMap<String, DatabaseConversationEntry?>(0)
            val activeParticipantsMap = ArrayBackedMap<ByteArrayWrapper, ArrayList<Any>>(0)
            // Keyed by lastActivityTimestamp rather than by conversation, so two conversations
            // with the same timestamp share one key and read back the same entry.
            val lastActivityEntries = LongKeyedArray<DatabaseConversationEntry?>()
            val routingResultsMap = ArrayBackedMap<ByteArrayWrapper, ArrayList<Any>>(0)
            val typingIndicatorsMap = ArrayBackedMap<ByteArrayWrapper, ArrayList<Any>>(0)

            // First pass: collect the keys of all related rows
            while (statement.step()) {
                val participantsKey = ByteArrayWrapper(statement.getBlob(identifierIndex))
                // The containsKey guard keeps an existing list, so a repeated identifier does not
                // replace the list already made for it.
                if (!participantsMap.containsKey(participantsKey)) {
                    participantsMap.put(participantsKey, ArrayList())
                }
                val entriesKey = ByteArrayWrapper(statement.getBlob(identifierIndex))
                if (!entriesMap.containsKey(entriesKey)) {
                    entriesMap.put(entriesKey, ArrayList())
                }
                val inboundId: String? = if (statement.isNull(inboundIndex)) null else statement.getText(inboundIndex)
                if (inboundId != null) {
                    inboundEntryMap.put(inboundId, null)
                }
                val outboundId: String? = if (statement.isNull(outboundIndex)) null else statement.getText(outboundIndex)
                if (outboundId != null) {
                    outboundEntryMap.put(outboundId, null)
                }
                val activeParticipantsKey = ByteArrayWrapper(statement.getBlob(identifierIndex))
                if (!activeParticipantsMap.containsKey(activeParticipantsKey)) {
                    activeParticipantsMap.put(activeParticipantsKey, ArrayList())
                }
                lastActivityEntries.put(statement.getLong(lastActivityIndex), null)
                val routingResultsKey = ByteArrayWrapper(statement.getBlob(identifierIndex))
                if (!routingResultsMap.containsKey(routingResultsKey)) {
                    routingResultsMap.put(routingResultsKey, ArrayList())
                }
                val typingIndicatorsKey = ByteArrayWrapper(statement.getBlob(identifierIndex))
                if (!typingIndicatorsMap.containsKey(typingIndicatorsKey)) {
                    typingIndicatorsMap.put(typingIndicatorsKey, ArrayList())
                }
            }
            // Rewinds the statement so the second loop steps over the same result again; without
            // it that loop would find no rows. SQLite keeps bound values across a reset.
            statement.reset()
            // The related queries run between the two passes, so each one receives the keys
            // gathered from all rows at once rather than running per conversation.
            dao.fetchParticipants(_connection, participantsMap)
            dao.fetchEntries(_connection, entriesMap)
            // Inbound and outbound ids use the same lookup but separate maps, so a conversation's
            // two watermark entries stay apart.
            dao.fetchEntriesById(_connection, inboundEntryMap)
            dao.fetchEntriesById(_connection, outboundEntryMap)
            dao.fetchActiveParticipants(_connection, activeParticipantsMap)
            dao.fetchEntriesByTimestamp(_connection, lastActivityEntries)
            dao.fetchRoutingResults(_connection, routingResultsMap)
            dao.fetchTypingIndicators(_connection, typingIndicatorsMap)

            // Second pass: build the conversations with their related rows
            val result = ArrayList<ConversationWithRelations>()
            while (statement.step()) {
                val conversationId = ComposeUiHelpers.bytesToUuid(statement.getBlob(identifierIndex))
                val developerName = statement.getText(developerNameIndex)
                // A NULL createdAt stays null in the object, although the WHERE clause compared it
                // as 0.
                val createdAt: Long? = if (statement.isNull(createdAtIndex)) null else statement.getLong(createdAtIndex)
                val endedAt: Long? = if (statement.isNull(endedAtIndex)) null else statement.getLong(endedAtIndex)
                val inboundId: String? = if (statement.isNull(inboundIndex)) null else statement.getText(inboundIndex)
                val outboundId: String? = if (statement.isNull(outboundIndex)) null else statement.getText(outboundIndex)
                val lastActivityTimestamp = statement.getLong(lastActivityIndex)
                val preChatSubmissionTimestamp: Long? =
                    if (statement.isNull(preChatSubmissionIndex)) null else statement.getLong(preChatSubmissionIndex)
                // The terms columns form an embedded group: the object is null only when all five
                // columns are NULL, and it is built as soon as any one of them holds a value.
                val termsAndConditions: TermsAndConditions?
                if (statement.isNull(termsEnabledIndex) &&
                    statement.isNull(termsRequiredIndex) &&
                    statement.isNull(labelIndex) &&
                    statement.isNull(isCheckedIndex) &&
                    statement.isNull(errorTypeIndex)
                ) {
                    termsAndConditions = null
                } else {
                    // Integers become Booleans by a nonzero test: 1 gives true, 0 gives false.
                    val isEnabled = statement.getLong(termsEnabledIndex).toInt() != 0
                    val requiredValue: Int? =
                        if (statement.isNull(termsRequiredIndex)) null else statement.getLong(termsRequiredIndex).toInt()
                    val isRequired: Boolean? = if (requiredValue != null) requiredValue != 0 else null
                    val label: String? = if (statement.isNull(labelIndex)) null else statement.getText(labelIndex)
                    val isChecked = statement.getLong(isCheckedIndex).toInt() != 0
                    val errorTypeValue = statement.getText(errorTypeIndex)
                    // valueOf needs the exact name of a PreChatErrorType constant and throws
                    // IllegalArgumentException for any other text, which ends the whole query.
                    val errorType = PreChatErrorType.valueOf(errorTypeValue)
                    termsAndConditions = TermsAndConditions(isEnabled, isRequired, label, isChecked, errorType)
                }
                val conversation = DatabaseConversation(
                    conversationId,
                    developerName,
                    createdAt,
                    endedAt,
                    inboundId,
                    outboundId,
                    lastActivityTimestamp,
                    preChatSubmissionTimestamp,
                    termsAndConditions
                )
                val participants = participantsMap.getValue(ByteArrayWrapper(statement.getBlob(identifierIndex)))
                val entries = entriesMap.getValue(ByteArrayWrapper(statement.getBlob(identifierIndex)))
                val inboundKey: String? = if (statement.isNull(inboundIndex)) null else statement.getText(inboundIndex)
                // The id is read again from the row; a NULL id gives a null entry without touching
                // the map.
                val inboundEntry = if (inboundKey != null) inboundEntryMap.get(inboundKey) else null
                val outboundKey: String? = if (statement.isNull(outboundIndex)) null else statement.getText(outboundIndex)
                val outboundEntry = if (outboundKey != null) outboundEntryMap.get(outboundKey) else null
                val activeParticipants = activeParticipantsMap.getValue(ByteArrayWrapper(statement.getBlob(identifierIndex)))
                val lastActivityEntry = lastActivityEntries.get(statement.getLong(lastActivityIndex))
                val routingResults = routingResultsMap.getValue(ByteArrayWrapper(statement.getBlob(identifierIndex)))
                val typingIndicators = typingIndicatorsMap.getValue(ByteArrayWrapper(statement.getBlob(identifierIndex)))
                result.add(
                    ConversationWithRelations(
                        conversation,
                        participants,
                        entries,
                        inboundEntry,
                        outboundEntry,
                        activeParticipants,
                        lastActivityEntry,
                        routingResults,
                        typingIndicators
                    )
                )
            }
            // There is one result per row, in the statement's order, so the list has as many items
            // as rows returned under the limit.
            return result
        } finally {
            // Runs on success and on any exception, including a valueOf failure or an exception
            // thrown by a dao fetch.
            statement.close()
        }
    }
}
