/*
 * Holds the variables of a product GraphQL query and writes them as JSON. productCode and
 * supplierPhotosLimit come from the instance, while reviewsLimit and userPhotosLimit are always 10
 * and 5. rootField describes the data root using PdpProductQuerySelections.root. equals, hashCode
 * and toString agree, so two instances are equal exactly when both properties match.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

public data class PdpProductQuery(
    public val productCode: String,
    public val supplierPhotosLimit: Int,
) {
    fun rootField(): lc4 = lc4(
        "data",
        QueryRootType.queryType,
        null,
        SelectionOutlines.rootCondition("data", "name", QueryRootType.queryType, "type"),
        emptyList(),
        PdpProductQuerySelections.root
    )

    /**
     * Writes only name/value pairs, so the caller must already have opened the enclosing JSON
     * object.
     */
    public fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
            writer.name("productCode")
            StringAdapter.toJson(writer, customScalarAdapters, productCode)

            with(IntAdapter) {
                // These two limits do not depend on the instance, so every serialized request
                // carries reviewsLimit 10 and userPhotosLimit 5.
                writer.name("reviewsLimit")
                j(writer, customScalarAdapters, 10)
                writer.name("userPhotosLimit")
                j(writer, customScalarAdapters, 5)

                writer.name("supplierPhotosLimit")
                j(writer, customScalarAdapters, supplierPhotosLimit)

            }
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PdpProductQuery) return false

        return productCode == other.productCode
         && supplierPhotosLimit == other.supplierPhotosLimit
    }

    override fun hashCode(): Int {
        var __result = productCode.hashCode()
        // The constants sit at fixed positions, so the hash depends only on the two properties,
        // which matches equals: h = ((p·31 + 10)·31 + 5)·31 + limit, where p is productCode's
        // hash.
        __result = 31 * __result + 10.hashCode()
        __result = 31 * __result + 5.hashCode()
        __result = 31 * __result + supplierPhotosLimit.hashCode()
        return __result
    }

    override fun toString(): String =
        "PdpProductQuery(productCode=$productCode, reviewsLimit=10, userPhotosLimit=5, supplierPhotosLimit=$supplierPhotosLimit)"
}
