package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import unnamed.GraphQLID as ProductCodeType
import unnamed.GraphQLInt as ChillNumberType
import unnamed.PhotoFieldType as PhotoType

/**
 * Selection sets for the travelCompanionInvitation mutation, nested root, then status, summary
 * booking, product, and finally title text and photo.
 */
public object TripFieldSelections {
  /**
   * The lists are declared innermost first. Object properties initialize in source order, so a
   * list must come after every list it references, or it would read null.
   */
  public val __text = listOf(
    CompiledField.Builder("text", GraphQLString.type).build()
  )

  public val __photo = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Photo", listOf("Photo")).selections(MediaFieldSelections.mediaSourceSelections).build()
  )

  public val __product = listOf(
    CompiledField.Builder("productCode", ProductCodeType.type.notNull()).build(),
    CompiledField.Builder("title", TextValueDefaults.textValueType.notNull()).selections(__text).build(),
    CompiledField.Builder("defaultPhoto", PhotoType.type.notNull()).selections(__photo).build()
  )

  public val __booking = listOf(
    CompiledField.Builder("bookerFirstName", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("departureDate", DateTypes.DATE_TYPE.notNull()).build(),
    CompiledField.Builder("calendarDaysUntilDeparture", ChillNumberType.type.notNull()).build(),
    CompiledField.Builder("product", ProductTypeHolder.productType).selections(__product).build()
  )

  public val __status = listOf(
    CompiledField.Builder("status", TravelCompanionInvitationResultStatus.type.notNull()).build(),
    CompiledField.Builder("summary", Summary2T1.type).selections(__booking).build()
  )

  /**
   * Only the root field is built with arguments: the mutation's travelCompanionInvitationInput.
   */
  public val __root = listOf(
    CompiledField.Builder(
      "travelCompanionInvitation",
      TravelCompanionInvitationResultT3.type,
    ).alias(
      null,
    ).arguments(
      listOf(CompiledArgument.Builder(inputArgument1).value(CompiledVariable("input")).build()),
    ).selections(
      __status
    ).build(
    )
  )
}
