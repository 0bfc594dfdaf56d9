/*
 * Builds the Apollo compiled fields of a traveller selection once, when the object initialises,
 * and exposes the same list again through selections.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull

object TravellerFieldSpecs2 {
  val travellerFields: List<CompiledField>

  /** The BookingTravellerAttributes fields under the name BookingSelections5 reads. */
  val selections: List<CompiledField> get() = travellerFields

  init {
    val fieldWrapper = AgeBand3.type.notNull()
    val stringType = GraphQLString.type
    val leadTravellerType = GraphQLBoolean.type.notNull()
    val idFieldType = GraphQLID.type.notNull()
    // firstName and lastName share the nullable string type; ageBand, leadTraveller and id are
    // wrapped with notNull.
    travellerFields = listOf(
      CompiledField.Builder("ageBand", fieldWrapper).build(),
      CompiledField.Builder("firstName", stringType).build(),
      CompiledField.Builder("lastName", stringType).build(),
      CompiledField.Builder("leadTraveller", leadTravellerType).build(),
      CompiledField.Builder("id", idFieldType).build()
    )
  }
}
