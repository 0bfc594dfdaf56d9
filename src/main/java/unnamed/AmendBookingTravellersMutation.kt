/*
 * Describes the AmendBookingTravellers GraphQL mutation to Apollo. It writes the input object as
 * the single variable and reads the response through AmendBookingTravellersAdapter2, and the root
 * field selects the amendBooking fields. Equality and hashing depend only on the input, so two
 * mutations with equal inputs are interchangeable as keys.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import kotlin.collections.emptyList

class AmendBookingTravellersMutation(
  val input: AmendBookingTravellersInput,
) : Mutation<AmendBookingTravellersData> {
  override fun adapter(): Adapter<AmendBookingTravellersData> =
      AmendBookingTravellersAdapter2.obj(false)

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    // The name "input" has to match the $input variable in document(), and it must be written
    // before the value that follows it.
    writer.name("input")
    GraphqlAdapters.ADAPTER_2.obj(false).toJson(writer, customScalarAdapters, input)
  }

  override fun document(): String =
      "mutation AmendBookingTravellers(\$input: AmendBookingTravellersInput!) { amendBookingTravellers(input: \$input) { error { errorType } } }"

  override fun name(): String = "AmendBookingTravellers"

  /**
   * Apollo uses this fixed operation identifier alongside the document text, so the two need to
   * change together.
   */
  override fun id(): String = "688b64aff46133e0cdcfe4d7ae236df61aee075eb7dc6e94288842d7959f0b26"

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
      AmendBookingSchema.amendBookingFields
  ).build(
  )

  override fun toString(): String = "AmendBookingTravellersMutation(input=$input)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AmendBookingTravellersMutation) return false
    if (input != other.input) return false
    return true
  }

  override fun hashCode(): Int = input.hashCode()
}
