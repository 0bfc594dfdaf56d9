package unnamed

/**
 * Maps Product10 to and from a JSON object. Its named fields are read here. The itinerary fields
 * come from the same object through ItineraryAdapter.
 */
object ProductDetailsAdapter3 : ResponseAdapter2<Product10> {
    /**
     * The position of each name is the index selectName returns. Reordering or inserting a name
     * means renumbering the branches in read.
     */
    private val responseFieldNames = listOf(
        "__typename",
        "title",
        "productCode",
        "description",
        "ticketDetails",
        "contactInformation",
        "inclusions",
        "exclusions",
        "defaultPhoto",
        "primaryDestination",
        "primaryLocation",
        "isNonRefundable",
        "enhancedSafetyMeasures",
        "cancellationPolicy",
    )

    override fun read(reader: ResponseReader, customScalarAdapters: CustomScalarAdapters2): Product10 {
        // All fields start null so the required checks can tell which ones never appeared.
        var isNonRefundable: Boolean? = null
        var typename: String? = null
        var title: ProductTitle? = null
        var productCode: String? = null
        var description: TextData? = null
        var ticketDetails: TicketDetails2? = null
        var contactInformation: ContactInformation2? = null
        var inclusions: List<*>? = null
        var exclusions: List<*>? = null
        var defaultPhoto: DefaultPhoto2? = null
        var primaryDestination: PrimaryDestination5? = null
        var primaryLocation: ProductPrimaryLocation? = null
        var enhancedSafetyMeasures: SafetyMeasures? = null
        var cancellationPolicy: CancellationPolicy3? = null

        while (true) {
            when (reader.selectName(responseFieldNames)) {
                0 -> typename = CommonAdapters.stringAdapter.read(reader, customScalarAdapters) as String?
                1 -> title = CommonAdapters.list(TextObjectAdapter, false).read(reader, customScalarAdapters) as ProductTitle?
                2 -> productCode = ScalarReaders.readString(reader, "reader", customScalarAdapters, "customScalarAdapters") ?: ""
                3 -> description = CommonAdapters.list(TextFieldAdapter8, false).read(reader, customScalarAdapters) as TextData?
                4 -> ticketDetails = CommonAdapters.nullable(
                    CommonAdapters.list(BeforeYouGoAdapter, false),
                ).read(reader, customScalarAdapters) as TicketDetails2?
                5 -> contactInformation = CommonAdapters.nullable(
                    CommonAdapters.list(ContactMethodsAdapter, false),
                ).read(reader, customScalarAdapters) as ContactInformation2?
                6 -> inclusions = CommonAdapters.nullable(
                    CommonAdapters.delegate(
                        CommonAdapters.list(LocationDetailsAdapter, true),
                    ),
                ).read(reader, customScalarAdapters) as List<*>?
                7 -> exclusions = CommonAdapters.nullable(
                    CommonAdapters.delegate(
                        CommonAdapters.list(TypenameObjectAdapter13, true),
                    ),
                ).read(reader, customScalarAdapters) as List<*>?
                8 -> defaultPhoto = CommonAdapters.list(TypenameObjectAdapter6, true).read(reader, customScalarAdapters) as DefaultPhoto2?
                9 -> primaryDestination = CommonAdapters.nullable(
                    CommonAdapters.list(NamedNodeAdapter, true),
                ).read(reader, customScalarAdapters) as PrimaryDestination5?
                10 -> primaryLocation = CommonAdapters.nullable(
                    CommonAdapters.list(TypenameObjAdapter, true),
                ).read(reader, customScalarAdapters) as ProductPrimaryLocation?
                11 -> isNonRefundable = CommonAdapters.booleanAdapter.read(reader, customScalarAdapters) as Boolean?
                12 -> enhancedSafetyMeasures = CommonAdapters.nullable(
                    CommonAdapters.list(SafetyNotesAdapter, false),
                ).read(reader, customScalarAdapters) as SafetyMeasures?
                13 -> cancellationPolicy = CommonAdapters.list(CancellationPolicyAdapter, false).read(reader, customScalarAdapters) as CancellationPolicy3?
                else -> {
                    // Once no further named field matches, the reader goes back to the start of
                    // the object. ItineraryAdapter then reads its own fields from the same object.
                    // This must happen before returning, while the reader is still inside this
                    // object.
                    reader.rewind()
                    val itinerary = ItineraryAdapter.read(reader, customScalarAdapters)
                    // Required: __typename, title, productCode, description, defaultPhoto,
                    // isNonRefundable and cancellationPolicy. Each missing one is reported and
                    // then throws NullPointerException. The itinerary has already been read by
                    // this point. The optional fields are passed on as null.
                    if (typename == null) {
                        ReaderErrors.missingField(reader, "__typename")
                        throw NullPointerException()
                    }
                    if (title == null) {
                        ReaderErrors.missingField(reader, "title")
                        throw NullPointerException()
                    }
                    if (productCode == null) {
                        ReaderErrors.missingField(reader, "productCode")
                        throw NullPointerException()
                    }
                    if (description == null) {
                        ReaderErrors.missingField(reader, "description")
                        throw NullPointerException()
                    }
                    if (defaultPhoto == null) {
                        ReaderErrors.missingField(reader, "defaultPhoto")
                        throw NullPointerException()
                    }
                    if (isNonRefundable == null) {
                        ReaderErrors.missingField(reader, "isNonRefundable")
                        throw NullPointerException()
                    }
                    // Non-null copy for the Boolean constructor parameter.
                    val nonRefundable: Boolean = isNonRefundable
                    if (cancellationPolicy == null) {
                        ReaderErrors.missingField(reader, "cancellationPolicy")
                        throw NullPointerException()
                    }

                    return Product10(
                        typename,
                        title,
                        productCode,
                        description,
                        ticketDetails,
                        contactInformation,
                        inclusions,
                        exclusions,
                        defaultPhoto,
                        primaryDestination,
                        primaryLocation,
                        nonRefundable,
                        enhancedSafetyMeasures,
                        cancellationPolicy,
                        itinerary,
                    )
                }
            }
        }
    }

    /**
     * Writes the named fields in the same order as responseFieldNames.
     */
    override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: Product10,
    ) {
        writer.name("__typename")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.typename)
        writer.name("title")
        CommonAdapters.list(TextObjectAdapter, false).write(writer, customScalarAdapters, value.title)
        writer.name("productCode")
        writeNamedString(value.productCode, "value", writer, value.productCode, "description")
        CommonAdapters.list(TextFieldAdapter8, false).write(writer, customScalarAdapters, value.description)
        writer.name("ticketDetails")
        CommonAdapters.nullable(
            CommonAdapters.list(BeforeYouGoAdapter, false),
        ).write(writer, customScalarAdapters, value.ticketDetails)
        writer.name("contactInformation")
        CommonAdapters.nullable(
            CommonAdapters.list(ContactMethodsAdapter, false),
        ).write(writer, customScalarAdapters, value.contactInformation)
        writer.name("inclusions")
        CommonAdapters.nullable(
            CommonAdapters.delegate(
                CommonAdapters.list(LocationDetailsAdapter, true),
            ),
        ).write(writer, customScalarAdapters, value.inclusions)
        writer.name("exclusions")
        CommonAdapters.nullable(
            CommonAdapters.delegate(
                CommonAdapters.list(TypenameObjectAdapter13, true),
            ),
        ).write(writer, customScalarAdapters, value.exclusions)
        writer.name("defaultPhoto")
        CommonAdapters.list(TypenameObjectAdapter6, true).write(writer, customScalarAdapters, value.defaultPhoto)
        writer.name("primaryDestination")
        CommonAdapters.nullable(
            CommonAdapters.list(NamedNodeAdapter, true),
        ).write(writer, customScalarAdapters, value.primaryDestination)
        writer.name("primaryLocation")
        CommonAdapters.nullable(
            CommonAdapters.list(TypenameObjAdapter, true),
        ).write(writer, customScalarAdapters, value.primaryLocation)
        writer.name("isNonRefundable")
        StaticHelpers.setupStream<Boolean>(
            value.isNonRefundable, CommonAdapters.booleanAdapter, writer, customScalarAdapters, "enhancedSafetyMeasures",
        )
        CommonAdapters.nullable(
            CommonAdapters.list(SafetyNotesAdapter, false),
        ).write(writer, customScalarAdapters, value.enhancedSafetyMeasures)
        writer.name("cancellationPolicy")
        CommonAdapters.list(CancellationPolicyAdapter, false).write(writer, customScalarAdapters, value.cancellationPolicy)
        // The itinerary fields are written with no name of their own, so they land as siblings of
        // the fields above. This matches the rewind in read.
        val nestedObject = ItineraryAdapter
        val names = nestedObject.responseNames
        nestedObject.write(writer, customScalarAdapters, value.bookingProductItineraryAttributes)
    }
}
