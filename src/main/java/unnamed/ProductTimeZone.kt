@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ProductTimeZoneSerializer::class)
data class ProductTimeZone(val zoneId: String) {
    // Used by ProductTimeZoneSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, zoneId: String?) : this(
        zoneId = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, ProductTimeZoneSerializer.descriptor); zoneId!! },
    )

    /**
     * The empty companion gives the type an object that extensions can be declared on.
     */
    companion object
}
