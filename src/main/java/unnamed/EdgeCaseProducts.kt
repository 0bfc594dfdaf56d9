@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The debug panel's edge-case product list, as the asset "edge_case_products.json" holds it
 * ({"products": [...]}, read by EdgeCaseProductsActivity through EdgeCaseProductsSerializer).
 */
@Serializable(with = EdgeCaseProductsSerializer::class)
data class EdgeCaseProducts(val products: List<EdgeCaseProduct>) {
    // Used by EdgeCaseProductsSerializer: bit 0 of seen0 marks "products" as read; it is required.
    constructor(seen0: Int, products: List<EdgeCaseProduct>?) : this(
        products = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, EdgeCaseProductsSerializer.descriptor); products!! },
    )

    companion object {
        // Element serializers in descriptor order, as EdgeCaseProductsSerializer reads them (products, 0).
        @JvmField
        val lazySerializers: Array<Lazy<KSerializer<List<EdgeCaseProduct>>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(EdgeCaseProductSerializer) },
        )
    }
}

/** EdgeCaseProductsActivity's name for the list. */
typealias EdgeCaseProductList = EdgeCaseProducts
