package unnamed

/**
 * ProductAdapter
 *
 * Custom ResponseAdapter that parses a "product" object from GraphQL JSON.
 */
abstract class ProductAdapter3 : ResponseAdapter2<BaseProductAttributesWithoutUserData?> {

    /**
     * readProduct lives in the companion, so it can be called without an instance of this abstract
     * class.
     */
    companion object {
        fun readProduct(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters2
        ): BaseProductAttributesWithoutUserData {
            var productCode: String? = null
            var defaultPhoto: DefaultPhoto3? = null
            var title: Title? = null
            var pricingInfo: IdentifiedNode? = null
            var primaryLocation: PrimaryLocation2? = null
            var likelyToSellOut: Boolean? = null
            var cancellationPolicy: CancellationPolicy5? = null
            var itinerary: Itinerary3? = null

            while (true) {
                // The returned index is the field's position in FIELD_NAMES. Any other result, an
                // unknown name or the object's end, breaks the loop.
                when (reader.selectName(FIELD_NAMES)) {
                    // A null text read becomes "", so productCode is null afterwards only if the
                    // field never appeared.
                    0 -> productCode = MiscUtils5.readText(reader, "reader", customScalarAdapters, "customScalarAdapters") ?: ""
                    // pricingInfo and primaryLocation are nullable and are not checked after the
                    // loop.
                    1 -> pricingInfo = nullable<IdentifiedNode>(list(IdentifiedNodeAdapter, true)).read(reader, customScalarAdapters)
                    2 -> defaultPhoto = list(DataFragmentAdapter, true).read(reader, customScalarAdapters)
                    3 -> title = list(TextAdapter14, false).read(reader, customScalarAdapters)
                    4 -> primaryLocation = nullable<PrimaryLocation2>(list(TypenameJdAdapter, true)).read(reader, customScalarAdapters)
                    5 -> likelyToSellOut = booleanAdapter.read(reader, customScalarAdapters)
                    6 -> cancellationPolicy = list(ProductCancellationPolicyAdapter, false).read(reader, customScalarAdapters)
                    7 -> itinerary = list(TypenameRecordAdapter,true).read(reader, customScalarAdapters)

                    else -> break
                }
            }

            // Required fields are checked only after the whole object is read, in this fixed
            // order.
            if (productCode == null) ReaderErrors.missingField(reader, "productCode")
            if (defaultPhoto == null) ReaderErrors.missingField(reader, "defaultPhoto")
            if (title == null) ReaderErrors.missingField(reader, "title")
            if (likelyToSellOut == null) ReaderErrors.missingField(reader, "likelyToSellOut")
            if (cancellationPolicy == null) ReaderErrors.missingField(reader, "cancellationPolicy")
            if (itinerary == null) ReaderErrors.missingField(reader, "itinerary")

            return BaseProductAttributesWithoutUserData(
                productCode = productCode,
                pricingInfo = pricingInfo,
                defaultPhoto = defaultPhoto,
                title = title,
                primaryLocation = primaryLocation,
                likelyToSellOut = likelyToSellOut,
                cancellationPolicy = cancellationPolicy,
                itinerary = itinerary
            )
        }

        /**
         * The branch numbers in readProduct depend on this order, so reordering the list means
         * renumbering them.
         */
        val FIELD_NAMES: List<String> = listOf(
            "productCode",
            "pricingInfo",
            "defaultPhoto",
            "title",
            "primaryLocation",
            "likelyToSellOut",
            "cancellationPolicy",
            "itinerary"
        )
    }
}
