package unnamed

 abstract class ProductDataAdapter : ModelAdapter {
    companion object {
        /**
         * The order matters: selectName returns an index into this list, and indices 0 to 8 must
         * match the when branches in fromReader.
         */
        @JvmField
        val requiredFields : List<String>
        = listOf("productCode", "pricingInfo", "defaultPhoto", "title", "reviewSummary", "primaryLocation", "likelyToSellOut", "cancellationPolicy", "itinerary")

        /**
         * Fields are written in the same order as requiredFields. Each value follows its name.
         */
        @JvmStatic
        fun writeTo(writer : JsonWriter2, customScalarAdapters : CustomScalarAdapters2                              , value     : ProductAttributes)  : Unit {
            writer.name("productCode")
            val productCode = value.productCode
            // This call also emits the "pricingInfo" name, which is why no name call comes before
            // the next value.
            StringValueWriter.writeThenName(productCode, "value", writer, productCode, "pricingInfo")
            // pricingInfo, reviewSummary and primaryLocation are wrapped as nullable and may be
            // written as null. The other objects are not.
            CommonAdapters.nullable(CommonAdapters.obj(TypenameAdapter33.INSTANCE, true)).write(writer, customScalarAdapters, value.pricingInfo)
            writer.name("defaultPhoto")
            CommonAdapters.obj(NullableUnionTypenameAdapter.INSTANCE, true).write(writer, customScalarAdapters, value.defaultPhoto)
            writer.name("title")
            CommonAdapters.obj(TypenameWrappingAdapter.INSTANCE, false).write(writer, customScalarAdapters, value.title)
            writer.name("reviewSummary")
            CommonAdapters.nullable(CommonAdapters.obj(ReviewSummaryAdapter.INSTANCE, true)).write(writer, customScalarAdapters, value.reviewSummary)
            writer.name("primaryLocation")
            CommonAdapters.nullable(CommonAdapters.obj(TypenameAdapter34.INSTANCE, true)).write(writer, customScalarAdapters, value.primaryLocation)
            writer.name("likelyToSellOut")
            val booleanAdapter = CommonAdapters.BOOLEAN
            // As with productCode, this call also emits the next name, "cancellationPolicy".
            ScalarValueWriter.writeThenName(value.likelyToSellOut, booleanAdapter, writer, customScalarAdapters, "cancellationPolicy")
            CommonAdapters.obj(FreeCancellationAdapter2.INSTANCE, false).write(writer, customScalarAdapters, value.cancellationPolicy)
            writer.name("itinerary")
            CommonAdapters.obj(CfTypenameAdapter.INSTANCE, true).write(writer, customScalarAdapters, value.itinerary)
        }

        @JvmStatic
        fun fromReader(reader : JsonReader2, customScalarAdapters : CustomScalarAdapters2)  : ProductAttributes      {
            var productCodeAsString       : String? = null
            var pricingInfoAsPricingInfo2 : PricingInfo2? = null
            var defaultPhotoAsBookingDefaultPhoto: BookingDefaultPhoto? = null
            var titleAsTitleValue: TitleValue? = null
            var reviewSummaryAsReviewSummary3: ReviewSummary3? = null
            var primaryLocationAsPrimaryLocation: PrimaryLocation? = null
            var likelyToSellOutAsBoolean: Boolean? = null
            var cancellationPolicyAsCancellationPolicy4: CancellationPolicy4? = null
            var itineraryAsItineraryInfo: ItineraryInfo? = null

            // The loop reads names until selectName returns something outside 0 to 8. Only then
            // are required fields checked and the result built.
            while (true)      {
                when (reader.selectName(requiredFields)) {
                    // A null string is stored as "", so the productCode check below fails only
                    // when the field never appeared.
                    0 -> productCodeAsString = ReaderSupport.readString(reader, "reader", customScalarAdapters, "customScalarAdapters") ?: ""
                    // If a name appears twice, the later value overwrites the earlier one.
                    1 -> pricingInfoAsPricingInfo2 =      CommonAdapters.nullable(CommonAdapters.obj(TypenameAdapter33.INSTANCE, true)).read(reader, customScalarAdapters)
                    2 -> defaultPhotoAsBookingDefaultPhoto = CommonAdapters.obj(NullableUnionTypenameAdapter.INSTANCE, true).read(reader, customScalarAdapters)
                    3 -> titleAsTitleValue    = CommonAdapters.obj(TypenameWrappingAdapter.INSTANCE, false).read(reader, customScalarAdapters)
                    4 -> reviewSummaryAsReviewSummary3 = CommonAdapters.nullable(CommonAdapters.obj(ReviewSummaryAdapter.INSTANCE, true)).read(reader, customScalarAdapters)
                    5 -> primaryLocationAsPrimaryLocation = CommonAdapters.nullable(CommonAdapters.obj(TypenameAdapter34.INSTANCE, true)).read(reader, customScalarAdapters)
                    6 -> likelyToSellOutAsBoolean = CommonAdapters.BOOLEAN.read(reader, customScalarAdapters)
                    7 -> cancellationPolicyAsCancellationPolicy4 = CommonAdapters.obj(FreeCancellationAdapter2.INSTANCE, false).read(reader, customScalarAdapters)
                    8 -> itineraryAsItineraryInfo = CommonAdapters.obj(CfTypenameAdapter.INSTANCE, true).read(reader, customScalarAdapters)
                    else -> {
                        // productCode, defaultPhoto, title, likelyToSellOut, cancellationPolicy
                        // and itinerary are required. The throw makes sure the build is never
                        // reached with a missing field, even if missingField returns.
                        if (productCodeAsString == null) {
                            ConstraintsNotMet.missingField(reader, "productCode")
                            throw NullPointerException()
                        }
                        if (defaultPhotoAsBookingDefaultPhoto == null) {
                            ConstraintsNotMet.missingField(reader, "defaultPhoto")
                            throw NullPointerException()
                        }
                        if (titleAsTitleValue == null) {
                            ConstraintsNotMet.missingField(reader, "title")
                            throw NullPointerException()
                        }
                        if (likelyToSellOutAsBoolean == null) {
                                    ConstraintsNotMet.missingField(reader, "likelyToSellOut")
                            throw NullPointerException()
                        }
                        // This holds the checked non-null Boolean for the constructor.
                        val bool                      = likelyToSellOutAsBoolean

                        if (cancellationPolicyAsCancellationPolicy4 == null) {
                                    ConstraintsNotMet.missingField(reader, "cancellationPolicy")
                            throw NullPointerException()
                        }
                        if (itineraryAsItineraryInfo == null) {
                                    ConstraintsNotMet.missingField(reader, "itinerary")
                            throw NullPointerException()
                        }
                        // pricingInfo, reviewSummary and primaryLocation stay null when they are
                        // absent from the input.
                        return               ProductAttributes(productCodeAsString            , 
                        pricingInfoAsPricingInfo2, 
                        defaultPhotoAsBookingDefaultPhoto, 
                        titleAsTitleValue, 
                        reviewSummaryAsReviewSummary3, 
                        primaryLocationAsPrimaryLocation, 
                        bool, 
                        cancellationPolicyAsCancellationPolicy4, 
                        itineraryAsItineraryInfo
                        )
                    }
                }
            }
        }
    }
}
