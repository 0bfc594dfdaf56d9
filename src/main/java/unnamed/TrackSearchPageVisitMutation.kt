/*
 * Describes the trackSearchPageVisit GraphQL mutation for the Apollo client. It supplies the query
 * text, name and id and writes the variables as JSON. It also gives the adapter and compiled root
 * field used to read the success result back.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

data class TrackSearchPageVisitMutation(val searchTerm: String, val filters: Optional<SearchPageVisitFiltersInput?>) : Mutation<TrackSearchPageVisitData> {
  override fun document(): String = "mutation trackSearchPageVisit(\$searchTerm: String!, \$filters: SearchPageVisitFiltersInput) { trackSearchPageVisit(searchTerm: \$searchTerm, filters: \$filters) { success } }"

  override fun name(): String = "trackSearchPageVisit"

  override fun id(): String = "dad5f2a80d13eabdfe8abd3176aa79da88f683c25b8765ff45acb90004b170dc"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
   // searchTerm is always written, since the query declares it as String!.
   writer.name("searchTerm")
   StringAdapter.toJson(writer, customScalarAdapters, searchTerm)
   // filters is only written when Present, so Absent leaves the key out of the JSON entirely.
   // Present(null) writes an explicit null through the nullable adapter.
   if (filters is Optional.Present) {
   writer.name("filters")
   MultiTypeAdapter.ADAPTER_14.obj(false).nullable().present().toJson(writer, customScalarAdapters, Optional.Present<Any?>(filters.value))
   }
  }

  override fun adapter(): Adapter<TrackSearchPageVisitData> = TrackSearchPageVisitAdapter.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).selections(TrackSearchSelections.trackSearchPageVisitSelections).build()
}
