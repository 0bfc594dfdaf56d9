/*
 * Describes the payNow GraphQL mutation, which takes one required ID variable. document() holds
 * the query text, rootField() holds the matching compiled selections, and adapter() reads the
 * response into PayNowMutationData.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

public data class PayNowMutation(
  public val itineraryId: String,
) : GraphQlOperation<PayNowMutationData> {
  override fun adapter(): Adapter<PayNowMutationData> = PayNowAdapter.obj(false)

  override fun document(): String =
      "mutation payNow(\$itineraryId: ID!) { payNow(itineraryId: \$itineraryId) }"

  override fun rootField(): CompiledField = CompiledField.Builder(
      "data",
      MutationSchema2.mutationType,
  ).alias(
      null,
  ).condition(
      emptyList(),
  ).arguments(
      emptyList(),
  ).selections(
      PayNowFields.fields
  ).build(
  )

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    manualMode: Boolean,
  ) {
    // Writes the variable as a name followed by its value. This is the mutation's only variable.
    writer.name("itineraryId")
    writer.value(itineraryId)
  }

  /**
   * Fixed operation identifier returned as-is.
   */
  override fun id(): String = "1d8947f31903e073bad54520244cc3519ca69cd5cd49977282a7af8f2dbebd52"

  override fun name(): String = "payNow"

}
