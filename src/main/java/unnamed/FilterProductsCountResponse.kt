@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Neither field has a default, so decoding needs both keys present.
 */
@Serializable(with = FilterProductsCountResponseSerializer::class)
data class FilterProductsCountResponse(
    val preciseCount: Int,
    val displayCount: String,
)
{
    // Used by FilterProductsCountResponseSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, preciseCount: Int?, displayCount: String?) : this(
        preciseCount = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, FilterProductsCountResponseSerializer.descriptor); preciseCount!! },
        displayCount = displayCount!!,
    )
}
