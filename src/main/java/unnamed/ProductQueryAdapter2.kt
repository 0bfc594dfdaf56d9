/*
 * Apollo adapter for ProductReviewsData2 with a required product, an optional list of reviews and
 * optional merchandisingMetrics. fromJson reads fields until a name outside RESPONSE_NAMES, then
 * requires product. toJson writes the three fields in the order of RESPONSE_NAMES.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ProductQueryAdapter2 : Adapter<ProductReviewsData2> {
    /**
     * The position of each name is the index selectName returns, so it must match the when
     * branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("product", "reviews", "merchandisingMetrics")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductReviewsData2 {
        var product: ProductData2? = null
        // Fields absent from the JSON stay null. Only product is checked after the loop.
        var reviews: List<ReviewRecord>? = null
        var merchandisingMetrics: MerchandisingMetricsData? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    product = ProductAdapter.obj(true).fromJson(reader, customScalarAdapters)
                }

                1 -> {
                    // The list itself may be null, but each element is read as a non-null
                    // ReviewRecord object.
                    reviews = ResponseTypenameAdapter2.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                }

                2 -> {
                    // Unlike product and reviews, this object adapter is created with false.
                    merchandisingMetrics = DaysToBookingInAdvanceAvgAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                }

                else -> {
                    // Reached for an unknown name or the end of the object. Reading stops there.
                    break
                }
            }
        }
        if (product == null) {
            // missingField throws, so past this point product is non-null for the constructor.
            missingField(reader, "product")
        }
        return ProductReviewsData2(product, reviews, merchandisingMetrics)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductReviewsData2) {
        writer.name("product")
        ProductAdapter.obj(true).toJson(writer, customScalarAdapters, value.product)
        writer.name("reviews")
        // Null reviews is written as a JSON null through the nullable wrapper.
        ResponseTypenameAdapter2.obj(true).list().nullable().toJson(writer, customScalarAdapters, (value.reviews as List<ReviewRecord>?))
        writer.name("merchandisingMetrics")
        DaysToBookingInAdvanceAvgAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.merchandisingMetrics)
    }
}
