// Library copies: Apollo Kotlin's normalized-cache write of a response to the store with the changed keys published (two majors' forms), and the Salesforce in-app messaging SDK's Room repository steps (entry status update, conversation save with participants); nothing in the app names them, out of the build (the build uses Apollo itself; the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
package unnamed

import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import java.util.UUID
import kotlin.collections.emptySet
import kotlin.collections.plus
import kotlin.collections.LinkedHashMap

/** Writes the response data to the record store and publishes the changed keys. */
public suspend fun writeResponseToStore(
    response: NetworkResponse,
    request: NetworkRequest,
    interceptor: StoreInterceptor2,
    scalarAdapters: ScalarAdapters,
    extraKeys: Set<String>,
) {
    val store = interceptor.store
    // With no data nothing is written, but extraKeys are still published below.
    val cacheKeys: Set<String> = if (response.data == null) {
        emptySet()
    } else {
        // Headers carried in a context are not supported; only the empty header set is used.
        if (request.context.get(ContextKeys.headers) != null) throw ClassCastException()
        val requestHeaders = HeaderSet.EMPTY
        if (response.context.get(ContextKeys.headers) != null) throw ClassCastException()
        val responseHeaders = HeaderSet.EMPTY
        // Response headers are added after request headers, so when both use the same name the
        // response value wins.
        val merged = LinkedHashMap<String, String>()
        merged.putAll(requestHeaders.headerMap)
        merged.putAll(responseHeaders.headerMap)
        // A non-null value under writeOptions throws before anything is written.
        if (request.context.get(ContextKeys.writeOptions) != null) throw ClassCastException()
        store.writeOperation(HeaderSet(merged), scalarAdapters, response.data, request.operation)
    }
    val changedKeys = cacheKeys + extraKeys
    // Collectors of keyChanges never receive an empty set.
    if (changedKeys.isNotEmpty()) {
        store.keyChanges.emit(changedKeys)
    }
}

/** Writes the response data to the record store and publishes the changed keys. */
public suspend fun writeGraphResponseToStore(
    response: GraphResponse,
    request: GraphRequest,
    interceptor: GraphStoreInterceptor,
    scalarAdapters: GraphScalarAdapters,
    extraKeys: Set<String>,
) {
    val store = interceptor.store
    val cacheKeys: Set<String> = if (response.data == null) {
        emptySet()
    } else {
        // Headers carried in a context are not supported; only the empty header set is used.
        if (request.context.get(GraphContextKeys.headers) != null) throw ClassCastException()
        val requestHeaders = GraphHeaderSet.EMPTY
        if (response.context.get(GraphContextKeys.headers) != null) throw ClassCastException()
        val responseHeaders = GraphHeaderSet.EMPTY
        val merged = LinkedHashMap<String, String>()
        merged.putAll(requestHeaders.headerMap)
        merged.putAll(responseHeaders.headerMap)
        if (request.context.get(GraphContextKeys.writeOptions) != null) throw ClassCastException()
        if (request.context.get(GraphContextKeys.storeOptions) != null) throw ClassCastException()
        store.writeOperation(request.operation, response.data, scalarAdapters, GraphHeaderSet(merged))
    }
    // This publishes even when the set is empty, unlike writeResponseToStore, which skips the
    // empty case.
    store.publish(cacheKeys + extraKeys)
}

/** Updates the status of a stored entry, runs [onUpdated] and returns the number of updated rows. */
public suspend fun updateEntryStatus(
    repository: ConversationEntryRepository2,
    entryId: String,
    status: ConversationEntryStatus,
    onUpdated: suspend () -> Unit,
): Int {
    val updated = repository.database().entryDao().updateStatus(entryId, status)
    // This runs even when no row matched and the result is 0.
    onUpdated()
    return updated
}

/** Stores the conversation together with its participants and returns its identifier. */
public suspend fun saveConversation(conversation: Conversation, store: ConversationStore): UUID {
    // This throws ClassCastException for any Conversation that is not a CoreConversation.
    val coreConversation = conversation as CoreConversation
    // The stored row is read before any write, so the merge below sees the earlier state.
    val existing = store.database().conversationDao().findConversation(coreConversation.identifier)?.conversation
    store.database().conversationConfigDao().insert(
        ConversationConfigEntity(coreConversation.developerName, store.ownerKey)
    )

    val identifier = coreConversation.identifier
    val developerName = coreConversation.developerName
    val createdAt = coreConversation.createdAt
    val endedAt = coreConversation.endedAt
    val inboundEntryId = coreConversation.inboundHighWatermarkEntry?.entryId
    val outboundEntryId = coreConversation.outboundHighWatermarkEntry?.entryId
    // A missing last activity becomes 0, so the merge below keeps the stored timestamp.
    val lastActivityTimestamp = coreConversation.lastActivity?.timestamp ?: 0L
    val preChatSubmissionTimestamp = coreConversation.preChatSubmissionTimestamp
    val terms = coreConversation.termsAndConditions?.let {
        StoredTermsAndConditions(
            it.isTermsAndConditionsEnabled,
            it.isTermsAndConditionsRequired,
            it.label,
            it.isChecked,
            it.errorType,
        )
    }
    var entity = ConversationEntity(
        identifier,
        developerName,
        createdAt,
        endedAt,
        inboundEntryId,
        outboundEntryId,
        lastActivityTimestamp,
        preChatSubmissionTimestamp,
        terms,
    )
    // Values missing from the incoming conversation are taken from the stored one.
    if (existing != null) {
        // Identifier and developerName always come from the incoming conversation. The last
        // activity never moves backwards: incoming 500 and stored 800 give 800.
        entity = ConversationEntity(
            identifier,
            developerName,
            createdAt ?: existing.createdAt,
            endedAt ?: existing.endedAt,
            inboundEntryId ?: existing.inboundHighWatermarkEntryId,
            outboundEntryId ?: existing.outboundHighWatermarkEntryId,
            Math.max(lastActivityTimestamp, existing.lastActivityTimestamp),
            preChatSubmissionTimestamp ?: existing.preChatSubmissionTimestamp,
            terms ?: existing.termsAndConditions,
        )
    }
    // The conversation row is written before its participants and cross-references.
    store.database().conversationDao().upsert(entity)

    val participants = ListMapping.mapAll(coreConversation.participants) { ParticipantData.of(it) }
    store.database().participantDao().upsertAll(participants)

    // Cross-references are written after the participant rows they point to.
    store.database().conversationParticipantDao().upsertAll(
        participants.map { DatabaseConversationParticipantCrossRef(it.subject, coreConversation.identifier) }
    )

    return coreConversation.identifier
}
