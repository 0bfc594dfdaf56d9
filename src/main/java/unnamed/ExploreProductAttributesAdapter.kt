/*
 * Reads and writes a product's fragment fields inside an object whose braces an outer adapter
 * writes. Objects that carry a fragment (pricing, photo, review summary, location, itinerary) go
 * through readTypename, which takes __typename and rewinds. They are therefore wrapped with
 * obj(true), which buffers them so the rewind works. Title and CancellationPolicy read in a single
 * pass and use unbuffered obj(). Only productCode and the review summary's exactRating and count
 * are required; a missing one makes missingField throw.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/** Reads the ExploreProductAttributes fragment and the objects it selects. */
object ExploreProductAttributesAdapter : Adapter<ExploreProductAttributes> {
    /**
     * Each name's index in this list is the when branch that reads it, so entries may not be
     * reordered without renumbering the branches.
     */
    private val RESPONSE_NAMES = listOf(
        "productCode", "pricingInfo", "defaultPhoto", "title", "reviewSummary", "primaryLocation",
        "likelyToSellOut", "cancellationPolicy", "itinerary",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExploreProductAttributes {
        var productCode: String? = null
        var pricingInfo: ExploreProductAttributes.PricingInfo? = null
        var defaultPhoto: ExploreProductAttributes.DefaultPhoto? = null
        var title: ExploreProductAttributes.Title? = null
        var reviewSummary: ExploreProductAttributes.ReviewSummary? = null
        var primaryLocation: ExploreProductAttributes.PrimaryLocation? = null
        var likelyToSellOut: Boolean? = null
        var cancellationPolicy: ExploreProductAttributes.CancellationPolicy? = null
        var itinerary: ExploreProductAttributes.Itinerary? = null
        // The loop ends at the else branch once selectName finds no further listed name in the
        // object.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> productCode = StringAdapter.fromJson(reader, customScalarAdapters)
                // A JSON null yields a null pricingInfo. Otherwise the buffered object lets
                // PricingInfo rewind after reading __typename.
                1 -> pricingInfo = PricingInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
                2 -> defaultPhoto = DefaultPhoto.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // Title never rewinds, so its object is read without buffering.
                3 -> title = Title.obj().nullable().fromJson(reader, customScalarAdapters)
                4 -> reviewSummary = ReviewSummary.obj(true).nullable().fromJson(reader, customScalarAdapters)
                5 -> primaryLocation = PrimaryLocation.obj(true).nullable().fromJson(reader, customScalarAdapters)
                6 -> likelyToSellOut = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                7 -> cancellationPolicy = CancellationPolicy.obj().nullable().fromJson(reader, customScalarAdapters)
                8 -> itinerary = Itinerary.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // productCode is the only required field here. The others stay null when they are missing
        // or null in the JSON.
        return ExploreProductAttributes(
            productCode = productCode ?: missingField(reader, "productCode"),
            pricingInfo = pricingInfo,
            defaultPhoto = defaultPhoto,
            title = title,
            reviewSummary = reviewSummary,
            primaryLocation = primaryLocation,
            likelyToSellOut = likelyToSellOut,
            cancellationPolicy = cancellationPolicy,
            itinerary = itinerary,
        )
    }

    /**
     * Writes every field, null ones included, in the same order as RESPONSE_NAMES, using the same
     * wrappers that fromJson uses.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExploreProductAttributes) {
        writer.name("productCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.productCode)
        writer.name("pricingInfo")
        // Writing mirrors reading, so each buffered object reads back through the same chain.
        PricingInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.pricingInfo)
        writer.name("defaultPhoto")
        DefaultPhoto.obj(true).nullable().toJson(writer, customScalarAdapters, value.defaultPhoto)
        writer.name("title")
        Title.obj().nullable().toJson(writer, customScalarAdapters, value.title)
        writer.name("reviewSummary")
        ReviewSummary.obj(true).nullable().toJson(writer, customScalarAdapters, value.reviewSummary)
        writer.name("primaryLocation")
        PrimaryLocation.obj(true).nullable().toJson(writer, customScalarAdapters, value.primaryLocation)
        writer.name("likelyToSellOut")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.likelyToSellOut)
        writer.name("cancellationPolicy")
        CancellationPolicy.obj().nullable().toJson(writer, customScalarAdapters, value.cancellationPolicy)
        writer.name("itinerary")
        Itinerary.obj(true).nullable().toJson(writer, customScalarAdapters, value.itinerary)
    }

    /**
     * Shared by every nested adapter that reads a __typename before its fragment.
     */
    private val TYPENAME = listOf("__typename")

    /** Reads __typename; the fragment then reads the same object again from its start. */
    private fun readTypename(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String {
        // Only __typename is picked out here; the remaining fields are left for the fragment's own
        // pass.
        var typename: String? = null
        while (true) {
            when (reader.selectName(TYPENAME)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding comes before the missing check, so a successful read always leaves the reader
        // at the object's start for the fragment.
        reader.rewind()
        // missingField throws, so a nested object without __typename fails the whole product.
        return typename ?: missingField(reader, "__typename")
    }

    /**
     * Pairs __typename with the pricing fragment that PriceInfoAdapter reads.
     */
    private object PricingInfo : Adapter<ExploreProductAttributes.PricingInfo> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExploreProductAttributes.PricingInfo {
            val typename = readTypename(reader, customScalarAdapters)
            // readTypename has already rewound, so PriceInfoAdapter reads the whole object,
            // __typename included.
            return ExploreProductAttributes.PricingInfo(typename, PriceInfoAdapter.fromJson(reader, customScalarAdapters))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExploreProductAttributes.PricingInfo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are written into the object that __typename opened, with no
            // extra braces.
            PriceInfoAdapter.toJson(writer, customScalarAdapters, value.pricingInfoAttributes)
        }
    }

    /**
     * Pairs __typename with the photo fragment that MediaAdapter reads.
     */
    private object DefaultPhoto : Adapter<ExploreProductAttributes.DefaultPhoto> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExploreProductAttributes.DefaultPhoto {
            val typename = readTypename(reader, customScalarAdapters)
            return ExploreProductAttributes.DefaultPhoto(typename, MediaAdapter.fromJson(reader, customScalarAdapters))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExploreProductAttributes.DefaultPhoto) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            MediaAdapter.toJson(writer, customScalarAdapters, value.photoAttributes)
        }
    }

    /**
     * Single pass with one nullable field and no __typename, so it needs no rewind.
     */
    private object Title : Adapter<ExploreProductAttributes.Title> {
        private val NAMES = listOf("text")

        /**
         * If text is missing or null, the result is Title(null) rather than a failure.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExploreProductAttributes.Title {
            var text: String? = null
            while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ExploreProductAttributes.Title(text)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExploreProductAttributes.Title) {
            writer.name("text")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
        }
    }

    /**
     * Reads the review summary fragment's three fields itself, after readTypename, instead of
     * passing the object to a separate fragment adapter.
     */
    private object ReviewSummary : Adapter<ExploreProductAttributes.ReviewSummary> {
        private val NAMES = listOf("exactRating", "count", "ratingBreakdown")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExploreProductAttributes.ReviewSummary {
            // The rewind means this second loop passes __typename again along with the listed
            // names.
            val typename = readTypename(reader, customScalarAdapters)
            var exactRating: Double? = null
            var count: Int? = null
            var ratingBreakdown: List<Any?>? = null
            while (true) {
                when (reader.selectName(NAMES)) {
                    // DoubleAdapter does not accept null, so exactRating must be a real number.
                    0 -> exactRating = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    1 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                    // Each entry is a map of rating, count and percentage.
                    2 -> ratingBreakdown = NullableAnyAdapter.fromJson(reader, customScalarAdapters) as List<Any?>?
                    else -> break
                }
            }
            // For example, an object that has exactRating 4.5 but no count throws at missingField
            // for count. A missing ratingBreakdown stays null.
            return ExploreProductAttributes.ReviewSummary(
                typename,
                ReviewSummaryAttributes(
                    exactRating ?: missingField(reader, "exactRating"),
                    count ?: missingField(reader, "count"),
                    ratingBreakdown,
                ),
            )
        }

        /**
         * Writes the three fragment fields directly after __typename, matching what fromJson
         * reads.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExploreProductAttributes.ReviewSummary) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("exactRating")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.reviewSummaryAttributes.exactRating)
            writer.name("count")
            IntAdapter.toJson(writer, customScalarAdapters, value.reviewSummaryAttributes.count)
            writer.name("ratingBreakdown")
            // The breakdown is written back as whatever untyped value was read.
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.reviewSummaryAttributes.ratingBreakdown)
        }
    }

    /**
     * Reads the location fragment's six fields itself. All six are nullable, so only __typename
     * can make it fail.
     */
    private object PrimaryLocation : Adapter<ExploreProductAttributes.PrimaryLocation> {
        private val NAMES = listOf("displayName", "city", "region", "country", "latitude", "longitude")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExploreProductAttributes.PrimaryLocation {
            // After the rewind, the loop below starts again from the object's first field.
            val typename = readTypename(reader, customScalarAdapters)
            var displayName: String? = null
            var city: String? = null
            var region: String? = null
            var country: String? = null
            var latitude: Double? = null
            var longitude: Double? = null
            while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> region = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    5 -> longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Fields that were missing or null both become null here.
            return ExploreProductAttributes.PrimaryLocation(
                typename,
                ProductLocationAttributes(displayName, city, region, country, latitude, longitude),
            )
        }

        /**
         * Writes the location fields in NAMES order, null ones included.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExploreProductAttributes.PrimaryLocation) {
            val location = value.productLocationAttributes
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("displayName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, location.displayName)
            writer.name("city")
            NullableStringAdapter.toJson(writer, customScalarAdapters, location.city)
            writer.name("region")
            NullableStringAdapter.toJson(writer, customScalarAdapters, location.region)
            writer.name("country")
            NullableStringAdapter.toJson(writer, customScalarAdapters, location.country)
            writer.name("latitude")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, location.latitude)
            writer.name("longitude")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, location.longitude)
        }
    }

    /**
     * Single pass with one nullable field and no __typename, read without buffering.
     */
    private object CancellationPolicy : Adapter<ExploreProductAttributes.CancellationPolicy> {
        private val NAMES = listOf("freeCancellation")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExploreProductAttributes.CancellationPolicy {
            var freeCancellation: Boolean? = null
            while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> freeCancellation = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Missing or null freeCancellation both give CancellationPolicy(null).
            return ExploreProductAttributes.CancellationPolicy(freeCancellation)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExploreProductAttributes.CancellationPolicy) {
            writer.name("freeCancellation")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.freeCancellation)
        }
    }

    /**
     * Pairs __typename with the duration fragment that DurationAdapter4 reads.
     */
    private object Itinerary : Adapter<ExploreProductAttributes.Itinerary> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExploreProductAttributes.Itinerary {
            val typename = readTypename(reader, customScalarAdapters)
            // DurationAdapter4 sees the whole rewound object, __typename included.
            return ExploreProductAttributes.Itinerary(typename, DurationAdapter4.fromJson(reader, customScalarAdapters))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExploreProductAttributes.Itinerary) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The duration fields go into the object that holds __typename.
            DurationAdapter4.toJson(writer, customScalarAdapters, value.itineraryDurationAttributes)
        }
    }
}
