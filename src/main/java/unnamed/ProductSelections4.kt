/*
 * Builds Apollo compiled selection trees that describe which fields are read, from leaf scalars up
 * to the voucherFields root. Top-level vals are initialized in file order, so a list can be used
 * as a sub-selection only by lists declared after it. Object fields take a child list through
 * selections(). Polymorphic spots pair a __typename field with a CompiledFragment whose type
 * condition names one concrete type. Its fields apply only when the returned __typename matches
 * that type.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

// Compiled GraphQL selection sets; each list is nested into the selections of the ones below it.

private val stringType = GraphQLString.type
private val textConditions = emptyList<CompiledCondition>()
/**
 * Reads one nullable string and serves as the sub-selection of the title field in
 * productDetailFields.
 */
val textFields: List<CompiledSelection> = listOf(
  CompiledField.Builder("text", stringType).build()
)

private val typenameType = stringType.notNull()
private val imageSizeTypeNames = listOf("ImageSize")
private val imageSizeSelections = ImageSizeSelections.selections
/**
 * __typename lets the response be matched against the ImageSize fragment, whose fields come from
 * ImageSizeSelections.
 */
val imageSizeFields: List<CompiledSelection> = listOf(
  CompiledField.Builder("__typename", typenameType).build(),
  CompiledFragment.Builder("ImageSize", imageSizeTypeNames).selections(imageSizeSelections).build()
)

/**
 * Non-null list of non-null ImageSize items, so neither the list nor any element may be null.
 */
private val sizesType = ImageSizeTypes.IMAGE_SIZE.notNull().list().notNull()
/**
 * The explicit null alias and empty condition and arguments equal the builder's defaults, so this
 * behaves like the short Builder(...).build() form.
 */
val sizesFields: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    "sizes",
    sizesType,
  ).alias(
    null,
  ).condition(
    emptyList(),
  ).arguments(
    emptyList(),
  ).selections(
    imageSizeFields
  ).build(
  )
)

/**
 * Both are non-null scalar leaves with no sub-selection: a float rating and a count.
 */
val reviewSummaryFields: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    "exactRating",
    GraphQLFloat.type.notNull(),
  ).alias(
    null,
  ).condition(
    emptyList(),
  ).arguments(
    emptyList(),
  ).selections(
    emptyList()
  ).build(
  ),
  CompiledField.Builder(
    "count",
    Count.type.notNull(),
  ).alias(
    null,
  ).condition(
    emptyList(),
  ).arguments(
    emptyList(),
  ).selections(
    emptyList()
  ).build(
  )
)

private val moneyTypenameType = stringType.notNull()
private val moneySelections = AmountCurrencyFields.selections
/**
 * Same __typename-plus-fragment pattern, here for the Money type with fields from
 * AmountCurrencyFields.
 */
val moneyFields: List<CompiledSelection> = listOf(
  CompiledField.Builder("__typename", moneyTypenameType).build(),
  CompiledFragment.Builder("Money", listOf("Money")).selections(moneySelections).build()
)

/**
 * fromPrice is non-null and read through the Money fragment in moneyFields.
 */
private val fromPriceType = MoneyType.MONEY_TYPE.notNull()
val fromPriceFields: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    "fromPrice",
    fromPriceType,
  ).alias(
    null,
  ).condition(
    emptyList(),
  ).arguments(
    emptyList(),
  ).selections(
    moneyFields
  ).build(
  )
)

/**
 * Plain nullable ID type. Each use below (productCode, bookingItinerary id, voucher id) applies
 * notNull itself.
 */
private val idSchemaType = GraphQLID.type
/**
 * Per-product fields read for each shelf product. reviewSummary is the only entry that sends an
 * argument: the name comes from PdpProductSelections.useOptimizedImagesSortingField and the value
 * is the literal "ALL".
 */
val productDetailFields: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    "productCode",
    idSchemaType.notNull(),
  ).alias(
    null,
  ).condition(
    emptyList(),
  ).arguments(
    emptyList(),
  ).selections(
    emptyList()
  ).build(
  ),
  CompiledField.Builder(
    "title",
    TextValueDefaults.textValueType.notNull(),
  ).alias(
    null,
  ).condition(
    emptyList(),
  ).arguments(
    emptyList(),
  ).selections(
    textFields
  ).build(
  ),
  CompiledField.Builder(
    "defaultPhoto",
    PhotoFieldType.type.notNull(),
  ).alias(
    null,
  ).condition(
    emptyList(),
  ).arguments(
    emptyList(),
  ).selections(
    sizesFields
  ).build(
  ),
  CompiledField.Builder(
    "reviewSummary",
    ReviewSummaryType.type.notNull(),
  ).alias(
    null,
  ).condition(
    MiscUtils2.emptyList(),
  ).arguments(
    listOf(CompiledArgument.Builder(PdpProductSelections.useOptimizedImagesSortingField).value("ALL").build()),
  ).selections(
    reviewSummaryFields
  ).build(
  ),
  CompiledField.Builder(
    "pricingInfo",
    PricingInfoSchema.pricingInfo,
  ).alias(
    null,
  ).condition(
    emptyList(),
  ).arguments(
    emptyList(),
  ).selections(
    fromPriceFields
  ).build(
  )
)

/**
 * Shared by the shelf products list and the voucher's product field, which read different
 * sub-selections: productDetailFields and ticketProductFields.
 */
private val productsProductType = PdpProductSelections.productType
/**
 * products is a non-null list whose elements may be null, unlike sizes, where elements are also
 * non-null.
 */
val exploreShelfFields: List<CompiledSelection> = listOf(
  CompiledField.Builder("id", ShelfType.type.notNull()).build(),
  CompiledField.Builder("title", stringType).build(),
  CompiledField.Builder("products", productsProductType.list().notNull()).selections(productDetailFields).build()
)

/**
 * Shelf entries are read only when __typename is ExploreProductShelf; for other types only
 * __typename is filled.
 */
val shelvesFields: List<CompiledSelection> = listOf(
  CompiledField.Builder("__typename", stringType.notNull()).build(),
  CompiledFragment.Builder("ExploreProductShelf", listOf("ExploreProductShelf")).selections(exploreShelfFields).build()
)

val zoneFields: List<CompiledSelection> = listOf(
  CompiledField.Builder("zoneId", stringType.notNull()).build()
)

/**
 * departureTime is the only nullable field here; productTimezone is a non-null object whose sole
 * field is zoneId.
 */
val departureFields: List<CompiledSelection> = listOf(
  CompiledField.Builder("departureDate", DateTypes.DATE_TYPE.notNull()).build(),
  CompiledField.Builder("departureTime", TimeTypes.type).build(),
  CompiledField.Builder("productTimezone", TimezoneConstants.TIMEZONE.notNull()).selections(zoneFields).build()
)

/**
 * departureDateTime is required and groups date, time and timezone through departureFields.
 */
val travelInformationFields: List<CompiledSelection> = listOf(
  CompiledField.Builder("departureDateTime", DateTimeTypes.type.notNull()).selections(departureFields).build()
)

val bookedProductFields: List<CompiledSelection> = listOf(
  CompiledField.Builder("name", stringType.notNull()).build()
)

private val photoTypenameType = stringType.notNull()
private val photoSelections = MediaFieldSelections.mediaSourceSelections
/**
 * Photo fragment whose fields come from MediaFieldSelections.mediaSourceSelections.
 */
val photoFields: List<CompiledSelection> = listOf(
  CompiledField.Builder("__typename", photoTypenameType).build(),
  CompiledFragment.Builder("Photo", listOf("Photo")).selections(photoSelections).build()
)

val ticketDetailsFields: List<CompiledSelection> = listOf(
  CompiledField.Builder("type", TicketType2.type.notNull()).build()
)

/**
 * defaultPhoto here reads the Photo fragment, while productDetailFields reads sizes under the same
 * field name. ticketDetails may be null.
 */
val ticketProductFields: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    "defaultPhoto",
    PhotoFieldType.type.notNull(),
  ).alias(
    null,
  ).condition(
    emptyList(),
  ).arguments(
    emptyList(),
  ).selections(
    photoFields
  ).build(
  ),
  CompiledField.Builder(
    "ticketDetails",
    ProductTicketDetailsType.type,
  ).alias(
    null,
  ).condition(
    emptyList(),
  ).arguments(
    emptyList(),
  ).selections(
    ticketDetailsFields
  ).build(
  )
)

val bookingItineraryFields: List<CompiledSelection> = listOf(
  CompiledField.Builder("id", idSchemaType.notNull()).build()
)

/**
 * Nullable Boolean type, made non-null for hasSubmittedReview but left nullable for
 * requiresEmailRedemption.
 */
private val booleanType = GraphQLBoolean.type
val reviewFields: List<CompiledSelection> = listOf(
  CompiledField.Builder("hasSubmittedReview", booleanType.notNull()).build()
)

/**
 * voucherType uses the same TicketType2 type as the type field in ticketDetailsFields.
 */
val voucherInfoFields: List<CompiledSelection> = listOf(
  CompiledField.Builder("voucherType", TicketType2.type.notNull()).build()
)

private val voucherIdType = idSchemaType.notNull()
private val bookingStatusType = BookingStatus2.type.notNull()
/**
 * The list itself may be null, but any shelf inside it may not.
 */
private val shelvesType = ExploreShelfSchema.shelf.notNull().list()
private val travelInformationType = BookingTravelInformationType.bookingTravelInformationType.notNull()
private val bookedProductType = BookedProductSchema.SCHEMA.notNull()
private val bookingItineraryType = BookingItineraryType.type.notNull()
/**
 * review and voucherInfo stay nullable, so either object may be absent from a response.
 */
private val reviewType = ReviewType.type
private val voucherInfoType = VoucherInfoType.type
/**
 * Root selection combining every list above. review, requiresEmailRedemption and voucherInfo may
 * come back null, and shelves may be a null list, while id, status, travelInformation,
 * bookedProduct and bookingItinerary are required.
 */
val voucherFields: List<CompiledSelection> = listOf(
  CompiledField.Builder("id", voucherIdType).build(),
  CompiledField.Builder("status", bookingStatusType).build(),
  CompiledField.Builder("shelves", shelvesType).selections(shelvesFields).build(),
  CompiledField.Builder("travelInformation", travelInformationType).selections(travelInformationFields).build(),
  CompiledField.Builder("bookedProduct", bookedProductType).selections(bookedProductFields).build(),
  CompiledField.Builder("product", productsProductType).selections(ticketProductFields).build(),
  CompiledField.Builder("bookingItinerary", bookingItineraryType).selections(bookingItineraryFields).build(),
  CompiledField.Builder("review", reviewType).selections(reviewFields).build(),
  CompiledField.Builder("requiresEmailRedemption", booleanType).build(),
  CompiledField.Builder("voucherInfo", voucherInfoType).selections(voucherInfoFields).build()
)
