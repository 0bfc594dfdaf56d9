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
         * The order must match readFrom's branches: index 0 is productCode and index 6 is
         * itinerary.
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
            writer.name("productCode")
            val productCode = value.productCode
            // Writes the product code, then the name of the next field.
            WriterSupport.writeValueAndName(productCode, "value", writer, productCode, "pricingInfo")
            // Only pricingInfo and primaryLocation may be null; every other object is required.
            ProductPricingInfoAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.pricingInfo)
            
            writer.name("defaultPhoto")
            ProductDefaultPhotoAdapter.obj(true)
                .toJson(writer, customScalarAdapters, value.defaultPhoto)
            
            writer.name("title")
            ProductTitleAdapter.obj(false)
                .toJson(writer, customScalarAdapters, value.title)
            
            writer.name("primaryLocation")
            ProductPrimaryLocationAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.primaryLocation)
            
            writer.name("reviewSummary")
            ProductReviewSummaryAdapter.obj(true)
                .toJson(writer, customScalarAdapters, value.reviewSummary)
            
            writer.name("itinerary")
            ProductItineraryAdapter.obj(true)
                .toJson(writer, customScalarAdapters, value.itinerary)
        }
        
        fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): WishlistProductAttributes {
            var productCode: String? = null
            var pricingInfo: ProductPricingInfo? = null
            var defaultPhoto: ProductDefaultPhoto? = null
            var title: ProductTitle? = null
            var primaryLocation: ProductPrimaryLocation? = null
            var reviewSummary: ProductReviewSummary? = null
            var itinerary: ProductItinerary? = null
            
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // A null productCode becomes an empty string, so the missing-field check below
                    // fires only when the field never appears.
                    0 -> {productCode = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""}
                    1 -> {pricingInfo = ProductPricingInfoAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters) as ProductPricingInfo?}
                    2 -> {defaultPhoto = ProductDefaultPhotoAdapter.obj(true).fromJson(reader, customScalarAdapters) as ProductDefaultPhoto}
                    3 -> {title = ProductTitleAdapter.obj(false).fromJson(reader, customScalarAdapters) as ProductTitle}
                    4 -> {primaryLocation = ProductPrimaryLocationAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters) as ProductPrimaryLocation?}
                    5 -> {reviewSummary = ProductReviewSummaryAdapter.obj(true).fromJson(reader, customScalarAdapters) as ProductReviewSummary}
                    6 -> {itinerary = ProductItineraryAdapter.obj(true).fromJson(reader, customScalarAdapters) as ProductItinerary}
                    else -> {
                        // Required fields are checked in this order. The first missing one is
                        // reported and a NullPointerException follows. PricingInfo and
                        // primaryLocation stay null when absent.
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
