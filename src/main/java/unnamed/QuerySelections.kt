/*
 * Builds the selection tree of a query rooted at "me" out of Apollo compiled selections: the
 * user's email and upcoming booked items, each with travel dates, traveller age bands, product
 * details, discounted price and credit. Each list is assembled from lists declared above it, so
 * the order of declarations in the object matters, because a property that referred to a later one
 * would still be null during initialisation. Wherever a __typename field sits beside a
 * CompiledFragment, the fragment's fields are selected only when the object's type matches the
 * fragment's type condition.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object QuerySelections {
  /**
   * Used as the sub-selection of productTimezone in departureFields.
   */
  internal val zoneIdFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("zoneId", GraphQLString.type.notNull(),
    ).build(
    )
  )

  /**
   * departureTime is the only nullable field here; departureDate and productTimezone are declared
   * notNull.
   */
  internal val departureFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("departureDate", Date.type.notNull(),
    ).build(
    ),
    CompiledField.Builder("departureTime", Time.type,
    ).build(
    ),
    CompiledField.Builder("productTimezone", Timezone.type.notNull(),
    ).selections( zoneIdFields
    ).build(
    )
  )

  internal val travelInformationFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("departureDateTime",
        DepartureDateTime.type.notNull(),
    ).selections( departureFields
    ).build(
    )
  )

  /**
   * __typename is selected beside the fragment so each element can be checked against the
   * "BookingAgeBandCount" type condition before the traveller fields are read.
   */
  internal val ageBandCountFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull(),
    ).build(
    ),
    CompiledFragment.Builder("BookingAgeBandCount",
        listOf("BookingAgeBandCount"),
    ).selections( TravellerFields.fields
    ).build(
    )
  )

  /**
   * notNull().list().notNull() declares a non-null list whose elements are also non-null.
   */
  internal val ageBandCountsFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("ageBandCounts",
        BookingAgeBandCount.type.notNull().list().notNull(),
    ).selections( ageBandCountFields
    ).build(
    )
  )

  internal val summaryFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("summary", Summary.type.notNull(),
    ).selections( ageBandCountsFields
    ).build(
    )
  )

  /**
   * Only the name of the booked product is selected.
   */
  internal val nameFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type.notNull(),
    ).build(
    )
  )

  /**
   * All four location strings are nullable, so any of them may be absent for a product.
   */
  internal val locationFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("displayName", GraphQLString.type,
    ).build(
    ),
    CompiledField.Builder("city", GraphQLString.type,
    ).build(
    ),
    CompiledField.Builder("region", GraphQLString.type,
    ).build(
    ),
    CompiledField.Builder("country", GraphQLString.type,
    ).build(
    )
  )

  internal val photoFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull(),
    ).build(
    ),
    CompiledFragment.Builder("Photo", listOf("Photo"),
    ).selections( MediaFieldSelections.mediaSourceSelections
    ).build(
    )
  )

  /**
   * defaultPhoto is declared notNull and selects its media source through the Photo fragment.
   */
  internal val productFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("primaryLocation", ProductLocationType2.TYPE,
    ).selections( locationFields
    ).build(
    ),
    CompiledField.Builder("defaultPhoto", Photo.type.notNull(),
    ).selections( photoFields
    ).build(
    )
  )

  /**
   * Same __typename-plus-fragment pattern as ageBandCountFields, with the amount and currency
   * fields under the Money condition.
   */
  internal val moneyFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull(),
    ).build(
    ),
    CompiledFragment.Builder("Money", listOf("Money"),
    ).selections( AmountCurrencyFields.fieldDefinitions
    ).build(
    )
  )

  /**
   * Same pattern again, with the credit fields applied only under the CreditMoney condition.
   */
  internal val creditMoneyFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull(),
    ).build(
    ),
    CompiledFragment.Builder("CreditMoney",
        listOf("CreditMoney"),
    ).selections( SelectionsHolder.creditMoneySelections
    ).build(
    )
  )

  /**
   * activeFrom and expiresAt are nullable timestamps, while awardAmount is required.
   */
  internal val awardFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("activeFrom", Timestamp.type,
    ).build(
    ),
    CompiledField.Builder("expiresAt", Timestamp.type,
    ).build(
    ),
    CompiledField.Builder("awardAmount", CreditMoney.type.notNull(),
    ).selections( creditMoneyFields
    ).build(
    )
  )

  /**
   * issuedCredit is nullable, while eligibleForIssuance is always present as a non-null boolean.
   */
  internal val issuedCreditFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("eligibleForIssuance",
        GraphQLBoolean.type.notNull(),
    ).build(
    ),
    CompiledField.Builder("issuedCredit", CreditIssuanceInfo.type,
    ).selections( awardFields
    ).build(
    )
  )

  /**
   * Fields of one booked item; this list ties together most of the selection lists declared above.
   */
  internal val bookedItemFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull(),
    ).build(
    ),
    CompiledField.Builder("status", BookingStatus2.type.notNull()).build(),
    CompiledField.Builder("travelInformation",
        BookingTravelInformation.type.notNull(),
    ).selections(
        travelInformationFields
    ).build(
    ),
    CompiledField.Builder("travellerInfo", TravellerInfo.type.notNull(),
    ).selections( summaryFields
    ).build(
    ),
    CompiledField.Builder("bookedProduct", BookedProduct.type.notNull(),
    ).selections( nameFields
    ).build(
    ),
    CompiledField.Builder("product", Product.type,
    ).selections( productFields
    ).build(
    ),
    CompiledField.Builder("discountedPrice", Money.type.notNull(),
    ).selections( moneyFields
    ).build(
    ),
    CompiledField.Builder("credit", BookedItemCreditSpec.bookedItemCredit,
    ).selections( issuedCreditFields
    ).build(
    )
  )

  /**
   * A non-null list of non-null booked items, each selected with bookedItemFields.
   */
  internal val bookingsFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("bookings", BookedItem.type.notNull().list().notNull(),
    ).selections( bookedItemFields
    ).build(
    )
  )

  // bookedItems is queried for upcoming bookings made by the user as booker
  internal val userFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("email", GraphQLString.type,
    ).build(
    ),
    CompiledField.Builder("bookedItems", BookedItemsTypes.type.notNull(),
    ).condition( MiscUtils2.emptyList(),
    ).arguments(
        listOf(CompiledArgument.Builder(UserSchema.INPUT_NAME).value(mapOf("statusGroup" to "UPCOMING", "includedBookingAssociations" to listOf("BOOKER"))).build()),
    ).selections(
        bookingsFields
    ).build(
    )
  )

  /**
   * The query starts here; every other list is reached through userFields and its nested
   * selections.
   */
  val rootFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("me", UserTypeHolder.userType,
    ).selections( userFields
    ).build(
    )
  )
}
