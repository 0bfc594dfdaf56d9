@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * None of the three strings has a default, so decoding requires all of them.
 */
@Serializable(with = EdgeCaseProductSerializer::class)
data class EdgeCaseProduct(val title: String, val subtitle: String, val productCode: String)
{
    // Used by EdgeCaseProductSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, title: String?, subtitle: String?, productCode: String?) : this(
        title = kotlin.run { if (0x7 != (seen0 and 0x7)) throwMissingFieldException(seen0, 0x7, EdgeCaseProductSerializer.descriptor); title!! },
        subtitle = subtitle!!,
        productCode = productCode!!,
    )
}
