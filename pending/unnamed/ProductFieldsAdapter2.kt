package unnamed

abstract class ProductFieldsAdapter2 : ResponseAdapter2<ThingsToDoProductCardAttributes> {
    companion object {
        @JvmField
        val FIELD_NAMES = listOf(
            "productCode",
            "primaryTag",
            "pricingInfo",
            "defaultPhoto",
            "supplierPhotos",
            "title",
            "reviewSummary",
            "primaryLocation",
            "likelyToSellOut",
            "cancellationPolicy",
            "itinerary",
        )

        @JvmStatic
        fun write(
            writer: JsonWriter2,
            customScalarAdapters: CustomScalarAdapters2,
            value: ThingsToDoProductCardAttributes,
        ) {
            // Fields are written in the same order as FIELD_NAMES.
            writer.name("productCode")
            val productCode = value.productCode
            // This helper also receives the name "primaryTag", so no separate name call comes
            // before the primaryTag value.
            StringValueWriter.writeThenName(productCode, "value", writer, productCode, "primaryTag")
            // primaryTag, pricingInfo and primaryLocation are the only fields wrapped as nullable,
            // both when writing and when reading.
            CommonAdapters.nullable(CommonAdapters.list(IdFieldAdapter2, false)).toJson(writer, customScalarAdapters, value.primaryTag)
            writer.name("pricingInfo")
            CommonAdapters.nullable(CommonAdapters.list(WsiAdapter, true)).toJson(writer, customScalarAdapters, value.pricingInfo)
            writer.name("defaultPhoto")
            CommonAdapters.list(TypenameDataAdapter, true).toJson(writer, customScalarAdapters, value.defaultPhoto)
            writer.name("supplierPhotos")
            CommonAdapters.list(TypenameHolderAdapter, true).toJson(writer, customScalarAdapters, value.supplierPhotos)
            writer.name("title")
            CommonAdapters.list(TextValueAdapter2, false).toJson(writer, customScalarAdapters, value.title)
            writer.name("reviewSummary")
            CommonAdapters.list(RatingAdapter, false).toJson(writer, customScalarAdapters, value.reviewSummary)
            writer.name("primaryLocation")
            CommonAdapters.nullable(CommonAdapters.list(PrimaryLocationAdapter, false)).toJson(writer, customScalarAdapters, value.primaryLocation)
            writer.name("likelyToSellOut")
            // The name "cancellationPolicy" is passed in here too, so the next line writes its
            // value directly.
            BooleanFieldWriter.setupStream(value.likelyToSellOut, CommonAdapters.booleanAdapter, writer, customScalarAdapters, "cancellationPolicy")
            CommonAdapters.list(FreeCancellationAdapter, false).toJson(writer, customScalarAdapters, value.cancellationPolicy)
            writer.name("itinerary")
            CommonAdapters.list(ObjectTypeAdapter2, true).toJson(writer, customScalarAdapters, value.itinerary)
        }

        @JvmStatic
        fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): ThingsToDoProductCardAttributes {
            // Every field starts as null so that the final check can tell which keys never
            // arrived.
            var productCode: String? = null
            var primaryTag: IdField? = null
            var pricingInfo: WsiDestinationInfo? = null
            var defaultPhoto: TypenameData? = null
            var supplierPhotos: TypenameHolder? = null
            var title: TextValue2? = null
            var reviewSummary: Rating2? = null
            var likelyToSellOut: Boolean? = null
            var primaryLocation: PrimaryLocation3? = null
            var cancellationPolicy: FreeCancellation2? = null
            var itinerary: ObjectType2? = null
            // A repeated key overwrites the earlier value.
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // An explicit null productCode becomes an empty string, so only an absent key
                    // counts as missing.
                    0 -> productCode = StringAdapter.fromJson(reader, "reader", customScalarAdapters, "customScalarAdapters") ?: ""
                    1 -> primaryTag = CommonAdapters.nullable(CommonAdapters.list(IdFieldAdapter2, false)).fromJson(reader, customScalarAdapters)
                    2 -> pricingInfo = CommonAdapters.nullable(CommonAdapters.list(WsiAdapter, true)).fromJson(reader, customScalarAdapters)
                    3 -> defaultPhoto = CommonAdapters.list(TypenameDataAdapter, true).fromJson(reader, customScalarAdapters)
                    4 -> supplierPhotos = CommonAdapters.list(TypenameHolderAdapter, true).fromJson(reader, customScalarAdapters)
                    5 -> title = CommonAdapters.list(TextValueAdapter2, false).fromJson(reader, customScalarAdapters)
                    6 -> reviewSummary = CommonAdapters.list(RatingAdapter, false).fromJson(reader, customScalarAdapters)
                    7 -> primaryLocation = CommonAdapters.nullable(CommonAdapters.list(PrimaryLocationAdapter, false)).fromJson(reader, customScalarAdapters)
                    8 -> likelyToSellOut = CommonAdapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                    9 -> cancellationPolicy = CommonAdapters.list(FreeCancellationAdapter, false).fromJson(reader, customScalarAdapters)
                    10 -> itinerary = CommonAdapters.list(ObjectTypeAdapter2, true).fromJson(reader, customScalarAdapters)
                    else -> {
                        // productCode, defaultPhoto, supplierPhotos, title, reviewSummary and
                        // likelyToSellOut must be present. The three nullable fields may stay
                        // null.
                        if (productCode == null) {
                            ReaderErrors.missingField(reader, "productCode")
                        }
                        if (defaultPhoto == null) {
                            ReaderErrors.missingField(reader, "defaultPhoto")
                        }
                        if (supplierPhotos == null) {
                            ReaderErrors.missingField(reader, "supplierPhotos")
                        }
                        if (title == null) {
                            ReaderErrors.missingField(reader, "title")
                        }
                        if (reviewSummary == null) {
                            ReaderErrors.missingField(reader, "reviewSummary")
                        }
                        if (likelyToSellOut == null) {
                            ReaderErrors.missingField(reader, "likelyToSellOut")
                        }
                        return ThingsToDoProductCardAttributes(
                            productCode,
                            primaryTag,
                            pricingInfo,
                            defaultPhoto,
                            supplierPhotos,
                            title,
                            reviewSummary,
                            primaryLocation,
                            likelyToSellOut,
                            cancellationPolicy ?: ReaderErrors.missingField(reader, "cancellationPolicy"),
                            itinerary ?: ReaderErrors.missingField(reader, "itinerary"),
                        )
                    }
                }
            }
        }
    }
}
