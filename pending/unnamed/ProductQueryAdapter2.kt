package unnamed

object ProductQueryAdapter2 : ResponseAdapter2<ProductReviewsData2> {
    /**
     * List position gives the selectName index: 0 product, 1 reviews, 2 merchandisingMetrics.
     */
    val RESPONSE_NAMES: List<String> = listOf("product", "reviews", "merchandisingMetrics")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): ProductReviewsData2 {
        var product: ProductData2? = null
        var reviews: List<ResponseTypenameData>? = null
        var merchandisingMetrics: MerchandisingMetricsData? = null

        while (true) {
            // Any result outside 0..2 ends the read loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    product = ProductAdapter.list(true).read(reader, customScalarAdapters)
                }

                1 -> {
                    reviews = ResponseTypenameAdapter2.list(true).delegate().nullable().read(reader, customScalarAdapters)
                }

                2 -> {
                    merchandisingMetrics = DaysToBookingInAdvanceAvgAdapter.list(false).nullable().read(reader, customScalarAdapters)
                }

                else -> {
                    break
                }
            }
        }
        // Product is required and is reported through missingField. Reviews and metrics may stay
        // null.
        if (product == null) {
            ReaderErrors.missingField(reader, "product")
        }
        return ProductReviewsData2(product, reviews, merchandisingMetrics)
    }

    /**
     * All three names are always written in a fixed order, and the nullable adapters handle absent
     * reviews and metrics.
     */
    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: ProductReviewsData2) {
        writer.name("product")
        ProductAdapter.list(true).write(writer, customScalarAdapters, value.product)
        writer.name("reviews")
        ResponseTypenameAdapter2.list(true).delegate().nullable().write(writer, customScalarAdapters, (value.reviews))
        writer.name("merchandisingMetrics")
        DaysToBookingInAdvanceAvgAdapter.list(false).nullable().write(writer, customScalarAdapters, value.merchandisingMetrics)
    }
}
