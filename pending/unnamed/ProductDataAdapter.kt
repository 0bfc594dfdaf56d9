/*
 * ProductAttributes is converted to and from JSON object fields through the Apollo adapter API.
 * toJson writes the nine fields in the same order as requiredFields and hands each nested object
 * to its own adapter, some wrapped in nullable(). fromJson loops on reader.selectName and stores
 * each recognised field. It validates and builds the result once the returned index matches none
 * of the nine. pricingInfo, reviewSummary and primaryLocation may stay null, but the other six
 * fields must be present.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

 abstract class ProductDataAdapter : Adapter {
    companion object {
        /**
         * An entry's position is the index that fromJson's when matches on, so reordering or
         * inserting names would route values into the wrong variables.
         */
        @JvmField
        val requiredFields : List<String>
        = listOf("productCode", "pricingInfo", "defaultPhoto", "title", "reviewSummary", "primaryLocation", "likelyToSellOut", "cancellationPolicy", "itinerary")

        @JvmStatic
        fun toJson(writer : JsonWriter, customScalarAdapters : CustomScalarAdapters                              , value     : ProductAttributes)  : Unit {
            writer.name("productCode")
            val productCode = value.productCode
            // Unlike the other fields, pricingInfo has no writer.name call here; the pricingInfo
            // adapter writes straight after this call.
            StringValueWriter.writeThenName(productCode, "value", writer, productCode, "pricingInfo")
            // nullable() lets a null pricingInfo be written instead of failing.
            TypenameAdapter33.obj(true).nullable().toJson(writer, customScalarAdapters, value.pricingInfo)
            writer.name("defaultPhoto")
            NullableUnionTypenameAdapter.obj(true).toJson(writer, customScalarAdapters, value.defaultPhoto)
            writer.name("title")
            TypenameWrappingAdapter.obj(false).toJson(writer, customScalarAdapters, value.title)
            writer.name("reviewSummary")
            ReviewSummaryAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.reviewSummary)
            writer.name("primaryLocation")
            TypenameAdapter34.INSTANCE.obj(true).nullable().toJson(writer, customScalarAdapters, value.primaryLocation)
            writer.name("likelyToSellOut")
            val booleanAdapter = BooleanAdapter
            // As with pricingInfo, no writer.name call for cancellationPolicy precedes its
            // adapter; this call is the only step between them.
            ScalarValueWriter.writeThenName(value.likelyToSellOut, booleanAdapter, writer, customScalarAdapters, "cancellationPolicy")
            FreeCancellationAdapter2.obj(false).toJson(writer, customScalarAdapters, value.cancellationPolicy)
            writer.name("itinerary")
            CfTypenameAdapter.obj(true).toJson(writer, customScalarAdapters, value.itinerary)
        }

        @JvmStatic
        fun fromJson(reader : JsonReader, customScalarAdapters : CustomScalarAdapters)  : ProductAttributes      {
            var productCodeAsString       : String? = null
            var pricingInfoAsPricingInfo2 : PricingInfo2? = null
            var defaultPhotoAsBookingDefaultPhoto: BookingDefaultPhoto? = null
            var titleAsTitleValue: TitleValue? = null
            var reviewSummaryAsReviewSummary3: ReviewSummary3? = null
            var primaryLocationAsPrimaryLocation: PrimaryLocation? = null
            var likelyToSellOutAsBoolean: Boolean? = null
            var cancellationPolicyAsCancellationPolicy4: CancellationPolicy4? = null
            var itineraryAsItineraryInfo: ItineraryInfo? = null

            // The loop ends only by returning a built object or by an exception.
            while (true)      {
                // A repeated key overwrites the value stored earlier, so the last occurrence wins.
                when (reader.selectName(requiredFields)) {
                    // A null string value is stored as "", so a present but null productCode
                    // passes the later check.
                    0 -> productCodeAsString = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""
                    1 -> pricingInfoAsPricingInfo2 =      TypenameAdapter33.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    2 -> defaultPhotoAsBookingDefaultPhoto = NullableUnionTypenameAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    3 -> titleAsTitleValue    = TypenameWrappingAdapter.obj(false).fromJson(reader, customScalarAdapters)
                    4 -> reviewSummaryAsReviewSummary3 = ReviewSummaryAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    5 -> primaryLocationAsPrimaryLocation = TypenameAdapter34.INSTANCE.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // A missing likelyToSellOut key leaves this variable null, which the check
                    // below rejects.
                    6 -> likelyToSellOutAsBoolean = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    7 -> cancellationPolicyAsCancellationPolicy4 = FreeCancellationAdapter2.obj(false).fromJson(reader, customScalarAdapters)
                    8 -> itineraryAsItineraryInfo = CfTypenameAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    else -> {
                        // The throw ensures no ProductAttributes is built without this field, even
                        // if missingField returns normally.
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
                        // The non-null local is what the constructor receives.
                        val bool                      = likelyToSellOutAsBoolean

                        if (cancellationPolicyAsCancellationPolicy4 == null) {
                                    ConstraintsNotMet.missingField(reader, "cancellationPolicy")
                            throw NullPointerException()
                        }
                        if (itineraryAsItineraryInfo == null) {
                                    ConstraintsNotMet.missingField(reader, "itinerary")
                            throw NullPointerException()
                        }
                        // The three optional fields are passed as read, possibly null; the six
                        // checked above are non-null here.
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
