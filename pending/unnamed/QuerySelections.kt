package unnamed

object QuerySelections {
  /**
   * Object properties are set top to bottom, so every list must be declared above any list that
   * nests it. A reference to a later list would find it not yet initialized.
   */
  internal val zoneIdFields: List<yc4> = listOf(
    mc4("zoneId", MiscUtils2.scalarFieldType(GraphQLString.type, "zoneId", "name", "type"), null,
        emptyList(), emptyList(), emptyList())
  )

  /**
   * productTimezone nests zoneIdFields. Each nested list appears twice, in the arguments helper
   * and as the last argument, and both must change together.
   */
  internal val departureFields: List<yc4> = listOf(
    mc4("departureDate", MiscUtils2.scalarFieldType(Date.type, "departureDate", "name", "type"), null,
        emptyList(), emptyList(), emptyList()),
    mc4("departureTime", Time.type, null,
        ScalarFieldHelpers.emptyConditions(Time.type, "departureTime", "name", "type"), emptyList(),
        emptyList()),
    mc4("productTimezone", MiscUtils2.objectFieldType(Timezone.type, "productTimezone", "name", "type"),
        null, emptyList(), SelectionHelpers.emptyArguments("selections", zoneIdFields), zoneIdFields)
  )

  internal val travelInformationFields: List<yc4> = listOf(
    mc4("departureDateTime",
        MiscUtils2.objectFieldType(DepartureDateTime.type, "departureDateTime", "name", "type"), null,
        emptyList(), SelectionHelpers.emptyArguments("selections", departureFields), departureFields)
  )

  /**
   * The __typename field lets the response report its concrete type. The BookingAgeBandCount block
   * then applies the shared TravellerFields selection.
   */
  internal val ageBandCountFields: List<yc4> = listOf(
    mc4("__typename", MiscUtils2.scalarFieldType(GraphQLString.type, "__typename", "name", "type"), null,
        emptyList(), emptyList(), emptyList()),
    oc4("BookingAgeBandCount",
        SelectionHelpers.possibleTypes("BookingAgeBandCount", "BookingAgeBandCount", "typeCondition",
            "possibleTypes"), emptyList(), TravellerFields.fields)
  )

  /**
   * ageBandCounts is a list, and each element is selected by ageBandCountFields.
   */
  internal val ageBandCountsFields: List<yc4> = listOf(
    mc4("ageBandCounts",
        ListTypeHelpers.listFieldType(BookingAgeBandCount.type, "ageBandCounts", "name", "type"), null,
        emptyList(), SelectionHelpers.emptyArguments("selections", ageBandCountFields), ageBandCountFields)
  )

  internal val summaryFields: List<yc4> = listOf(
    mc4("summary", MiscUtils2.objectFieldType(Summary.type, "summary", "name", "type"), null,
        emptyList(), SelectionHelpers.emptyArguments("selections", ageBandCountsFields), ageBandCountsFields)
  )

  internal val nameFields: List<yc4> = listOf(
    mc4("name", MiscUtils2.scalarFieldType(GraphQLString.type, "name", "name", "type"), null,
        emptyList(), emptyList(), emptyList())
  )

  internal val locationFields: List<yc4> = listOf(
    mc4("displayName", GraphQLString.type, null,
        ScalarFieldHelpers.emptyConditions(GraphQLString.type, "displayName", "name", "type"), emptyList(),
        emptyList()),
    mc4("city", GraphQLString.type, null,
        ScalarFieldHelpers.emptyConditions(GraphQLString.type, "city", "name", "type"), emptyList(),
        emptyList()),
    mc4("region", GraphQLString.type, null,
        ScalarFieldHelpers.emptyConditions(GraphQLString.type, "region", "name", "type"), emptyList(),
        emptyList()),
    mc4("country", GraphQLString.type, null,
        ScalarFieldHelpers.emptyConditions(GraphQLString.type, "country", "name", "type"), emptyList(),
        emptyList())
  )

  /**
   * Photo fields come from MediaFieldSelections, so editing that shared list changes this query
   * too.
   */
  internal val photoFields: List<yc4> = listOf(
    mc4("__typename", MiscUtils2.scalarFieldType(GraphQLString.type, "__typename", "name", "type"), null,
        emptyList(), emptyList(), emptyList()),
    oc4("Photo", SelectionHelpers.possibleTypes("Photo", "Photo", "typeCondition", "possibleTypes"),
        emptyList(), MediaFieldSelections.mediaSourceSelections)
  )

  internal val productFields: List<yc4> = listOf(
    mc4("primaryLocation", ProductLocationType2.TYPE, null,
        MiscUtils2.emptyFieldList(ProductLocationType2.TYPE, "primaryLocation", "name", "type"),
        SelectionHelpers.emptyArguments("selections", locationFields), locationFields),
    mc4("defaultPhoto", MiscUtils2.objectFieldType(Photo.type, "defaultPhoto", "name", "type"), null,
        emptyList(), SelectionHelpers.emptyArguments("selections", photoFields), photoFields)
  )

  /**
   * Money fields are shared through AmountCurrencyFields. CreditMoney below uses SelectionsHolder
   * in the same way.
   */
  internal val moneyFields: List<yc4> = listOf(
    mc4("__typename", MiscUtils2.scalarFieldType(GraphQLString.type, "__typename", "name", "type"), null,
        emptyList(), emptyList(), emptyList()),
    oc4("Money", SelectionHelpers.possibleTypes("Money", "Money", "typeCondition", "possibleTypes"),
        emptyList(), AmountCurrencyFields.fieldDefinitions)
  )

  internal val creditMoneyFields: List<yc4> = listOf(
    mc4("__typename", MiscUtils2.scalarFieldType(GraphQLString.type, "__typename", "name", "type"), null,
        emptyList(), emptyList(), emptyList()),
    oc4("CreditMoney",
        SelectionHelpers.possibleTypes("CreditMoney", "CreditMoney", "typeCondition", "possibleTypes"),
        emptyList(), SelectionsHolder.creditMoneySelections)
  )

  /**
   * awardAmount nests creditMoneyFields, which must be declared above this list.
   */
  internal val awardFields: List<yc4> = listOf(
    mc4("activeFrom", Timestamp.type, null,
        ScalarFieldHelpers.emptyConditions(Timestamp.type, "activeFrom", "name", "type"), emptyList(),
        emptyList()),
    mc4("expiresAt", Timestamp.type, null,
        ScalarFieldHelpers.emptyConditions(Timestamp.type, "expiresAt", "name", "type"), emptyList(),
        emptyList()),
    mc4("awardAmount", MiscUtils2.objectFieldType(CreditMoney.type, "awardAmount", "name", "type"), null,
        emptyList(), SelectionHelpers.emptyArguments("selections", creditMoneyFields), creditMoneyFields)
  )

  /**
   * issuedCredit nests awardFields, giving a chain of issuedCreditFields, awardFields and
   * creditMoneyFields.
   */
  internal val issuedCreditFields: List<yc4> = listOf(
    mc4("eligibleForIssuance",
        MiscUtils2.scalarFieldType(GraphQLBoolean.type, "eligibleForIssuance", "name", "type"), null,
        emptyList(), emptyList(), emptyList()),
    mc4("issuedCredit", CreditIssuanceInfo.type, null,
        MiscUtils2.emptyFieldList(CreditIssuanceInfo.type, "issuedCredit", "name", "type"),
        SelectionHelpers.emptyArguments("selections", awardFields), awardFields)
  )

  /**
   * Each booking selects eight fields. travelInformation, travellerInfo, product and credit each
   * reach two or three levels deeper through the lists above.
   */
  internal val bookedItemFields: List<yc4> = listOf(
    mc4("id", MiscUtils2.scalarFieldType(GraphQLID.type, "id", "name", "type"), null,
        emptyList(), emptyList(), emptyList()),
    mc4("status", qc4.b(BookingStatus2.statusType), null, emptyList(), emptyList(), emptyList()),
    mc4("travelInformation",
        MiscUtils2.objectFieldType(BookingTravelInformation.type, "travelInformation", "name", "type"),
        null, emptyList(), SelectionHelpers.emptyArguments("selections", travelInformationFields),
        travelInformationFields),
    mc4("travellerInfo", MiscUtils2.objectFieldType(TravellerInfo.type, "travellerInfo", "name", "type"),
        null, emptyList(), SelectionHelpers.emptyArguments("selections", summaryFields), summaryFields),
    mc4("bookedProduct", MiscUtils2.objectFieldType(BookedProduct.type, "bookedProduct", "name", "type"),
        null, emptyList(), SelectionHelpers.emptyArguments("selections", nameFields), nameFields),
    mc4("product", Product.type, null,
        MiscUtils2.emptyFieldList(Product.type, "product", "name", "type"),
        SelectionHelpers.emptyArguments("selections", productFields), productFields),
    mc4("discountedPrice", MiscUtils2.objectFieldType(Money.type, "discountedPrice", "name", "type"),
        null, emptyList(), SelectionHelpers.emptyArguments("selections", moneyFields), moneyFields),
    mc4("credit", BookedItemCreditSpec.bookedItemCredit, null,
        MiscUtils2.emptyFieldList(BookedItemCreditSpec.bookedItemCredit, "credit", "name", "type"),
        SelectionHelpers.emptyArguments("selections", issuedCreditFields), issuedCreditFields)
  )

  /**
   * Each element of the bookings list is selected by bookedItemFields.
   */
  internal val bookingsFields: List<yc4> = listOf(
    mc4("bookings", ListTypeHelpers.listFieldType(BookedItem.type, "bookings", "name", "type"), null,
        emptyList(), SelectionHelpers.emptyArguments("selections", bookedItemFields), bookedItemFields)
  )

  // bookedItems is queried for upcoming bookings made by the user as booker
  internal val userFields: List<yc4> = listOf(
    mc4("email", GraphQLString.type, null,
        ScalarFieldHelpers.emptyConditions(GraphQLString.type, "email", "name", "type"), emptyList(),
        emptyList()),
    mc4("bookedItems", MiscUtils2.objectFieldType(BookedItemsTypes.type, "bookedItems", "name", "type"),
        null, MiscUtils2.emptyList(),
        SelectionHelpers.arguments(UserSchema.INPUT_NAME,
            fad(mapOf("statusGroup" to "UPCOMING", "includedBookingAssociations" to listOf("BOOKER"))),
            "arguments", bookingsFields, "selections"),
        bookingsFields)
  )

  /**
   * This is the only public list, and the root of the selection tree. The path runs me,
   * bookedItems, bookings, then each booked item.
   */
  val rootFields: List<yc4> = listOf(
    mc4("me", UserSchema.USER_TYPE, null,
        MiscUtils2.emptyFieldList(UserSchema.USER_TYPE, "me", "name", "type"),
        SelectionHelpers.emptyArguments("selections", userFields), userFields)
  )
}
