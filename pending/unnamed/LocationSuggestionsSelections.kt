package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Compiled selections for the locationSuggestions field
 */
object LocationSuggestionsSelections {
  val geoLocationSelections: List<CompiledSelection>
  val resultsSelections: List<CompiledSelection>
  val locationSuggestionsSelections: List<CompiledSelection>

  /**
   * Built from the inside out: each list becomes the selections of the next field, so this order
   * must hold.
   */
  init {
    // __typename is selected so the reader can match the GeoLocation inline fragment.
    val typenameType = GraphQLString.type.notNull()
    val typenameField = CompiledField.Builder("__typename", typenameType).build()
    val possibleTypes = listOf("GeoLocation")
    val fragmentConditions = emptyList<Any>()
    emptyList<Any>()
    val geoFields = GeoSchema.geoFields
    // geoFields apply only when the returned type is GeoLocation.
    geoLocationSelections = listOf<CompiledSelection>(
      typenameField,
      CompiledFragment.Builder("GeoLocation", possibleTypes).selections(geoFields).build()
    )

    // results is a list of GeoLocation using the selections above.
    val resultsType = GeoLocationSchema.geoLocation.notNull().list().notNull()
    val resultsArguments = emptyList<CompiledArgument>()
    resultsSelections = listOf<CompiledSelection>(
      CompiledField.Builder("results", resultsType).selections(geoLocationSelections).build()
    )

    val suggestionsType = LocationSuggestionsDefaults.locationSuggestionsResult.notNull()
    val suggestionsConditions = emptyList<CompiledCondition>()
    val definition = inputArgument1
    // The input argument is bound to the variable input rather than to a literal value.
    val inputVariable = CompiledVariable("input")
    val suggestionsArguments = listOf(CompiledArgument.Builder(definition).value(inputVariable).build())
    locationSuggestionsSelections = listOf<CompiledSelection>(
      CompiledField.Builder(
        "locationSuggestions", suggestionsType,
      ).condition( suggestionsConditions,
      ).arguments( suggestionsArguments,
      ).selections( resultsSelections
      ).build(
      )
    )
  }
}
