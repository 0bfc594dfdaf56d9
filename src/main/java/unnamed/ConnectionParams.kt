package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.SessionStatus
import java.util.UUID

/**
 * One row of DatabaseSessionStatusChanged: a conversation entry's session status change. Fields in
 * the column order that ConversationEntryConverters reads and MultiEntityInsertAdapter binds.
 */
data class ConnectionParams(
    val id: String,
    val sessionId: String,
    val channelAddressIdentifier: String,
    val conversationId: UUID,
    val sessionStatus: SessionStatus,
    val sessionStartTime: Long,
    val sessionStatusPrev: SessionStatus?,
    val sessionEndTime: Long?,
    val sessionEndedByRole: String?,
    val parentEntryId: String,
)
