/*
 * Converts StreamingTokenData into the matching StreamingToken subtype, chosen by tokenType, and
 * copies over the sequence, timestamp, target message, batch and turn fields. The result is null
 * when the payload that type needs is missing. The when has no else branch, so adding a
 * StreamingTokenType breaks compilation here until a branch is added.
 */
package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingToken
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenMessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenType

internal object StreamingTokenMapper : (StreamingTokenData) -> StreamingToken? {
    override fun invoke(tokenData: StreamingTokenData): StreamingToken? {
        return when (tokenData.tokenType) {
            // A message token needs validationText, which is wrapped as a StreamingTextFormat;
            // null text gives a null result.
            StreamingTokenType.MessageStreamingToken -> tokenData.validationText?.let {
                StreamingToken.MessageStreamingToken(
                    tokenData.sequenceNumber,
                    tokenData.timestamp,
                    tokenData.targetMessageIdentifier,
                    tokenData.batchNumber,
                    tokenData.turnId,
                    StreamingTokenMessageFormat.StreamingTextFormat(it)
                )
            }

            // A validation token needs validationResult; null gives a null result.
            StreamingTokenType.StreamingTokenValidation -> tokenData.validationResult?.let {
                StreamingToken.StreamingTokenValidation(
                    tokenData.sequenceNumber,
                    tokenData.timestamp,
                    tokenData.targetMessageIdentifier,
                    tokenData.batchNumber,
                    tokenData.turnId,
                    it
                )
            }
        }
    }
}
