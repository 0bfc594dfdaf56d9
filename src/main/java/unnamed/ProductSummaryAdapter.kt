/*
 * Converts WishlistProductAttributes to and from GraphQL JSON through the companion's toJson and
 * fromJson. toJson writes all seven fields in FIELD_NAMES order and hands each nested value to its
 * own adapter. The caller opens and closes the enclosing object. fromJson collects fields in
 * whatever order the reader gives them, then checks that the five non-nullable ones arrived before
 * building the result. pricingInfo and primaryLocation may stay null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import kotlin.collections.listOf

abstract class ProductSummaryAdapter : Adapter<WishlistProductAttributes> {
    
    companion object {
        /**
         * selectName returns a name's index in this list, so the order here must match the when
         * branches in fromJson.
         */
        val FIELD_NAMES: List<String> = listOf(
            "productCode", "pricingInfo", "defaultPhoto",
            "title", "primaryLocation", "reviewSummary", "itinerary"
        )
        
        fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: WishlistProductAttributes
        ) {
            // Each field's name is written before its value, into an object the caller must
            // already have begun.
            writer.name("productCode")
            val productCode = value.productCode
            // Writes the product code, then the name of the next field.
            StringAdapter.toJson(writer, customScalarAdapters, productCode); writer.name("pricingInfo")
            // pricingInfo and primaryLocation use nullable adapters, so a null value is written as
            // JSON null. The other nested fields have no null form here.
            ProductPricingInfoAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.pricingInfo)
            
            writer.name("defaultPhoto")
            DataFragmentAdapter.obj(true)
                .toJson(writer, customScalarAdapters, value.defaultPhoto)
            
            writer.name("title")
            TextValueAdapter2.obj(false)
                .toJson(writer, customScalarAdapters, value.title)
            
            writer.name("primaryLocation")
            CityCountryAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.primaryLocation)
            
            writer.name("reviewSummary")
            ProductReviewSummaryAdapter.obj(true)
                .toJson(writer, customScalarAdapters, value.reviewSummary)
            
            writer.name("itinerary")
            TypenameAdapter17.obj(true)
                .toJson(writer, customScalarAdapters, value.itinerary)
        }
        
        fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): WishlistProductAttributes {
            var productCode: String? = null
            var pricingInfo: PricingInfo11? = null
            var defaultPhoto: ProductDefaultPhoto? = null
            var title: Title? = null
            var primaryLocation: PrimaryLocation9? = null
            var reviewSummary: ReviewSummary2? = null
            var itinerary: Itinerary5? = null
            
            while (true) {
                // Each matching name fills one local, and a repeated name overwrites the earlier
                // value. Any result outside 0 to 6 ends reading and moves on to validation.
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> {productCode = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""}
                    1 -> {pricingInfo = ProductPricingInfoAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters) as PricingInfo11?}
                    // The adapter's result is cast to ProductDefaultPhoto, so an object of another
                    // type fails here rather than later.
                    2 -> {defaultPhoto = DataFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters) as ProductDefaultPhoto}
                    3 -> {title = TextValueAdapter2.obj(false).fromJson(reader, customScalarAdapters)}
                    4 -> {primaryLocation = CityCountryAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)}
                    5 -> {reviewSummary = ProductReviewSummaryAdapter.obj(true).fromJson(reader, customScalarAdapters)}
                    6 -> {itinerary = TypenameAdapter17.obj(true).fromJson(reader, customScalarAdapters)}
                    else -> {
                        // Required fields are checked in a fixed order, so only the first missing
                        // one is reported. missingField raises the error and no object is built.
                        if (productCode == null) {
                            missingField(reader, "productCode")
                            throw NullPointerException()
                        }
                        if (defaultPhoto == null) {
                            missingField(reader, "defaultPhoto")
                            throw NullPointerException()
                        }
                        if (title == null) {
                            missingField(reader, "title")
                            throw NullPointerException()
                        }
                        if (reviewSummary == null) {
                            missingField(reader, "reviewSummary")
                            throw NullPointerException()
                        }
                        if (itinerary == null) {
                            missingField(reader, "itinerary")
                            throw NullPointerException()
                        }
                        // Past the checks, the required locals are smart-cast to non-null. The two
                        // optional ones are passed through as read.
                        return WishlistProductAttributes(
                            productCode,
                            pricingInfo,
                            defaultPhoto,
                            title,
                            primaryLocation,
                            reviewSummary,
                            itinerary
                        )
                    }
                }
            }
        }
    }
}
