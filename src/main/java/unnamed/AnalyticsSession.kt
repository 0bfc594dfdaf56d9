@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlin.time.ExperimentalTime::class)

package unnamed

import kotlin.time.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The analytics session the stream tracker stores as JSON: its id and the time it was last used,
 * which the tracker refreshes on every use.
 */
@Serializable(with = AnalyticsSessionSerializer::class)
data class AnalyticsSession(
    val id: String,
    var timestamp: Instant,
) {
    // Used by AnalyticsSessionSerializer: bit 1 of seen0 marks id as read, bit 2 timestamp; both
    // are required.
    constructor(seen0: Int, id: String?, timestamp: Instant?) : this(
        id = kotlin.run { if (3 != (seen0 and 3)) throwMissingFieldException(seen0, 3, AnalyticsSessionSerializer.descriptor); id!! },
        timestamp = timestamp!!,
    )

    companion object {
        val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy { String.serializer() },
            lazy { Instant.serializer() },
        )
    }
}
