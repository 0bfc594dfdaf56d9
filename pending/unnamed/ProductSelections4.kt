package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

// Compiled GraphQL selection sets; each list is nested into the selections of the ones below it.

private val stringType = StringType.type
/**
 * Top-level properties are initialized in textual order, so every list must be declared below the
 * lists it nests. Moving one above its child would leave that child null when it is read.
 */
private val textConditions = StaticHelpers.emptyListFor(stringType, "text", "name", "type")
val textFields: List<CompiledSelection> = listOf(
  CompiledField("text", stringType, null, textConditions, emptyList(), emptyList())
)

/**
 * __typename is selected next to the inline fragment so the response shows which concrete type the
 * ImageSize fields were read for.
 */
private val typenameType = MiscUtils2.createNonNullScalarType(stringType, "__typename", "name", "type")
private val imageSizeTypeNames = PayloadUtils.singletonListOf("ImageSize", "ImageSize", "typeCondition", "possibleTypes")
private val imageSizeSelections = ImageSizeSelections.selections
val imageSizeFields: List<CompiledSelection> = listOf(
  CompiledField("__typename", typenameType, null, emptyList(), emptyList(), emptyList()),
  CompiledFragment("ImageSize", imageSizeTypeNames, emptyList(), imageSizeSelections)
)

/**
 * sizes is a list field. Each element is read with imageSizeFields, which is passed twice here,
 * and both places must name the same list.
 */
private val sizesType = MiscUtils2.createListType(ImageSizeDefinitions.imageSizeDefinition, "sizes", "name", "type")
val sizesFields: List<CompiledSelection> = listOf(
  CompiledField(
    "sizes",
    sizesType,
    null,
    emptyList(),
    PayloadUtils.emptyListChecked("selections", imageSizeFields),
    imageSizeFields
  )
)

/**
 * Two scalar leaves with no subselections, so the last three arguments stay empty.
 */
val reviewSummaryFields: List<CompiledSelection> = listOf(
  CompiledField(
    "exactRating",
    MiscUtils2.createNonNullScalarType(FloatTypeDescriptor.FLOAT_TYPE, "exactRating", "name", "type"),
    null,
    emptyList(),
    emptyList(),
    emptyList()
  ),
  CompiledField(
    "count",
    MiscUtils2.createNonNullScalarType(CountSchemaType.type, "count", "name", "type"),
    null,
    emptyList(),
    emptyList(),
    emptyList()
  )
)

/**
 * This follows the same __typename plus inline fragment pattern as imageSizeFields, here for
 * Money.
 */
private val moneyTypenameType = MiscUtils2.createNonNullScalarType(stringType, "__typename", "name", "type")
private val moneySelections = AmountCurrencyFields.selections
val moneyFields: List<CompiledSelection> = listOf(
  CompiledField("__typename", moneyTypenameType, null, emptyList(), emptyList(), emptyList()),
  CompiledFragment("Money", PayloadUtils.singletonListOf("Money", "Money", "typeCondition", "possibleTypes"), emptyList(), moneySelections)
)

/**
 * fromPrice is non-null and is read through moneyFields, so a price always carries its __typename.
 */
private val fromPriceType = MiscUtils2.createNonNullType(MoneyType.type, "fromPrice", "name", "type")
val fromPriceFields: List<CompiledSelection> = listOf(
  CompiledField(
    "fromPrice",
    fromPriceType,
    null,
    emptyList(),
    PayloadUtils.emptyListChecked("selections", moneyFields),
    moneyFields
  )
)

private val idSchemaType = IdSchemaTypes.type
/**
 * reviewSummary is the only field in this list that passes an argument, the value ALL, together
 * with its subselections. The other object fields pass only their nested list.
 */
val productDetailFields: List<CompiledSelection> = listOf(
  CompiledField(
    "productCode",
    MiscUtils2.createNonNullScalarType(idSchemaType, "productCode", "name", "type"),
    null,
    emptyList(),
    emptyList(),
    emptyList()
  ),
  CompiledField(
    "title",
    MiscUtils2.createNonNullType(TextValueDefaults.textValueType, "title", "name", "type"),
    null,
    emptyList(),
    PayloadUtils.emptyListChecked("selections", textFields),
    textFields
  ),
  CompiledField(
    "defaultPhoto",
    MiscUtils2.createNonNullType(PhotoFieldType.type, "defaultPhoto", "name", "type"),
    null,
    emptyList(),
    PayloadUtils.emptyListChecked("selections", sizesFields),
    sizesFields
  ),
  CompiledField(
    "reviewSummary",
    MiscUtils2.createNonNullType(ReviewSummaryType.type, "reviewSummary", "name", "type"),
    null,
    MiscUtils2.emptyList(),
    PayloadUtils.createSingleItemList(
      PdpProductSelections.useOptimizedImagesSortingField,
      ArgumentValue("ALL"),
      "arguments",
      reviewSummaryFields,
      "selections"
    ),
    reviewSummaryFields
  ),
  CompiledField(
    "pricingInfo",
    PricingInfoSchema.pricingInfo,
    null,
    MiscUtils2.emptyFieldList(PricingInfoSchema.pricingInfo, "pricingInfo", "name", "type"),
    PayloadUtils.emptyListChecked("selections", fromPriceFields),
    fromPriceFields
  )
)

/**
 * The same product type backs the products list of a shelf and the single product of a voucher,
 * each with different selections.
 */
private val productsProductType = PdpProductSelections.productType
val exploreShelfFields: List<CompiledSelection> = listOf(
  CompiledField("id", ShelfType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
  CompiledField("title", stringType, null, StaticHelpers.emptyListFor(stringType, "title", "name", "type"), emptyList(), emptyList()),
  CompiledField("products", productsProductType.list().notNull(), null, emptyList(), PayloadUtils.emptyListChecked("selections", productDetailFields), productDetailFields)
)

/**
 * Shelves are polymorphic. Only ExploreProductShelf members get id, title and products, while
 * __typename is selected for every shelf.
 */
val shelvesFields: List<CompiledSelection> = listOf(
  CompiledField("__typename", MiscUtils2.createNonNullScalarType(stringType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
  CompiledFragment("ExploreProductShelf", PayloadUtils.singletonListOf("ExploreProductShelf", "ExploreProductShelf", "typeCondition", "possibleTypes"), PayloadUtils.emptyListChecked("selections", exploreShelfFields), exploreShelfFields)
)

val zoneFields: List<CompiledSelection> = listOf(
  CompiledField("zoneId", MiscUtils2.createNonNullScalarType(stringType, "zoneId", "name", "type"), null, emptyList(), emptyList(), emptyList())
)

/**
 * departureTime is the only nullable leaf here. The date is non-null, and productTimezone is an
 * object read through zoneFields.
 */
val departureFields: List<CompiledSelection> = listOf(
  CompiledField("departureDate", MiscUtils2.createNonNullScalarType(DateTypes.DATE_TYPE, "departureDate", "name", "type"), null, emptyList(), emptyList(), emptyList()),
  CompiledField("departureTime", TimeTypes.type, null, StaticHelpers.emptyListFor(TimeTypes.type, "departureTime", "name", "type"), emptyList(), emptyList()),
  CompiledField("productTimezone", MiscUtils2.createNonNullType(TimezoneConstants.TIMEZONE, "productTimezone", "name", "type"), null, emptyList(), PayloadUtils.emptyListChecked("selections", zoneFields), zoneFields)
)

val travelInformationFields: List<CompiledSelection> = listOf(
  CompiledField("departureDateTime", MiscUtils2.createNonNullType(DateTimeTypes.type, "departureDateTime", "name", "type"), null, emptyList(), PayloadUtils.emptyListChecked("selections", departureFields), departureFields)
)

val bookedProductFields: List<CompiledSelection> = listOf(
  CompiledField("name", MiscUtils2.createNonNullScalarType(stringType, "name", "name", "type"), null, emptyList(), emptyList(), emptyList())
)

/**
 * Photo fields come from the shared media source selections, not sizesFields, so voucher products
 * and shelf products request photos differently.
 */
private val photoTypenameType = MiscUtils2.createNonNullScalarType(stringType, "__typename", "name", "type")
private val photoSelections = MediaFieldSelections.mediaSourceSelections
val photoFields: List<CompiledSelection> = listOf(
  CompiledField("__typename", photoTypenameType, null, emptyList(), emptyList(), emptyList()),
  CompiledFragment("Photo", PayloadUtils.singletonListOf("Photo", "Photo", "typeCondition", "possibleTypes"), emptyList(), photoSelections)
)

val ticketDetailsFields: List<CompiledSelection> = listOf(
  CompiledField("type", TicketType2.type.notNull(), null, emptyList(), emptyList(), emptyList())
)

/**
 * Both fields nest their own lists declared above, so photoFields and ticketDetailsFields must
 * stay initialized first.
 */
val ticketProductFields: List<CompiledSelection> = listOf(
  CompiledField(
    "defaultPhoto",
    MiscUtils2.createNonNullType(PhotoFieldType.type, "defaultPhoto", "name", "type"),
    null,
    emptyList(),
    PayloadUtils.emptyListChecked("selections", photoFields),
    photoFields
  ),
  CompiledField(
    "ticketDetails",
    ProductTicketDetailsType.type,
    null,
    MiscUtils2.emptyFieldList(ProductTicketDetailsType.type, "ticketDetails", "name", "type"),
    PayloadUtils.emptyListChecked("selections", ticketDetailsFields),
    ticketDetailsFields
  )
)

val bookingItineraryFields: List<CompiledSelection> = listOf(
  CompiledField("id", MiscUtils2.createNonNullScalarType(idSchemaType, "id", "name", "type"), null, emptyList(), emptyList(), emptyList())
)

private val booleanType = BooleanColumnType.type
val reviewFields: List<CompiledSelection> = listOf(
  CompiledField("hasSubmittedReview", MiscUtils2.createNonNullScalarType(booleanType, "hasSubmittedReview", "name", "type"), null, emptyList(), emptyList(), emptyList())
)

val voucherInfoFields: List<CompiledSelection> = listOf(
  CompiledField("voucherType", TicketType2.type.notNull(), null, emptyList(), emptyList(), emptyList())
)

private val voucherIdType = MiscUtils2.createNonNullScalarType(idSchemaType, "id", "name", "type")
private val bookingStatusType = BookingStatus2.type.notNull()
/**
 * shelves is a nullable list whose elements are non-null, so an absent list differs from a list
 * with missing entries.
 */
private val shelvesType = ExploreShelfSchema.shelf.notNull().list()
private val travelInformationType = MiscUtils2.createNonNullType(BookingTravelInformationType.bookingTravelInformationType, "travelInformation", "name", "type")
private val bookedProductType = MiscUtils2.createNonNullType(BookedProductSchema.SCHEMA, "bookedProduct", "name", "type")
private val bookingItineraryType = MiscUtils2.createNonNullType(BookingItineraryType.type, "bookingItinerary", "name", "type")
private val reviewType = ReviewType.type
private val voucherInfoType = VoucherInfoType.type
/**
 * This is the root selection for a voucher, and every list above is reached from here, directly or
 * through nesting. Field order here is the order the selections are listed.
 */
val voucherFields: List<CompiledSelection> = listOf(
  CompiledField("id", voucherIdType, null, emptyList(), emptyList(), emptyList()),
  CompiledField("status", bookingStatusType, null, emptyList(), emptyList(), emptyList()),
  CompiledField("shelves", shelvesType, null, emptyList(), PayloadUtils.emptyListChecked("selections", shelvesFields), shelvesFields),
  CompiledField("travelInformation", travelInformationType, null, emptyList(), PayloadUtils.emptyListChecked("selections", travelInformationFields), travelInformationFields),
  CompiledField("bookedProduct", bookedProductType, null, emptyList(), PayloadUtils.emptyListChecked("selections", bookedProductFields), bookedProductFields),
  CompiledField("product", productsProductType, null, MiscUtils2.emptyFieldList(productsProductType, "product", "name", "type"), PayloadUtils.emptyListChecked("selections", ticketProductFields), ticketProductFields),
  CompiledField("bookingItinerary", bookingItineraryType, null, emptyList(), PayloadUtils.emptyListChecked("selections", bookingItineraryFields), bookingItineraryFields),
  CompiledField("review", reviewType, null, MiscUtils2.emptyFieldList(reviewType, "review", "name", "type"), PayloadUtils.emptyListChecked("selections", reviewFields), reviewFields),
  CompiledField("requiresEmailRedemption", booleanType, null, StaticHelpers.emptyListFor(booleanType, "requiresEmailRedemption", "name", "type"), emptyList(), emptyList()),
  CompiledField("voucherInfo", voucherInfoType, null, MiscUtils2.emptyFieldList(voucherInfoType, "voucherInfo", "name", "type"), PayloadUtils.emptyListChecked("selections", voucherInfoFields), voucherInfoFields)
)
