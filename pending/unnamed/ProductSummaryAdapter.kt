package unnamed

import kotlin.collections.listOf

abstract class ProductSummaryAdapter : ResponseAdapter2<WishlistProductAttributes> {
    
    companion object {
        /**
         * The order must match readFrom's branches: index 0 is productCode and index 6 is
         * itinerary.
         */
        val FIELD_NAMES: List<String> = listOf(
            "productCode", "pricingInfo", "defaultPhoto",
            "title", "primaryLocation", "reviewSummary", "itinerary"
        )
        
        fun writeTo(
            writer: JsonWriter2,
            customScalarAdapters: CustomScalarAdapters2,
            value: WishlistProductAttributes
        ) {
            writer.name("productCode")
            val productCode = value.productCode
            // Writes the product code, then the name of the next field.
            WriterSupport.writeValueAndName(productCode, "value", writer, productCode, "pricingInfo")
            // Only pricingInfo and primaryLocation may be null; every other object is required.
            Adapters2.nullable(
                Adapters2.obj(ProductPricingInfoAdapter, true)
            ).write(writer, customScalarAdapters, value.pricingInfo)
            
            writer.name("defaultPhoto")
            Adapters2.obj(ProductDefaultPhotoAdapter, true)
                .write(writer, customScalarAdapters, value.defaultPhoto)
            
            writer.name("title")
            Adapters2.obj(ProductTitleAdapter, false)
                .write(writer, customScalarAdapters, value.title)
            
            writer.name("primaryLocation")
            Adapters2.nullable(
                Adapters2.obj(ProductPrimaryLocationAdapter, false)
            ).write(writer, customScalarAdapters, value.primaryLocation)
            
            writer.name("reviewSummary")
            Adapters2.obj(ProductReviewSummaryAdapter, true)
                .write(writer, customScalarAdapters, value.reviewSummary)
            
            writer.name("itinerary")
            Adapters2.obj(ProductItineraryAdapter, true)
                .write(writer, customScalarAdapters, value.itinerary)
        }
        
        fun readFrom(
            reader: JsonReader2,
            customScalarAdapters: CustomScalarAdapters2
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
                    0 -> {productCode = ArgumentUtils.readString(
                        reader,
                        "reader",
                        customScalarAdapters,
                        "customScalarAdapters"
                    ) ?: ""}
                    1 -> {pricingInfo = Adapters2.nullable(Adapters2.obj(ProductPricingInfoAdapter, true)).read(reader, customScalarAdapters) as ProductPricingInfo?}
                    2 -> {defaultPhoto = Adapters2.obj(ProductDefaultPhotoAdapter, true).read(reader, customScalarAdapters) as ProductDefaultPhoto}
                    3 -> {title = Adapters2.obj(ProductTitleAdapter, false).read(reader, customScalarAdapters) as ProductTitle}
                    4 -> {primaryLocation = Adapters2.nullable(Adapters2.obj(ProductPrimaryLocationAdapter, false)).read(reader, customScalarAdapters) as ProductPrimaryLocation?}
                    5 -> {reviewSummary = Adapters2.obj(ProductReviewSummaryAdapter, true).read(reader, customScalarAdapters) as ProductReviewSummary}
                    6 -> {itinerary = Adapters2.obj(ProductItineraryAdapter, true).read(reader, customScalarAdapters) as ProductItinerary}
                    else -> {
                        // Required fields are checked in this order. The first missing one is
                        // reported and a NullPointerException follows. PricingInfo and
                        // primaryLocation stay null when absent.
                        if (productCode == null) {
                            FieldAssertions.missingField(reader, "productCode")
                            throw NullPointerException()
                        }
                        if (defaultPhoto == null) {
                            FieldAssertions.missingField(reader, "defaultPhoto")
                            throw NullPointerException()
                        }
                        if (title == null) {
                            FieldAssertions.missingField(reader, "title")
                            throw NullPointerException()
                        }
                        if (reviewSummary == null) {
                            FieldAssertions.missingField(reader, "reviewSummary")
                            throw NullPointerException()
                        }
                        if (itinerary == null) {
                            FieldAssertions.missingField(reader, "itinerary")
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
