@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import com.velvizo.android.viatorql.dtos.explore.ExploreSectionId
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializable, so ExploreSectionId and Product13 need serializers too. title
 * may be null.
 */
@Serializable(with = ProductShelfSerializer::class)
data class ProductShelf(
    val sectionId: ExploreSectionId,
    val title: String?,
    val products: List<Product13>
)
{
    // Used by ProductShelfSerializer: bit i of seen1 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("UNCHECKED_CAST")
    constructor(seen1: Int, sectionId: ExploreSectionId?, title: String?, products: List<*>?) : this(
        sectionId = kotlin.run { if (0x7 != (seen1 and 0x7)) throwMissingFieldException(seen1, 0x7, ProductShelfSerializer.descriptor); sectionId!! },
        title = title,
        products = products as List<Product13>,
    )

    companion object {
        // Element serializers in descriptor order, as ProductShelfSerializer reads them (it uses 0, 2).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<ExploreSectionId>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<Product13>>() as KSerializer<Any> },
        )
    }
}
