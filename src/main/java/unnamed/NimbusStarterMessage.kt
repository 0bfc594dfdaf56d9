@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Both fields have no default, so both must be present when decoding.
 */
@Serializable(with = NimbusStarterMessageSerializer::class)
data class NimbusStarterMessage(
  val messageRef: String,
  val text: String,
)
{
    // Used by NimbusStarterMessageSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, messageRef: String?, text: String?) : this(
        messageRef = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, NimbusStarterMessageSerializer.descriptor); messageRef!! },
        text = text!!,
    )
}
