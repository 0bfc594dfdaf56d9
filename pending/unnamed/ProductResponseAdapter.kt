/*
 * Converts between Apollo JSON and Product12 in both directions. fromJson matches each key of the
 * current object against the names list with selectName. It sends each matched index to that
 * field's adapter chain and keeps the result in a local var. Once selectName gives an index
 * outside the list, it builds Product12. toJson writes the same 31 keys in the same order. Neither
 * method opens or closes the JSON object, so the reader or writer must already be inside it, as an
 * obj() wrapper arranges.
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
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ProductResponseAdapter : Adapter<Product12> {
    /**
     * Each key's position in this list is the index that the when branches in fromJson test, so 0
     * is productCode and 30 is supplier. Inserting or reordering a key shifts every later index,
     * and the when block has to be renumbered to match.
     */
    private val names = listOf(
        "productCode",
        "pricingInfo",
        "defaultPhoto",
        "title",
        "reviewSummary",
        "primaryLocation",
        "cancellationPolicy",
        "itinerary",
        "meetingPointInfo",
        "primaryDestination",
        "voucherRedemptionLocations",
        "supplierPhotos",
        "description",
        "inclusions",
        "exclusions",
        "offeredLanguages",
        "tourGuideLanguageInfo",
        "faq",
        "userPhotos",
        "primaryBadge",
        "productFeatures",
        "shortDescription",
        "fullDescription",
        "velvizoExperienceAwards",
        "additionalInformation",
        "shelves",
        "status",
        "likelyToSellOut",
        "isEligibleForCart",
        "travelerPickup",
        "supplier"
    )

    /**
     * Every field starts as null and is set only when its key turns up; a key seen twice keeps the
     * last value read. Optional fields that never appear reach Product12 as null. The six fields
     * read through !! throw NullPointerException if their key was absent: productCode, title,
     * description, fullDescription, status and likelyToSellOut.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Product12 {
        var productCode: String? = null
        var pricingInfo: PricingInfo6? = null
        var defaultPhoto: DefaultPhoto8? = null
        var title: TextFieldData? = null
        var reviewSummary: ReviewSummary? = null
        var primaryLocation: PrimaryLocation4? = null
        var cancellationPolicy: CancellationPolicy9? = null
        var itinerary: Itinerary7? = null
        var meetingPointInfo: MeetingPointInfo2? = null
        var primaryDestination: PrimaryDestination4? = null
        var voucherRedemptionLocations: List<Location7>? = null
        var supplierPhotos: SupplierPhoto? = null
        var description: Description? = null
        var inclusions: List<Inclusion>? = null
        var exclusions: List<Exclusion>? = null
        var offeredLanguages: List<OfferedLanguage2>? = null
        var tourGuideLanguageInfo: TourGuideLanguageInfo? = null
        var faq: List<Faq2>? = null
        var userPhotos: UserPhoto? = null
        var primaryBadge: PrimaryBadge? = null
        var productFeatures: List<ProductFeature>? = null
        var shortDescription: ShortDescription2? = null
        var fullDescription: FullDescription? = null
        var velvizoExperienceAwards: ExperienceAward? = null
        var additionalInformation: AdditionalInformation2? = null
        var shelves: List<Shelf5>? = null
        var status: ProductStatus? = null
        var likelyToSellOut: Boolean? = null
        var isEligibleForCart: Boolean? = null
        var travelerPickup: TravelerPickup? = null
        var supplier: Supplier? = null

        // One pass per key. The loop has no other exit than the else branch, which selectName
        // reaches by returning an index outside 0..30, as it does once the object has no more
        // names.
        while (true) {
            when (reader.selectName(names)) {
                // productCode must be a JSON string; StringAdapter throws on null instead of
                // leaving the field unset.
                0 -> productCode = StringAdapter.fromJson(reader, customScalarAdapters) as String
                // obj(true) buffers the whole nested object before the inner adapter reads it,
                // while obj(false) streams it. The outer nullable() checks for a JSON null first
                // and returns null without calling the object adapter.
                1 -> pricingInfo = PricingInfoAdapter.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters) as PricingInfo6?
                2 -> defaultPhoto =
                    DefaultPhotoAdapter.obj(true).fromJson(reader, customScalarAdapters) as DefaultPhoto8?
                3 -> title = TextFieldAdapter.obj(false).fromJson(reader, customScalarAdapters) as TextFieldData
                4 -> reviewSummary =
                    TypenameAdapter25.obj(true).fromJson(reader, customScalarAdapters) as ReviewSummary?
                5 -> primaryLocation = TypenameWrapperAdapter.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters) as PrimaryLocation4?
                6 -> cancellationPolicy =
                    LocalizedPolicyAdapter.obj(true).fromJson(reader, customScalarAdapters) as CancellationPolicy9?
                7 -> itinerary =
                    ProductItineraryAdapter.obj(true).fromJson(reader, customScalarAdapters) as Itinerary7?
                8 -> meetingPointInfo = LogisticsPointsAdapter.obj(false).nullable()
                    .fromJson(reader, customScalarAdapters) as MeetingPointInfo2?
                9 -> primaryDestination = PrimaryDestinationAdapter.obj(false).nullable()
                    .fromJson(reader, customScalarAdapters) as PrimaryDestination4?
                10 -> voucherRedemptionLocations =
                    LocationAdapter.obj(false).list()
                        .fromJson(reader, customScalarAdapters) as List<Location7>?
                11 -> supplierPhotos = SupplierPhotosAdapter.obj(true)
                    .fromJson(reader, customScalarAdapters) as SupplierPhoto?
                12 -> description =
                    DescriptionAdapter.obj(false).fromJson(reader, customScalarAdapters) as Description
                // list() reads a JSON array and runs the object adapter on each element, so an
                // empty array gives an empty list. The trailing nullable() lets the whole array be
                // null, which leaves the field null.
                13 -> inclusions = InclusionAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters) as List<Inclusion>?
                14 -> exclusions = ExclusionAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters) as List<Exclusion>?
                15 -> offeredLanguages = OfferedLanguageAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters) as List<OfferedLanguage2>?
                16 -> tourGuideLanguageInfo = TourGuideLanguageInfoAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters) as TourGuideLanguageInfo?
                17 -> faq = FaqAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters) as List<Faq2>?
                18 -> userPhotos = UserPhotoAdapter.obj(true).fromJson(reader, customScalarAdapters) as UserPhoto?
                19 -> primaryBadge = UnionPrimaryBadgeAdapter.nullable()
                    .fromJson(reader, customScalarAdapters) as PrimaryBadge?
                20 -> productFeatures = ProductFeatureAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters) as List<ProductFeature>?
                21 -> shortDescription =
                    ShortDescriptionAdapter.obj(true).fromJson(reader, customScalarAdapters) as ShortDescription2?
                22 -> fullDescription = FullDescriptionAdapter.obj(false)
                    .fromJson(reader, customScalarAdapters) as FullDescription
                23 -> velvizoExperienceAwards = ExperienceAwardAdapter.obj(false).nullable()
                    .fromJson(reader, customScalarAdapters) as ExperienceAward?
                24 -> additionalInformation = AdditionalInformationAdapter.obj(false).nullable()
                    .fromJson(reader, customScalarAdapters) as AdditionalInformation2?
                25 -> shelves = ShelfAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters) as List<Shelf5>?
                26 -> {
                    // status is decoded by hand. The raw string is compared with each
                    // ProductStatus rawValue, and a string matching none of them becomes UNKNOWN__
                    // instead of throwing. A JSON null here fails on the !! before any matching.
                    val rawValue = reader.nextString()!!
                    status = ProductStatus.values().find { it.rawValue == rawValue } ?: ProductStatus.UNKNOWN__
                }
                // BooleanAdapter requires a JSON boolean here, whereas isEligibleForCart goes
                // through NullableBooleanAdapter and may be null both in the JSON and in
                // Product12.
                27 -> likelyToSellOut = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
                28 -> isEligibleForCart = NullableBooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
                29 -> travelerPickup = TravelerPickupAdapter.obj(false).nullable()
                    .fromJson(reader, customScalarAdapters) as TravelerPickup?
                30 -> supplier = SupplierAdapter.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters) as Supplier?
                else -> return Product12(
                    productCode = productCode!!,
                    pricingInfo = pricingInfo,
                    defaultPhoto = defaultPhoto,
                    title = title!!,
                    reviewSummary = reviewSummary,
                    primaryLocation = primaryLocation,
                    cancellationPolicy = cancellationPolicy,
                    itinerary = itinerary,
                    meetingPointInfo = meetingPointInfo,
                    primaryDestination = primaryDestination,
                    voucherRedemptionLocations = voucherRedemptionLocations,
                    supplierPhotos = supplierPhotos,
                    description = description!!,
                    inclusions = inclusions,
                    exclusions = exclusions,
                    offeredLanguages = offeredLanguages,
                    tourGuideLanguageInfo = tourGuideLanguageInfo,
                    faq = faq,
                    userPhotos = userPhotos,
                    primaryBadge = primaryBadge,
                    productFeatures = productFeatures,
                    shortDescription = shortDescription,
                    fullDescription = fullDescription!!,
                    velvizoExperienceAwards = velvizoExperienceAwards,
                    additionalInformation = additionalInformation,
                    shelves = shelves,
                    status = status!!,
                    likelyToSellOut = likelyToSellOut!!,
                    isEligibleForCart = isEligibleForCart,
                    travelerPickup = travelerPickup,
                    supplier = supplier
                )
            }
        }
    }

    /**
     * Writes the keys in the order of names, each writer.name() followed by exactly one value. The
     * nullable() wrappers write JSON null for a null property rather than dropping its key. Each
     * field uses the same adapter chain as in fromJson, so a change to one side has to be mirrored
     * on the other for a written product to read back the same.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Product12) {
        val product = value
        // Key strings are spelled out here and must stay identical to the entries in names, or
        // fromJson will not match them on the way back.
        writer.name("productCode")
        StringAdapter.toJson(writer, customScalarAdapters, product.productCode)
        writer.name("pricingInfo")
        PricingInfoAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, product.pricingInfo)
        writer.name("defaultPhoto")
        DefaultPhotoAdapter.obj(true).toJson(writer, customScalarAdapters, product.defaultPhoto)
        writer.name("title")
        TextFieldAdapter.obj(false).toJson(writer, customScalarAdapters, product.title)
        writer.name("reviewSummary")
        TypenameAdapter25.obj(true).toJson(writer, customScalarAdapters, product.reviewSummary)
        writer.name("primaryLocation")
        TypenameWrapperAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, product.primaryLocation)
        writer.name("cancellationPolicy")
        LocalizedPolicyAdapter.obj(true).toJson(writer, customScalarAdapters, product.cancellationPolicy)
        writer.name("itinerary")
        ProductItineraryAdapter.obj(true).toJson(writer, customScalarAdapters, product.itinerary)
        writer.name("meetingPointInfo")
        LogisticsPointsAdapter.obj(false).nullable()
            .toJson(writer, customScalarAdapters, product.meetingPointInfo)
        writer.name("primaryDestination")
        PrimaryDestinationAdapter.obj(false).nullable()
            .toJson(writer, customScalarAdapters, product.primaryDestination)
        writer.name("voucherRedemptionLocations")
        LocationAdapter.obj(false).list()
            .toJson(writer, customScalarAdapters, product.voucherRedemptionLocations)
        writer.name("supplierPhotos")
        SupplierPhotosAdapter.obj(true).toJson(writer, customScalarAdapters, product.supplierPhotos)
        writer.name("description")
        DescriptionAdapter.obj(false).toJson(writer, customScalarAdapters, product.description)
        writer.name("inclusions")
        InclusionAdapter.obj(false).list().nullable()
            .toJson(writer, customScalarAdapters, product.inclusions)
        writer.name("exclusions")
        ExclusionAdapter.obj(false).list().nullable()
            .toJson(writer, customScalarAdapters, product.exclusions)
        writer.name("offeredLanguages")
        OfferedLanguageAdapter.obj(false).list().nullable()
            .toJson(writer, customScalarAdapters, product.offeredLanguages)
        writer.name("tourGuideLanguageInfo")
        TourGuideLanguageInfoAdapter.obj(false).nullable()
            .toJson(writer, customScalarAdapters, product.tourGuideLanguageInfo)
        writer.name("faq")
        FaqAdapter.obj(false).list().nullable()
            .toJson(writer, customScalarAdapters, product.faq)
        writer.name("userPhotos")
        UserPhotoAdapter.obj(true).toJson(writer, customScalarAdapters, product.userPhotos)
        writer.name("primaryBadge")
        UnionPrimaryBadgeAdapter.nullable().toJson(writer, customScalarAdapters, product.primaryBadge)
        writer.name("productFeatures")
        ProductFeatureAdapter.obj(true).list().nullable()
            .toJson(writer, customScalarAdapters, product.productFeatures)
        writer.name("shortDescription")
        ShortDescriptionAdapter.obj(true).toJson(writer, customScalarAdapters, product.shortDescription)
        writer.name("fullDescription")
        FullDescriptionAdapter.obj(false).toJson(writer, customScalarAdapters, product.fullDescription)
        writer.name("velvizoExperienceAwards")
        ExperienceAwardAdapter.obj(false).nullable()
            .toJson(writer, customScalarAdapters, product.velvizoExperienceAwards)
        writer.name("additionalInformation")
        AdditionalInformationAdapter.obj(false).nullable()
            .toJson(writer, customScalarAdapters, product.additionalInformation)
        writer.name("shelves")
        ShelfAdapter.obj(true).list().nullable()
            .toJson(writer, customScalarAdapters, product.shelves)
        writer.name("status")
        // status is written as its rawValue, the same string the status case in fromJson compares
        // against, so a listed status reads back as the same constant.
        writer.value(product.status.rawValue)
        writer.name("likelyToSellOut")
        BooleanAdapter.toJson(writer, customScalarAdapters, product.likelyToSellOut)
        writer.name("isEligibleForCart")
        // NullableBooleanAdapter writes JSON null when isEligibleForCart is null, whereas
        // BooleanAdapter above takes only a non-null value.
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, product.isEligibleForCart)
        writer.name("travelerPickup")
        TravelerPickupAdapter.obj(false).nullable()
            .toJson(writer, customScalarAdapters, product.travelerPickup)
        writer.name("supplier")
        SupplierAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, product.supplier)
    }
}
