package unnamed

/**
 * Reads and writes one Product12 as a JSON object keyed by the names below.
 */
object ProductResponseAdapter : GraphQlAdapter<Product12> {
    /**
     * Each name's position is the branch number in read's when, so inserting, removing or
     * reordering a name shifts every branch after it and writes values into the wrong fields.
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
     * Fields start as null and stay null if their name never comes up. productCode, title,
     * description, fullDescription, status and likelyToSellOut are required: if any is missing
     * when the object ends, the !! in the constructor call throws NullPointerException. The others
     * may be absent.
     */
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Product12 {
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

        // Each loop pass consumes one name and its value.
        while (true) {
            // Any result outside 0..30 falls to else and builds the product from what has been
            // read so far, which also ends the loop.
            when (reader.selectName(names)) {
                0 -> productCode = GraphQlAdapters2.stringAdapter.read(reader, customScalarAdapters) as String
                // The nullable wrapper around withNullability must match the chain used for this
                // field in write.
                1 -> pricingInfo = GraphQlAdapters2.nullable(GraphQlAdapters2.withNullability(PricingInfoAdapter, true))
                    .read(reader, customScalarAdapters) as PricingInfo6?
                2 -> defaultPhoto =
                    GraphQlAdapters2.withNullability(DefaultPhotoAdapter, true).read(reader, customScalarAdapters) as DefaultPhoto8?
                3 -> title = GraphQlAdapters2.withNullability(TextFieldAdapter, false).read(reader, customScalarAdapters) as TextFieldData
                4 -> reviewSummary =
                    GraphQlAdapters2.withNullability(TypenameAdapter25, true).read(reader, customScalarAdapters) as ReviewSummary?
                5 -> primaryLocation = GraphQlAdapters2.nullable(GraphQlAdapters2.withNullability(TypenameWrapperAdapter, true))
                    .read(reader, customScalarAdapters) as PrimaryLocation4?
                6 -> cancellationPolicy =
                    GraphQlAdapters2.withNullability(LocalizedPolicyAdapter, true).read(reader, customScalarAdapters) as CancellationPolicy9?
                7 -> itinerary =
                    GraphQlAdapters2.withNullability(ProductItineraryAdapter, true).read(reader, customScalarAdapters) as Itinerary7?
                8 -> meetingPointInfo = GraphQlAdapters2.nullable(GraphQlAdapters2.withNullability(LogisticsPointsAdapter, false))
                    .read(reader, customScalarAdapters) as MeetingPointInfo2?
                9 -> primaryDestination = GraphQlAdapters2.nullable(GraphQlAdapters2.withNullability(PrimaryDestinationAdapter, false))
                    .read(reader, customScalarAdapters) as PrimaryDestination4?
                10 -> voucherRedemptionLocations =
                    GraphQlAdapters2.asObjectAdapter(GraphQlAdapters2.withNullability(LocationAdapter, false))
                        .read(reader, customScalarAdapters) as List<Location7>?
                11 -> supplierPhotos = GraphQlAdapters2.withNullability(SupplierPhotosAdapter, true)
                    .read(reader, customScalarAdapters) as SupplierPhoto?
                12 -> description =
                    GraphQlAdapters2.withNullability(DescriptionAdapter, false).read(reader, customScalarAdapters) as Description
                // The nullable wrapper lets the whole list be null. Items go through the non-null
                // form of the item adapter.
                13 -> inclusions = GraphQlAdapters2.nullable(
                    GraphQlAdapters2.asObjectAdapter(
                        GraphQlAdapters2.withNullability(
                            InclusionAdapter, false
                        )
                    )
                ).read(reader, customScalarAdapters) as List<Inclusion>?
                14 -> exclusions = GraphQlAdapters2.nullable(
                    GraphQlAdapters2.asObjectAdapter(
                        GraphQlAdapters2.withNullability(
                            ExclusionAdapter, false
                        )
                    )
                ).read(reader, customScalarAdapters) as List<Exclusion>?
                15 -> offeredLanguages = GraphQlAdapters2.nullable(
                    GraphQlAdapters2.asObjectAdapter(
                        GraphQlAdapters2.withNullability(OfferedLanguageAdapter, false)
                    )
                ).read(reader, customScalarAdapters) as List<OfferedLanguage2>?
                16 -> tourGuideLanguageInfo = GraphQlAdapters2.nullable(
                    GraphQlAdapters2.withNullability(TourGuideLanguageInfoAdapter, false)
                ).read(reader, customScalarAdapters) as TourGuideLanguageInfo?
                17 -> faq = GraphQlAdapters2.nullable(
                    GraphQlAdapters2.asObjectAdapter(
                        GraphQlAdapters2.withNullability(
                            FaqAdapter, false
                        )
                    )
                ).read(reader, customScalarAdapters) as List<Faq2>?
                18 -> userPhotos = GraphQlAdapters2.withNullability(UserPhotoAdapter, true).read(reader, customScalarAdapters) as UserPhoto?
                19 -> primaryBadge = GraphQlAdapters2.nullable(UnionPrimaryBadgeAdapter)
                    .read(reader, customScalarAdapters) as PrimaryBadge?
                20 -> productFeatures = GraphQlAdapters2.nullable(
                    GraphQlAdapters2.asObjectAdapter(
                        GraphQlAdapters2.withNullability(
                            ProductFeatureAdapter, true
                        )
                    )
                ).read(reader, customScalarAdapters) as List<ProductFeature>?
                21 -> shortDescription =
                    GraphQlAdapters2.withNullability(ShortDescriptionAdapter, true).read(reader, customScalarAdapters) as ShortDescription2?
                22 -> fullDescription = GraphQlAdapters2.withNullability(FullDescriptionAdapter, false)
                    .read(reader, customScalarAdapters) as FullDescription
                23 -> velvizoExperienceAwards = GraphQlAdapters2.nullable(GraphQlAdapters2.withNullability(ExperienceAwardAdapter, false))
                    .read(reader, customScalarAdapters) as ExperienceAward?
                24 -> additionalInformation = GraphQlAdapters2.nullable(GraphQlAdapters2.withNullability(AdditionalInformationAdapter, false))
                    .read(reader, customScalarAdapters) as AdditionalInformation2?
                25 -> shelves = GraphQlAdapters2.nullable(
                    GraphQlAdapters2.asObjectAdapter(
                        GraphQlAdapters2.withNullability(
                            ShelfAdapter, true
                        )
                    )
                ).read(reader, customScalarAdapters) as List<Shelf5>?
                26 -> {
                    // A JSON null throws here. A string matching no entry becomes UNKNOWN__
                    // instead of failing, so a status added later still parses.
                    val rawValue = reader.nextString()!!
                    status = ProductStatus.values().find { it.rawValue == rawValue } ?: ProductStatus.UNKNOWN__
                }
                // likelyToSellOut is read with the non-null boolean adapter, unlike
                // isEligibleForCart, which may stay null.
                27 -> likelyToSellOut = GraphQlAdapters2.booleanAdapter.read(reader, customScalarAdapters) as Boolean
                28 -> isEligibleForCart = GraphQlAdapters2.nullableBooleanAdapter.read(reader, customScalarAdapters) as Boolean?
                29 -> travelerPickup = GraphQlAdapters2.nullable(GraphQlAdapters2.withNullability(TravelerPickupAdapter, false))
                    .read(reader, customScalarAdapters) as TravelerPickup?
                30 -> supplier = GraphQlAdapters2.nullable(GraphQlAdapters2.withNullability(SupplierAdapter, true))
                    .read(reader, customScalarAdapters) as Supplier?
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
     * Every field is written, nulls included, in the same order and through the same adapter chain
     * that read uses for that field. Changing an adapter on one side only makes the output
     * unreadable by read.
     */
    override fun write(writer: JsonValueWriter, customScalarAdapters: CustomScalarAdapters, value: Product12) {
        val product = value
        writer.name("productCode")
        GraphQlAdapters2.stringAdapter.write(writer, customScalarAdapters, product.productCode)
        writer.name("pricingInfo")
        GraphQlAdapters2.nullable(GraphQlAdapters2.withNullability(PricingInfoAdapter, true))
            .write(writer, customScalarAdapters, product.pricingInfo)
        writer.name("defaultPhoto")
        GraphQlAdapters2.withNullability(DefaultPhotoAdapter, true).write(writer, customScalarAdapters, product.defaultPhoto)
        writer.name("title")
        GraphQlAdapters2.withNullability(TextFieldAdapter, false).write(writer, customScalarAdapters, product.title)
        writer.name("reviewSummary")
        GraphQlAdapters2.withNullability(TypenameAdapter25, true).write(writer, customScalarAdapters, product.reviewSummary)
        writer.name("primaryLocation")
        GraphQlAdapters2.nullable(GraphQlAdapters2.withNullability(TypenameWrapperAdapter, true))
            .write(writer, customScalarAdapters, product.primaryLocation)
        writer.name("cancellationPolicy")
        GraphQlAdapters2.withNullability(LocalizedPolicyAdapter, true).write(writer, customScalarAdapters, product.cancellationPolicy)
        writer.name("itinerary")
        GraphQlAdapters2.withNullability(ProductItineraryAdapter, true).write(writer, customScalarAdapters, product.itinerary)
        writer.name("meetingPointInfo")
        GraphQlAdapters2.nullable(GraphQlAdapters2.withNullability(LogisticsPointsAdapter, false))
            .write(writer, customScalarAdapters, product.meetingPointInfo)
        writer.name("primaryDestination")
        GraphQlAdapters2.nullable(GraphQlAdapters2.withNullability(PrimaryDestinationAdapter, false))
            .write(writer, customScalarAdapters, product.primaryDestination)
        writer.name("voucherRedemptionLocations")
        GraphQlAdapters2.asObjectAdapter(GraphQlAdapters2.withNullability(LocationAdapter, false))
            .write(writer, customScalarAdapters, product.voucherRedemptionLocations)
        writer.name("supplierPhotos")
        GraphQlAdapters2.withNullability(SupplierPhotosAdapter, true).write(writer, customScalarAdapters, product.supplierPhotos)
        writer.name("description")
        GraphQlAdapters2.withNullability(DescriptionAdapter, false).write(writer, customScalarAdapters, product.description)
        writer.name("inclusions")
        GraphQlAdapters2.nullable(GraphQlAdapters2.asObjectAdapter(GraphQlAdapters2.withNullability(InclusionAdapter, false)))
            .write(writer, customScalarAdapters, product.inclusions)
        writer.name("exclusions")
        GraphQlAdapters2.nullable(GraphQlAdapters2.asObjectAdapter(GraphQlAdapters2.withNullability(ExclusionAdapter, false)))
            .write(writer, customScalarAdapters, product.exclusions)
        writer.name("offeredLanguages")
        GraphQlAdapters2.nullable(GraphQlAdapters2.asObjectAdapter(GraphQlAdapters2.withNullability(OfferedLanguageAdapter, false)))
            .write(writer, customScalarAdapters, product.offeredLanguages)
        writer.name("tourGuideLanguageInfo")
        GraphQlAdapters2.nullable(GraphQlAdapters2.withNullability(TourGuideLanguageInfoAdapter, false))
            .write(writer, customScalarAdapters, product.tourGuideLanguageInfo)
        writer.name("faq")
        GraphQlAdapters2.nullable(GraphQlAdapters2.asObjectAdapter(GraphQlAdapters2.withNullability(FaqAdapter, false)))
            .write(writer, customScalarAdapters, product.faq)
        writer.name("userPhotos")
        GraphQlAdapters2.withNullability(UserPhotoAdapter, true).write(writer, customScalarAdapters, product.userPhotos)
        writer.name("primaryBadge")
        GraphQlAdapters2.nullable(UnionPrimaryBadgeAdapter).write(writer, customScalarAdapters, product.primaryBadge)
        writer.name("productFeatures")
        GraphQlAdapters2.nullable(GraphQlAdapters2.asObjectAdapter(GraphQlAdapters2.withNullability(ProductFeatureAdapter, true)))
            .write(writer, customScalarAdapters, product.productFeatures)
        writer.name("shortDescription")
        GraphQlAdapters2.withNullability(ShortDescriptionAdapter, true).write(writer, customScalarAdapters, product.shortDescription)
        writer.name("fullDescription")
        GraphQlAdapters2.withNullability(FullDescriptionAdapter, false).write(writer, customScalarAdapters, product.fullDescription)
        writer.name("velvizoExperienceAwards")
        GraphQlAdapters2.nullable(GraphQlAdapters2.withNullability(ExperienceAwardAdapter, false))
            .write(writer, customScalarAdapters, product.velvizoExperienceAwards)
        writer.name("additionalInformation")
        GraphQlAdapters2.nullable(GraphQlAdapters2.withNullability(AdditionalInformationAdapter, false))
            .write(writer, customScalarAdapters, product.additionalInformation)
        writer.name("shelves")
        GraphQlAdapters2.nullable(GraphQlAdapters2.asObjectAdapter(GraphQlAdapters2.withNullability(ShelfAdapter, true)))
            .write(writer, customScalarAdapters, product.shelves)
        writer.name("status")
        // An UNKNOWN__ status writes its own rawValue, so the unrecognised string seen by read is
        // not written back.
        writer.stringValue(product.status.rawValue)
        writer.name("likelyToSellOut")
        GraphQlAdapters2.booleanAdapter.write(writer, customScalarAdapters, product.likelyToSellOut)
        writer.name("isEligibleForCart")
        GraphQlAdapters2.nullableBooleanAdapter.write(writer, customScalarAdapters, product.isEligibleForCart)
        writer.name("travelerPickup")
        GraphQlAdapters2.nullable(GraphQlAdapters2.withNullability(TravelerPickupAdapter, false))
            .write(writer, customScalarAdapters, product.travelerPickup)
        writer.name("supplier")
        GraphQlAdapters2.nullable(GraphQlAdapters2.withNullability(SupplierAdapter, true))
            .write(writer, customScalarAdapters, product.supplier)
    }
}
