/*
 * Describes the postMessageByTraveller GraphQL mutation for Apollo. It supplies an operation id,
 * the document text and the name, and writes its single input variable. It also names the adapter
 * that parses the response and builds the compiled root field of the selection.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import android.widget.SimpleAdapter

data class PostMessageByTravellerMutation(
  val input: PostMessageByTravellerInput,
) : Mutation<PostMessageByTravellerData> {
  /**
   * A fixed identifier paired with the document text below, so the two must be kept in step.
   */
  override fun id(): String =
      "0092a0b9c1374b2f543ebcf392795e1710f53fb11c2cf0a714d8da94dca08484"

  override fun document(): String =
      "mutation postMessageByTraveller(\$input: PostMessageByTravellerInput!) { postMessageByTraveller(input: \$input) { messageReference } }"

  override fun name(): String =
      "postMessageByTraveller"

  /**
   * The variable is written under the name "input" so that it binds to $input in the document, and
   * its fields are written by the input type's adapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withUnknownFields: Boolean) {
    writer.name("input")
    PostMessageByTravellerInputAdapter.toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): com.apollographql.apollo.api.Adapter<PostMessageByTravellerData> =
      PostMessageByTravellerAdapter.obj(false)

  /**
   * The root field is named "data" and has the mutation type; its child fields come from the
   * selections object, with no alias, conditions or arguments.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        "data",
        MutationSchema2.mutationType,
      ).alias(
        null,
      ).condition(
        emptyList(),
      ).arguments(
        emptyList(),
      ).selections(
        PostMessageByTravellerMutationSelections.root
      ).build(
      )
}
