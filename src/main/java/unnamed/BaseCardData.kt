@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The card shelves' common card: every card carries its id (a product code, geo id, review id,
 * booking id, or a fixed key), which the shelves key their items by. CardDataSerializer writes and
 * reads only that id.
 */
@Serializable(with = CardDataSerializer::class)
open class BaseCardData(val id: String) {
    // Used by CardDataSerializer: bit 0 of seen0 marks id as read; an id that was not read throws
    // MissingFieldException.
    constructor(seen0: Int, id: String?) : this(
        kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, CardDataSerializer.descriptor); id!! },
    )
}
