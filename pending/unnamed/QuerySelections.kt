package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object QuerySelections {
  /**
   * Object properties are set top to bottom, so every list must be declared above any list that
   * nests it. A reference to a later list would find it not yet initialized.
   */
  internal val zoneIdFields: List<yc4> = listOf(
    mc4("zoneId", GraphQLString.type.notNull(), null,
        emptyList(), emptyList(), emptyList())
  )

  /**
   * productTimezone nests zoneIdFields. Each nested list appears twice, in the arguments helper
   * and as the last argument, and both must change together.
   */
  internal val departureFields: List<yc4> = listOf(
    mc4("departureDate", Date.type.notNull(), null,
        emptyList(), emptyList(), emptyList()),
    mc4("departureTime", Time.type, null,
        emptyList(), emptyList(),
        emptyList()),
    mc4("productTimezone", Timezone.type.notNull(),
        null, emptyList(), emptyList(), zoneIdFields)
  )

  internal val travelInformationFields: List<yc4> = listOf(
    mc4("departureDateTime",
        DepartureDateTime.type.notNull(), null,
        emptyList(), emptyList(), departureFields)
  )

  /**
   * The __typename field lets the response report its concrete type. The BookingAgeBandCount block
   * then applies the shared TravellerFields selection.
   */
  internal val ageBandCountFields: List<yc4> = listOf(
    mc4("__typename", GraphQLString.type.notNull(), null,
        emptyList(), emptyList(), emptyList()),
    oc4("BookingAgeBandCount",
        listOf("BookingAgeBandCount"), emptyList(), TravellerFields.fields)
  )

  /**
   * ageBandCounts is a list, and each element is selected by ageBandCountFields.
   */
  internal val ageBandCountsFields: List<yc4> = listOf(
    mc4("ageBandCounts",
        BookingAgeBandCount.type.notNull().list().notNull(), null,
        emptyList(), emptyList(), ageBandCountFields)
  )

  internal val summaryFields: List<yc4> = listOf(
    mc4("summary", Summary.type.notNull(), null,
        emptyList(), emptyList(), ageBandCountsFields)
  )

  internal val nameFields: List<yc4> = listOf(
    mc4("name", GraphQLString.type.notNull(), null,
        emptyList(), emptyList(), emptyList())
  )

  internal val locationFields: List<yc4> = listOf(
    mc4("displayName", GraphQLString.type, null,
        emptyList(), emptyList(),
        emptyList()),
    mc4("city", GraphQLString.type, null,
        emptyList(), emptyList(),
        emptyList()),
    mc4("region", GraphQLString.type, null,
        emptyList(), emptyList(),
        emptyList()),
    mc4("country", GraphQLString.type, null,
        emptyList(), emptyList(),
        emptyList())
  )

  /**
   * Photo fields come from MediaFieldSelections, so editing that shared list changes this query
   * too.
   */
  internal val photoFields: List<yc4> = listOf(
    mc4("__typename", GraphQLString.type.notNull(), null,
        emptyList(), emptyList(), emptyList()),
    oc4("Photo", listOf("Photo"),
        emptyList(), MediaFieldSelections.mediaSourceSelections)
  )

  internal val productFields: List<yc4> = listOf(
    mc4("primaryLocation", ProductLocationType2.TYPE, null,
        emptyList(),
        emptyList(), locationFields),
    mc4("defaultPhoto", Photo.type.notNull(), null,
        emptyList(), emptyList(), photoFields)
  )

  /**
   * Money fields are shared through AmountCurrencyFields. CreditMoney below uses SelectionsHolder
   * in the same way.
   */
  internal val moneyFields: List<yc4> = listOf(
    mc4("__typename", GraphQLString.type.notNull(), null,
        emptyList(), emptyList(), emptyList()),
    oc4("Money", listOf("Money"),
        emptyList(), AmountCurrencyFields.fieldDefinitions)
  )

  internal val creditMoneyFields: List<yc4> = listOf(
    mc4("__typename", GraphQLString.type.notNull(), null,
        emptyList(), emptyList(), emptyList()),
    oc4("CreditMoney",
        listOf("CreditMoney"),
        emptyList(), SelectionsHolder.creditMoneySelections)
  )

  /**
   * awardAmount nests creditMoneyFields, which must be declared above this list.
   */
  internal val awardFields: List<yc4> = listOf(
    mc4("activeFrom", Timestamp.type, null,
        emptyList(), emptyList(),
        emptyList()),
    mc4("expiresAt", Timestamp.type, null,
        emptyList(), emptyList(),
        emptyList()),
    mc4("awardAmount", CreditMoney.type.notNull(), null,
        emptyList(), emptyList(), creditMoneyFields)
  )

  /**
   * issuedCredit nests awardFields, giving a chain of issuedCreditFields, awardFields and
   * creditMoneyFields.
   */
  internal val issuedCreditFields: List<yc4> = listOf(
    mc4("eligibleForIssuance",
        GraphQLBoolean.type.notNull(), null,
        emptyList(), emptyList(), emptyList()),
    mc4("issuedCredit", CreditIssuanceInfo.type, null,
        emptyList(),
        emptyList(), awardFields)
  )

  /**
   * Each booking selects eight fields. travelInformation, travellerInfo, product and credit each
   * reach two or three levels deeper through the lists above.
   */
  internal val bookedItemFields: List<yc4> = listOf(
    mc4("id", GraphQLID.type.notNull(), null,
        emptyList(), emptyList(), emptyList()),
    mc4("status", qc4.b(BookingStatus2.statusType), null, emptyList(), emptyList(), emptyList()),
    mc4("travelInformation",
        BookingTravelInformation.type.notNull(),
        null, emptyList(), emptyList(),
        travelInformationFields),
    mc4("travellerInfo", TravellerInfo.type.notNull(),
        null, emptyList(), emptyList(), summaryFields),
    mc4("bookedProduct", BookedProduct.type.notNull(),
        null, emptyList(), emptyList(), nameFields),
    mc4("product", Product.type, null,
        emptyList(),
        emptyList(), productFields),
    mc4("discountedPrice", Money.type.notNull(),
        null, emptyList(), emptyList(), moneyFields),
    mc4("credit", BookedItemCreditSpec.bookedItemCredit, null,
        emptyList(),
        emptyList(), issuedCreditFields)
  )

  /**
   * Each element of the bookings list is selected by bookedItemFields.
   */
  internal val bookingsFields: List<yc4> = listOf(
    mc4("bookings", BookedItem.type.notNull().list().notNull(), null,
        emptyList(), emptyList(), bookedItemFields)
  )

  // bookedItems is queried for upcoming bookings made by the user as booker
  internal val userFields: List<yc4> = listOf(
    mc4("email", GraphQLString.type, null,
        emptyList(), emptyList(),
        emptyList()),
    mc4("bookedItems", BookedItemsTypes.type.notNull(),
        null, MiscUtils2.emptyList(),
        listOf(CompiledArgument.Builder(UserSchema.INPUT_NAME).value(mapOf("statusGroup" to "UPCOMING", "includedBookingAssociations" to listOf("BOOKER"))).build()),
        bookingsFields)
  )

  /**
   * This is the only public list, and the root of the selection tree. The path runs me,
   * bookedItems, bookings, then each booked item.
   */
  val rootFields: List<yc4> = listOf(
    mc4("me", UserSchema.USER_TYPE, null,
        emptyList(),
        emptyList(), userFields)
  )
}
