@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * totalCount is numeric, while roundedCount is kept as a String.
 */
@Serializable(with = TtdFiltersResponseSerializer::class)
data class TtdFiltersResponse(
    val totalCount: Int,
    val roundedCount: String,
    val filters: List<Any>
)
{
    // Used by TtdFiltersResponseSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("UNCHECKED_CAST")
    constructor(seen0: Int, totalCount: Int?, roundedCount: String?, filters: List<*>?) : this(
        totalCount = kotlin.run { if (0x7 != (seen0 and 0x7)) throwMissingFieldException(seen0, 0x7, TtdFiltersResponseSerializer.descriptor); totalCount!! },
        roundedCount = roundedCount!!,
        filters = filters as List<Any>,
    )

    companion object {
        // Element serializers in descriptor order, as TtdFiltersResponseSerializer reads them (it uses 2).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Int>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<Any>>() as KSerializer<Any> },
        )
    }
}
