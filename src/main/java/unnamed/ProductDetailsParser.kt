/*
 * Reads and writes the product-details GraphQL object through Apollo's streaming JSON reader and
 * writer. fromJson takes fields in whatever order the response gives them and routes each one, by
 * its position in FIELD_NAMES, to a nested adapter. It builds PdpProductAttributes once the reader
 * reports no further field, after checking that fourteen required fields were seen. toJson writes
 * all thirty-five fields in FIELD_NAMES order, using the same keys, adapters and wrappers. The
 * class holds no state, and all work happens in the companion.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Abstract and stateless. The companion functions take the reader or writer and the scalar
 * adapters explicitly, so they are called without an instance.
 */
abstract class ProductDetailsParser : Adapter<PdpProductAttributes> {
    companion object {
        /**
         * A name's index in this list is its branch number in fromJson's when. Inserting or
         * reordering a name shifts every later branch, so the two must change together. Index 11
         * is the only key that differs from its local variable name, experienceAwards.
         */
        @JvmField
        val FIELD_NAMES: List<kotlin.String> = listOf(
            "productCode", "pricingInfo", "defaultPhoto", "title", "reviewSummary", "primaryLocation", "primaryDestination", "voucherRedemptionLocations",
            "likelyToSellOut", "cancellationPolicy", "itinerary", "velvizoExperienceAwards", "meetingPointInfo", "supplierPhotos", "description",
            "inclusions", "isEligibleForCart", "exclusions", "offeredLanguages", "tourGuideLanguageInfo", "faq", "userPhotos", "ticketType",
            "uniqueContent", "travelerPickup", "primaryBadge", "productFeatures", "shortDescription", "fullDescription", "additionalInformation",
            "shelves", "status", "supplier", "isSoldOut", "contactInformation"
        )

        /**
         * Expects the reader to be positioned inside the product object. Every field starts null;
         * a key that never appears leaves it null, and a key seen twice keeps the later value. The
         * loop exits only by returning the built object or by missingField throwing.
         */
        @JvmStatic
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PdpProductAttributes {
            // Each local matches one FIELD_NAMES entry in the same order, and its type follows the
            // output of the nested adapter that fills it.
            var productCode: String? = null
            var pricingInfo: PricingInfo5? = null
            var defaultPhoto: DefaultPhoto13? = null
            var title: ProductTitle? = null
            var reviewSummary: ReviewSummary4? = null
            var primaryLocation: PrimaryLocation3? = null
            var primaryDestination: PrimaryDestination? = null
            var voucherRedemptionLocations: List<ContentLocationViewData>? = null
            var likelyToSellOut: Boolean? = null
            var cancellationPolicy: CancellationPolicy14? = null
            var itinerary: Itinerary7? = null
            var experienceAwards: ExperienceAwards? = null
            var meetingPointInfo: MeetingPointInfo? = null
            var supplierPhotos: SupplierPhotos2? = null
            var description: Description3? = null
            var inclusions: List<Inclusion?>? = null
            var isEligibleForCart: Boolean? = null
            var exclusions: List<Inclusion?>? = null
            var offeredLanguages: List<OfferedLanguage>? = null
            var tourGuideLanguageInfo: TourGuideLanguageInfo3? = null
            var faq: List<QuestionAnswer?>? = null
            var userPhotos: UserPhotos? = null
            var ticketType: TicketType2? = null
            var uniqueContent: UniqueContent2? = null
            var travelerPickup: TravelerPickup2? = null
            var primaryBadge: AdditionalInformation3? = null
            var productFeatures: List<ProductFeature4?>? = null
            var shortDescription: ShortDescription4? = null
            var fullDescription: FullDescription2? = null
            var additionalInformation: AdditionalInformation4? = null
            var shelves: List<ExploreShelf2?>? = null
            var status: ProductStatus2? = null
            var supplier: Supplier4? = null
            var isSoldOut: Boolean? = null
            var contactInformation: ContactInformation3? = null
            // selectName matches the next key against FIELD_NAMES and returns its index; any other
            // result falls to the else branch, which ends the reading.
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // If the string adapter yields null, productCode becomes an empty string
                    // instead, so once the key is present the required check for it passes.
                    0 -> productCode = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""
                    // obj(true) buffers the nested object in memory before its adapter reads it,
                    // while obj(false) reads straight from the stream. Only fields wrapped in
                    // nullable() accept a JSON null as a Kotlin null.
                    1 -> pricingInfo = PdpPricingInfoAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    2 -> defaultPhoto = PdpDefaultPhotoAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    // title is read without buffering, and because nullable() is not applied it
                    // counts as a required field.
                    3 -> title = PdpTitleAdapter.obj(false).fromJson(reader, customScalarAdapters)
                    4 -> reviewSummary = PdpReviewSummaryAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    5 -> primaryLocation = PdpPrimaryLocationAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    6 -> primaryDestination = PdpPrimaryDestinationAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    // This list has no nullable() wrapper, so the key is required and the array
                    // must not be null, though it may be empty.
                    7 -> voucherRedemptionLocations = PdpVoucherRedemptionLocationAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                    // BooleanAdapter reads a non-null boolean, and this field and isSoldOut are
                    // both required. isEligibleForCart, by contrast, uses NullableBooleanAdapter
                    // and may be absent or null.
                    8 -> likelyToSellOut = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    9 -> cancellationPolicy = PdpCancellationPolicyAdapter.obj(false).fromJson(reader, customScalarAdapters)
                    // itinerary, supplierPhotos, userPhotos, shortDescription and fullDescription
                    // are all buffered and required; their null checks run in the else branch.
                    10 -> itinerary = PdpItineraryAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    11 -> experienceAwards = PdpExperienceAwardsAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    12 -> meetingPointInfo = PdpMeetingPointInfoAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    13 -> supplierPhotos = PdpSupplierPhotosAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    14 -> description = PdpDescriptionAdapter.obj(false).fromJson(reader, customScalarAdapters)
                    // inclusions and exclusions share the element type Inclusion but are read by
                    // different nested adapters.
                    15 -> inclusions = PdpInclusionAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    16 -> isEligibleForCart = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    17 -> exclusions = PdpExclusionAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    18 -> offeredLanguages = PdpOfferedLanguageAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                    19 -> tourGuideLanguageInfo = PdpTourGuideLanguageInfoAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    20 -> faq = PdpFaqAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    21 -> userPhotos = PdpUserPhotosAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    // ticketType and primaryBadge come from adapters held on helper objects
                    // instead of from obj(), but they are wrapped in nullable() in the same way.
                    22 -> ticketType = PdpProductHelper.TICKET_TYPE_ADAPTER.nullable().fromJson(reader, customScalarAdapters)
                    23 -> uniqueContent = PdpUniqueContentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    24 -> travelerPickup = PdpTravelerPickupAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    25 -> primaryBadge = PdpBadgeHelper.PRIMARY_BADGE_ADAPTER.nullable().fromJson(reader, customScalarAdapters)
                    // The productFeatures and shelves lists may be null and may hold null
                    // elements, matching their List<...?> locals.
                    26 -> productFeatures = PdpProductFeatureAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    27 -> shortDescription = PdpShortDescriptionAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    28 -> fullDescription = PdpFullDescriptionAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    29 -> additionalInformation = PdpAdditionalInformationAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    30 -> shelves = PdpShelfAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    31 -> {
                        // Unknown raw values map to UNKNOWN__
                        val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                        // Searches all entries by rawValue. A raw string that matches no entry
                        // yields UNKNOWN__, so status is non-null whenever the key was read, and
                        // the later required check fails only when the key is absent.
                        status = ProductStatus2.entries.find { it.rawValue == rawValue } ?: ProductStatus2.UNKNOWN__
                    }
                    32 -> supplier = PdpSupplierAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // This is the last required boolean; it is checked separately, after status,
                    // in the else branch.
                    33 -> isSoldOut = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    34 -> contactInformation = PdpContactInformationAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> if (productCode == null) {
                        missingField(reader, "productCode")
                    } else if (defaultPhoto == null) {
                        missingField(reader, "defaultPhoto")
                    } else if (title == null) {
                        missingField(reader, "title")
                    } else if (voucherRedemptionLocations == null) {
                        missingField(reader, "voucherRedemptionLocations")
                    } else if (likelyToSellOut == null) {
                        missingField(reader, "likelyToSellOut")
                    } else if (cancellationPolicy == null) {
                        missingField(reader, "cancellationPolicy")
                    } else if (itinerary == null) {
                        missingField(reader, "itinerary")
                    } else if (supplierPhotos == null) {
                        missingField(reader, "supplierPhotos")
                    } else if (description == null) {
                        missingField(reader, "description")
                    } else if (userPhotos == null) {
                        missingField(reader, "userPhotos")
                    } else if (shortDescription == null) {
                        missingField(reader, "shortDescription")
                    } else if (fullDescription == null) {
                        missingField(reader, "fullDescription")
                    } else if (status == null) {
                        missingField(reader, "status")
                    } else {
                        // isSoldOut is the last required check. Past it, every required local is
                        // known to be non-null, which lets them be passed to non-null parameters.
                        if (isSoldOut == null) {
                            missingField(reader, "isSoldOut")
                        } else {
                            // Every argument is named except experienceAwards, which is passed by
                            // position and so must stay twelfth in the list.
                            return PdpProductAttributes(
                                productCode = productCode,
                                pricingInfo = pricingInfo,
                                defaultPhoto = defaultPhoto,
                                title = title,
                                reviewSummary = reviewSummary,
                                primaryLocation = primaryLocation,
                                primaryDestination = primaryDestination,
                                voucherRedemptionLocations = voucherRedemptionLocations,
                                likelyToSellOut = likelyToSellOut,
                                cancellationPolicy = cancellationPolicy,
                                itinerary = itinerary,
                                experienceAwards,
                                meetingPointInfo = meetingPointInfo,
                                supplierPhotos = supplierPhotos,
                                description = description,
                                inclusions = inclusions,
                                isEligibleForCart = isEligibleForCart,
                                exclusions = exclusions,
                                offeredLanguages = offeredLanguages,
                                tourGuideLanguageInfo = tourGuideLanguageInfo,
                                faq = faq,
                                userPhotos = userPhotos,
                                ticketType = ticketType,
                                uniqueContent = uniqueContent,
                                travelerPickup = travelerPickup,
                                primaryBadge = primaryBadge,
                                productFeatures = productFeatures,
                                shortDescription = shortDescription,
                                fullDescription = fullDescription,
                                additionalInformation = additionalInformation,
                                shelves = shelves,
                                status = status,
                                supplier = supplier,
                                isSoldOut = isSoldOut,
                                contactInformation = contactInformation
                            )
                        }
                    }
                }
            }
        }

        /** Writes the fields into the product object that ProductAdapter has opened, in FIELD_NAMES order, with the adapters fromJson reads them with. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PdpProductAttributes) {
            // Nothing is validated before writing. Required values are written as they are, and
            // optional ones go through nullable(), so a null is written as JSON null.
            writer.name("productCode")
            // A productCode that fromJson filled with an empty string is written back as an empty
            // string, not as null.
            StringAdapter.toJson(writer, customScalarAdapters, value.productCode)
            writer.name("pricingInfo")
            // Each write uses exactly the wrapper chain of the matching read, so a change on one
            // side must be mirrored on the other.
            PdpPricingInfoAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.pricingInfo)
            writer.name("defaultPhoto")
            PdpDefaultPhotoAdapter.obj(true).toJson(writer, customScalarAdapters, value.defaultPhoto)
            writer.name("title")
            PdpTitleAdapter.obj(false).toJson(writer, customScalarAdapters, value.title)
            writer.name("reviewSummary")
            PdpReviewSummaryAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.reviewSummary)
            writer.name("primaryLocation")
            PdpPrimaryLocationAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.primaryLocation)
            writer.name("primaryDestination")
            PdpPrimaryDestinationAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.primaryDestination)
            writer.name("voucherRedemptionLocations")
            // The cast only changes the static type; generic types are erased at runtime, so the
            // list adapter receives the same list object.
            PdpVoucherRedemptionLocationAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.voucherRedemptionLocations as List<ContentLocationViewData>)
            writer.name("likelyToSellOut")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.likelyToSellOut)
            writer.name("cancellationPolicy")
            PdpCancellationPolicyAdapter.obj(false).toJson(writer, customScalarAdapters, value.cancellationPolicy)
            writer.name("itinerary")
            PdpItineraryAdapter.obj(true).toJson(writer, customScalarAdapters, value.itinerary)
            // This key differs from the local name and matches FIELD_NAMES index 11, so fromJson
            // reads it back into experienceAwards.
            writer.name("velvizoExperienceAwards")
            PdpExperienceAwardsAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.experienceAwards)
            writer.name("meetingPointInfo")
            PdpMeetingPointInfoAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.meetingPointInfo)
            writer.name("supplierPhotos")
            PdpSupplierPhotosAdapter.obj(true).toJson(writer, customScalarAdapters, value.supplierPhotos)
            writer.name("description")
            PdpDescriptionAdapter.obj(false).toJson(writer, customScalarAdapters, value.description)
            writer.name("inclusions")
            // Lists declared with nullable elements are cast the same way before they reach
            // adapters typed for non-null elements.
            PdpInclusionAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.inclusions as List<Inclusion>?)
            writer.name("isEligibleForCart")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isEligibleForCart)
            writer.name("exclusions")
            PdpExclusionAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.exclusions as List<Inclusion>?)
            writer.name("offeredLanguages")
            PdpOfferedLanguageAdapter.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.offeredLanguages as List<OfferedLanguage>?)
            writer.name("tourGuideLanguageInfo")
            PdpTourGuideLanguageInfoAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.tourGuideLanguageInfo)
            writer.name("faq")
            PdpFaqAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.faq as List<QuestionAnswer>?)
            writer.name("userPhotos")
            PdpUserPhotosAdapter.obj(true).toJson(writer, customScalarAdapters, value.userPhotos)
            writer.name("ticketType")
            PdpProductHelper.TICKET_TYPE_ADAPTER.nullable().toJson(writer, customScalarAdapters, value.ticketType)
            writer.name("uniqueContent")
            PdpUniqueContentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.uniqueContent)
            writer.name("travelerPickup")
            PdpTravelerPickupAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.travelerPickup)
            writer.name("primaryBadge")
            PdpBadgeHelper.PRIMARY_BADGE_ADAPTER.nullable().toJson(writer, customScalarAdapters, value.primaryBadge)
            writer.name("productFeatures")
            PdpProductFeatureAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.productFeatures as List<ProductFeature4>?)
            writer.name("shortDescription")
            PdpShortDescriptionAdapter.obj(true).toJson(writer, customScalarAdapters, value.shortDescription)
            writer.name("fullDescription")
            PdpFullDescriptionAdapter.obj(true).toJson(writer, customScalarAdapters, value.fullDescription)
            writer.name("additionalInformation")
            PdpAdditionalInformationAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.additionalInformation)
            writer.name("shelves")
            PdpShelfAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.shelves as List<ExploreShelf2>?)
            writer.name("status")
            // status is written directly as its raw string, mirroring the lookup in fromJson; an
            // UNKNOWN__ value writes UNKNOWN__'s own rawValue.
            writer.value(value.status.rawValue)
            writer.name("supplier")
            PdpSupplierAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.supplier)
            writer.name("isSoldOut")
            // BooleanAdapter matches the reading side, where both isSoldOut and likelyToSellOut
            // are required.
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isSoldOut)
            writer.name("contactInformation")
            // The object is left open after the last field; closing it is up to the caller.
            PdpContactInformationAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.contactInformation)
        }
    }
}
