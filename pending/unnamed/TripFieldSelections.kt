package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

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
    mc4("text", GraphQLString.type, null, GraphQLString.type.notNull(), emptyList(), emptyList())
  )

  public val __photo = listOf(
    mc4("__typename", GraphQLString.type.notNull(), null, emptyList(), emptyList(), emptyList()),
    oc4("Photo", listOf("Photo"), emptyList(), pbe.c)
  )

  public val __product = listOf(
    mc4("productCode", ProductCodeType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
    mc4("title", TitleType.type.notNull(), null, emptyList(), emptyList(), __text),
    mc4("defaultPhoto", PhotoType.type.notNull(), null, emptyList(), emptyList(), __photo)
  )

  public val __booking = listOf(
    mc4("bookerFirstName", GraphQLString.type.notNull(), null, emptyList(), emptyList(), emptyList()),
    mc4("departureDate", ChillDateType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
    mc4("calendarDaysUntilDeparture", ChillNumberType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
    mc4("product", Product2T3.type, null, Product2T3.type.notNull(), emptyList(), __product)
  )

  public val __status = listOf(
    mc4("status", qc4.b(TravelCompanionInvitationResultStatus.type), null, emptyList(), emptyList(), emptyList()),
    mc4("summary", Summary2T1.type, null, Summary2T1.type.notNull(), emptyList(), __booking)
  )

  /**
   * Only the root field is built with arguments: the mutation's travelCompanionInvitationInput.
   */
  public val __root = listOf(
    mc4(
      "travelCompanionInvitation",
      TravelCompanionInvitationResultT3.type,
      null,
      TravelCompanionInvitationResultT3.type.notNull(),
      listOf(CompiledArgument.Builder(MutationType.travelCompanionInvitationInput).value(CompiledVariable("input")).build()),
      __status
    )
  )
}
