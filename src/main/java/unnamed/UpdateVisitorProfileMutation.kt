/*
 * Describes the updateVisitorProfile mutation for Apollo: its fixed id and document text, how its
 * one input variable is serialized, the adapter that parses the response, and the root field built
 * from the mutation type.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class UpdateVisitorProfileMutation(
  val input: UpdateVisitorProfileInput,
) : Mutation<VisitorProfileUpdate> {
  override fun id(): String =
      "0376277db62cd4787a8e56c05fed451de9ea6c4c8db434393562e05edf6749c1"

  /**
   * The document takes input as a required UpdateVisitorProfileInput and selects only the error
   * field of the result.
   */
  override fun document(): String =
      "mutation updateVisitorProfile(\$input: UpdateVisitorProfileInput!) { updateVisitorProfile(input: \$input) { error } }"

  override fun name(): String = "updateVisitorProfile"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Only the input variable is written; withDefaultValues has no effect.
    writer.name("input")
    UpdateVisitorProfileInputAdapter.obj(false).toJson(writer,
        customScalarAdapters, input)
  }

  /**
   * Parses the response's data object into a VisitorProfileUpdate.
   */
  override fun adapter(): Adapter<VisitorProfileUpdate> {
    return UpdateVisitorProfileDataAdapter.obj(false)
  }

  /**
   * The root field is named "data", and its selections come from
   * SchemaDefinitions.mutationTypes.
   */
  override fun rootField(): CompiledField {
    // The root field has no alias, no conditions and no arguments.
    val type = MutationTypes.type
    return CompiledField.Builder(
        "data",
        type,
    ).alias(
        null,
    ).condition(
        emptyList(),
    ).arguments(
        emptyList(),
    ).selections(
        SchemaDefinitions.mutationTypes,
    ).build(
    )
  }
}
