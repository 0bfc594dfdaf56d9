/*
 * Describes the selection of a single Boolean field, payNow, with no alias and no conditions. Its
 * managedByPartnerItineraryId argument takes the itineraryId variable.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.Optional

internal object PayNowFields {
  val fields: List<CompiledField> = listOf(CompiledField.Builder(
      name = "payNow",
      type = GraphQLBoolean.type,
  ).alias(
      null,
  ).condition(
      emptyList<CompiledCondition>(),
  ).arguments(
      listOf(CompiledArgument.Builder(MutationSchema3.managedByPartnerItineraryId).value(CompiledVariable("itineraryId")).build()),
  ).build(
  ))
}
