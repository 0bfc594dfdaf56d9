/*
 * Describes a GraphQL mutation with no variables to Apollo. It supplies the operation id, name and
 * document text, the adapter that parses the response, and the compiled root field built from
 * RecogniseVisitorSelections.root.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

public class RecogniseVisitorQuery() : Mutation<RecogniseVisitorData> {
  override fun id(): String = "822b6fac347bad24da6d093203095fbfb9b33351d3417d9351dc74b7a9fc9f70"

  override fun name(): String = "recogniseVisitor"

  override fun document(): String = "mutation recogniseVisitor { recogniseVisitor }"

  override fun adapter(): Adapter<RecogniseVisitorData> = RecogniseVisitorDataAdapter.obj(false)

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
      RecogniseVisitorSelections.root,
    ).build(
    )

  /**
   * The mutation takes no arguments, so nothing is written whatever withDefaultValues is.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: kotlin.Boolean) {
  }

  /**
   * Instances carry no state, so any two are equal, and hashCode uses only the class to stay
   * consistent with that.
   */
  public override fun equals(other: Any?): kotlin.Boolean = other != null && other::class == this::class

  public override fun hashCode(): kotlin.Int = this::class.hashCode()
}
