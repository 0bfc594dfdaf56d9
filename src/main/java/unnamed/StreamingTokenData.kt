/*
 * Immutable snapshot of a streaming token. It copies the fields every token shares and keeps at
 * most one of two variant-specific values: the text of a text-format message token, or the result
 * of a validation token.
 */
package unnamed

import androidx.compose.runtime.Immutable
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.AbstractStreamingToken
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingToken
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenMessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenValidationResult

@Immutable
data class StreamingTokenData(
    override val tokenType: StreamingTokenType,
    override val sequenceNumber: Int,
    override val timestamp: Long,
    override val targetMessageIdentifier: String,
    override val batchNumber: Int,
    override val turnId: String,
    val validationText: String?,
    val validationResult: StreamingTokenValidationResult?,
) : AbstractStreamingToken {
    /**
     * validationText is set only for a message token whose payload is the text format, and
     * validationResult only for a validation token; any other token leaves both null.
     */
    constructor(streamingToken: StreamingToken) : this(
        tokenType = streamingToken.tokenType,
        sequenceNumber = streamingToken.sequenceNumber,
        timestamp = streamingToken.timestamp,
        targetMessageIdentifier = streamingToken.targetMessageIdentifier,
        batchNumber = streamingToken.batchNumber,
        turnId = streamingToken.turnId,
        validationText = ((streamingToken as? StreamingToken.MessageStreamingToken)?.token
            as? StreamingTokenMessageFormat.StreamingTextFormat)?.text,
        validationResult = (streamingToken as? StreamingToken.StreamingTokenValidation)?.result
    )

    /**
     * The validation result is appended straight after the sequence number with no separator and
     * left out when null; turnId, batchNumber and timestamp are not shown.
     */
    override fun toString(): String =
        "targetMessageId: $targetMessageIdentifier, tokenType: $tokenType, sequenceNumber: " +
            "$sequenceNumber${validationResult?.toString() ?: ""}"
}
