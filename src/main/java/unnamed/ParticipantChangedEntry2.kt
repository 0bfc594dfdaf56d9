/*
 * Groups an entry id, a participant change operation, a display name and a timestamp into an
 * immutable holder. Since equals is not overridden, two instances are equal only when they are the
 * same object.
 */
package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation

class ParticipantChangedEntry2 {

    val entryId: String
    val operation: ParticipantChangedOperation
    val displayName: String
    val timestamp: Long

    constructor(
        entryId: String,
        operation: ParticipantChangedOperation,
        displayName: String,
        timestamp: Long
    ) {
        this.entryId = entryId
        this.operation = operation
        this.displayName = displayName
        this.timestamp = timestamp
    }
}
