@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The anti-replay part of a secure payload's header (HeaderData.antiReplay): the message id
 * ("<version>.<id>") and its time, both required (AntiReplayHeaderDataSerializer).
 */
@Serializable(with = AntiReplayHeaderDataSerializer::class)
data class AntiReplayData(
    val messageId: String,
    val time: String,
) {
    // Used by AntiReplayHeaderDataSerializer: bit i of seen0 marks element i as read. A required element
    // not read throws MissingFieldException.
    constructor(seen0: Int, messageId: String?, time: String?) : this(
        messageId = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, AntiReplayHeaderDataSerializer.descriptor); messageId!! },
        time = time!!,
    )
}
