@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable

/**
 * confirmationId and eventId may be absent as null; response is required.
 */
@Serializable(with = DataSerializer2::class)
data class Data(
    val confirmationId: String?,
    val response: String,
    val eventId: String?
)
{
    // Used by DataSerializer2: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    // deviceToken: the parent's element, which the parent takes from this class's parameters.
    @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER")
    constructor(seen0: Int, deviceToken: Any?) : this(
    )
}
