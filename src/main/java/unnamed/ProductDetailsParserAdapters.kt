/*
 * Resolves the PdpProductAttributes fragment's field adapters to existing ones and supplies the
 * rest: value adapters for ticketType and primaryBadge, and object adapters for primaryLocation,
 * userPhotos, meetingPointInfo and fullDescription. The userPhotos, meetingPointInfo and
 * fullDescription adapters share one shape. They scan the object for __typename, rewind to its
 * start, then read the fragment's fields from the same object, so the enclosing reader must
 * support rewinding. Their toJson writes __typename and then the fragment's fields without opening
 * an object of their own, leaving the object bounds to the caller's wrapper.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

// The adapters that ProductDetailsParser names for the PdpProductAttributes fragment's fields. Each name
// points at the adapter the tree holds for that field's data class.

typealias PdpPricingInfoAdapter = PriceInfoAdapter2
/**
 * This alias is internal, so it is visible only inside its module, like PdpUniqueContentAdapter
 * below.
 */
internal typealias PdpDefaultPhotoAdapter = TypenameAdapter11
/**
 * title and description (PdpDescriptionAdapter) resolve to the same TextFieldAdapter8.
 */
typealias PdpTitleAdapter = TextFieldAdapter8
typealias PdpReviewSummaryAdapter = TypenameAdapter48
typealias PdpPrimaryDestinationAdapter = IdAdapter8
typealias PdpVoucherRedemptionLocationAdapter = ContentLocationAdapter
/** voucherRedemptionLocations' items `{ displayName latitude longitude readableFormat }` (ContentLocationAdapter). */
typealias ContentLocationViewData = VoucherRedemptionLocation3
typealias PdpCancellationPolicyAdapter = PolicyAdapter
/** itinerary `{ __typename ... on ProductMultiDayTourItinerary {...} ... on ProductSingleDayTourItinerary {...} }` (ProductItineraryAdapter2 reads it as Itinerary7). */
typealias PdpItineraryAdapter = ProductItineraryAdapter2
typealias PdpExperienceAwardsAdapter = DescriptionAdapter4
typealias PdpSupplierPhotosAdapter = TypenameObjectAdapter20
typealias PdpDescriptionAdapter = TextFieldAdapter8
/** inclusions and exclusions are both `{ __typename ...ProductInclusionExclusionDetailAttributes }` lists. */
typealias PdpInclusionAdapter = LocationDetailsAdapter
typealias PdpExclusionAdapter = LocationDetailsAdapter
typealias PdpOfferedLanguageAdapter = CodeLocalizedNameAdapter
typealias PdpTourGuideLanguageInfoAdapter = DescriptionLanguagesAdapter
/** faq's items `{ __typename ...ProductFaqAttributes }` (QuestionAnswerAdapter reads them as Faq2). */
typealias PdpFaqAdapter = QuestionAnswerAdapter
/**
 * QuestionAnswer is only another name for Faq2, the type PdpFaqAdapter reads.
 */
typealias QuestionAnswer = Faq2
internal typealias PdpUniqueContentAdapter = DescriptionContentAdapter
typealias PdpTravelerPickupAdapter = TypeFieldAdapter
/** productFeatures' items `{ __typename ...ProductFeatureAttributes }` (TypenameAdapter12 reads them as ProductFeature4). */
typealias PdpProductFeatureAdapter = TypenameAdapter12
typealias PdpShortDescriptionAdapter = NodeWithTypenameAdapter
typealias PdpAdditionalInformationAdapter = DescriptionAdapter5
typealias PdpShelfAdapter = ExploreShelfAdapter2
typealias PdpSupplierAdapter = ContactDetailsAdapter
typealias PdpContactInformationAdapter = PhoneAdapter

/** ticketType: the TicketType enum by its raw value; one the app doesn't know reads as UNKNOWN__. */
object PdpProductHelper {
    /**
     * The anonymous object is held in a val, so one adapter instance serves every read and write
     * of ticketType.
     */
    val TICKET_TYPE_ADAPTER: Adapter<TicketType2> = object : Adapter<TicketType2> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketType2 =
            TicketType2.safeValueOf(StringAdapter.fromJson(reader, customScalarAdapters))

        // Writes the enum's rawValue as a bare string value, the form fromJson reads with
        // StringAdapter.
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketType2) {
            writer.value(value.rawValue)
        }
    }
}

/** primaryBadge: the ProductBadge enum, read and written as ApolloScalarAdapter kind 13 does BadgeType. */
object PdpBadgeHelper {
    /**
     * This is a getter rather than a stored value, so each access reads
     * ApolloScalarAdapter.typeInputAdapter again and casts it to Adapter<BadgeType>. The
     * suppression covers that unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    val PRIMARY_BADGE_ADAPTER: Adapter<BadgeType> get() = ApolloScalarAdapter.typeInputAdapter as Adapter<BadgeType>
}

/** `primaryLocation { city country }`. */
object PdpPrimaryLocationAdapter : Adapter<PrimaryLocation3> {
    val RESPONSE_NAMES: List<String> = listOf("city", "country")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrimaryLocation3 {
        var city: String? = null
        var country: String? = null
        // Fields may arrive in any order: selectName's index chooses the branch, and any other
        // result ends the loop. A field that never appears stays null, which PrimaryLocation3
        // accepts for both.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PrimaryLocation3(city, country)
    }

    /**
     * Both fields are always written, and null ones go out as JSON null through
     * NullableStringAdapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrimaryLocation3) {
        writer.name("city")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
        writer.name("country")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
    }
}

/** `userPhotos: photos(source: USER ...) { __typename ...PhotosAttributes }`, read as TypenameObjectAdapter20 reads supplierPhotos. */
object PdpUserPhotosAdapter : Adapter<UserPhotos> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserPhotos {
        var typename: String? = null
        // selectName skips names other than __typename, so this loop finds __typename wherever it
        // sits and exits at the object's end.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // The rewind returns to the object's start, so CountedPhotosAdapter sees every field,
        // including those passed over while searching for __typename.
        reader.rewind()
        val photosAttributes = CountedPhotosAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename fails only after the fragment has been read, since this check comes
        // last.
        return UserPhotos(typename ?: missingField(reader, "__typename"), photosAttributes)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserPhotos) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // CountedPhotosAdapter writes its fields straight after __typename, into the same object.
        CountedPhotosAdapter.toJson(writer, customScalarAdapters, value.photosAttributes)
    }
}

/** contactInformation's phone `{ e164Formatted }` (PhoneNumberAdapter4), as PhoneAdapter names it. */
typealias E164FormattedAdapter_NumberFormat = PhoneNumberAdapter4

/** `meetingPointInfo { __typename ...ProductMeetingPointInfoAttributes }`; the fragment is read by LogisticsPointsAdapter. */
object PdpMeetingPointInfoAdapter : Adapter<MeetingPointInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeetingPointInfo {
        var typename: String? = null
        // This is the same scan as PdpUserPhotosAdapter: only __typename is taken on this pass,
        // and the other fields wait for the rewind.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        reader.rewind()
        // LogisticsPointsAdapter reads the meeting point fragment from the rewound object, and its
        // result becomes productMeetingPointInfoAttributes.
        val attributes = LogisticsPointsAdapter.fromJson(reader, customScalarAdapters)
        return MeetingPointInfo(typename ?: missingField(reader, "__typename"), attributes)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeetingPointInfo) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        LogisticsPointsAdapter.toJson(writer, customScalarAdapters, value.productMeetingPointInfoAttributes)
    }
}

/**
 * `fullDescription { __typename ...ProductFullDescriptionAttributes }`, the fragment being
 * `{ highlights { highlights } longDescription { description } insiderTips }`.
 */
object PdpFullDescriptionAdapter : Adapter<FullDescription2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    /**
     * These are the fragment's own fields, read inline by this adapter's second pass instead of by
     * a separate fragment adapter. Their order fixes the branch numbers below.
     */
    val ATTRIBUTE_NAMES: List<String> = listOf("highlights", "longDescription", "insiderTips")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FullDescription2 {
        var typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // After the rewind, the second loop reads highlights, longDescription and insiderTips from
        // the same object, skipping __typename and anything unlisted.
        reader.rewind()
        var highlights: Highlights? = null
        var longDescription: LongDescription? = null
        var insiderTips: String? = null
        while (true) {
            when (reader.selectName(ATTRIBUTE_NAMES)) {
                // highlights accepts JSON null through its nullable wrapper, while longDescription
                // has no such wrapper and is also required below.
                0 -> highlights = HighlightsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                1 -> longDescription = DescriptionAdapter2.obj(false).fromJson(reader, customScalarAdapters)
                2 -> insiderTips = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only longDescription and __typename are required. A response without highlights or
        // insiderTips still yields a FullDescription2 with those fields null.
        return FullDescription2(
            typename ?: missingField(reader, "__typename"),
            ProductFullDescriptionAttributes(highlights, longDescription ?: missingField(reader, "longDescription"), insiderTips),
        )
    }

    /**
     * All four fields are written flat into the caller's object, matching how fromJson reads them.
     * Null highlights or insiderTips are written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FullDescription2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("highlights")
        HighlightsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.productFullDescriptionAttributes.highlights)
        writer.name("longDescription")
        DescriptionAdapter2.obj(false).toJson(writer, customScalarAdapters, value.productFullDescriptionAttributes.longDescription)
        writer.name("insiderTips")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.productFullDescriptionAttributes.insiderTips)
    }
}
