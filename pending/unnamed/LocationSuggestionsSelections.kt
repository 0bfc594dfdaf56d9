package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional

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
    val typenameType = MixedOutlines.nonNullScalar(StringScalar.type, "__typename", "name", "type")
    val typenameField = CompiledField("__typename", typenameType, null, emptyList(), emptyList(), emptyList())
    val possibleTypes = SharedOutlines.possibleTypesList("GeoLocation", "GeoLocation", "typeCondition", "possibleTypes")
    val fragmentConditions = emptyList<Any>()
    emptyList<Any>()
    val geoFields = GeoSchema.geoFields
    // geoFields apply only when the returned type is GeoLocation.
    geoLocationSelections = listOf<CompiledSelection>(
      typenameField,
      CompiledFragment("GeoLocation", possibleTypes, fragmentConditions, geoFields)
    )

    // results is a list of GeoLocation using the selections above.
    val resultsType = MixedOutlines.listType(GeoLocationSchema.geoLocation, "results", "name", "type")
    val resultsArguments = SharedOutlines.emptyArguments("selections", geoLocationSelections)
    resultsSelections = listOf<CompiledSelection>(
      CompiledField("results", resultsType, null, emptyList(), resultsArguments, geoLocationSelections)
    )

    val suggestionsType = MixedOutlines.nonNullObject(
      LocationSuggestionsDefaults.locationSuggestionsResult, "locationSuggestions", "name", "type"
    )
    val suggestionsConditions = MixedOutlines.emptyConditions()
    val definition = SearchCandidateSchema.locationSuggestionsInputType
    // The input argument is bound to the variable input rather than to a literal value.
    val inputVariable = MixedOutlines.variable(definition, "definition", "input")
    val suggestionsArguments = SharedOutlines.argumentsList(
      definition, Optional.Present(inputVariable), "arguments", resultsSelections, "selections"
    )
    locationSuggestionsSelections = listOf<CompiledSelection>(
      CompiledField(
        "locationSuggestions", suggestionsType, null, suggestionsConditions, suggestionsArguments, resultsSelections
      )
    )
  }
}
