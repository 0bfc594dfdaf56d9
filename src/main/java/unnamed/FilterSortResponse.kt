@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import com.velvizo.android.viatorql.dtos.filter.Filter

/**
 * The rounded count is a String, kept next to the exact integer totalCount.
 */
@Serializable(with = FilterSortResponseSerializer::class)
public data class FilterSortResponse(
  public val totalCount: Int,
  public val roundedTotalCount: String,
  public val filters: List<Filter>,
)
{
    // Used by FilterSortResponseSerializer: bit i of seen1 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("UNCHECKED_CAST")
    constructor(seen1: Int, totalCount: Int?, roundedTotalCount: String?, filters: List<*>?) : this(
        totalCount = kotlin.run { if (0x7 != (seen1 and 0x7)) throwMissingFieldException(seen1, 0x7, FilterSortResponseSerializer.descriptor); totalCount!! },
        roundedTotalCount = roundedTotalCount!!,
        filters = filters as List<Filter>,
    )

    companion object {
        // Element serializers in descriptor order, as FilterSortResponseSerializer reads them (it uses 2).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Int>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<Filter>>() as KSerializer<Any> },
        )
    }
}
