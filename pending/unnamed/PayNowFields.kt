package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Optional

internal object PayNowFields {
  /**
   * A leaf selection with no children, whose single argument is bound from the itineraryId
   * variable.
   */
  val fields: List<CompiledField> = listOf(CompiledField(
      name = "payNow",
      type = TypeConstants.type,
      condition = null,
      arguments = emptyList<ArgumentValue>(),
      argumentDefinitions = listOf(ArgumentDefinition(name = MutationSchema3.managedByPartnerItineraryId,
          value = Optional.Present(MiscUtils2.createVariable(MutationSchema3.managedByPartnerItineraryId, "definition", "itineraryId")))),
      children = emptyList<CompiledField>()))
}
