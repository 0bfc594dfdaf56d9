/*
 * Describes the GraphQL query travelCompanionInvitation, which takes one required input and
 * returns a Data holding an optional invitation. The client gets the query text from document, its
 * identifier from id and the root selections from rootField. It writes the variable through
 * serializeVariables and parses responses through the adapter. Two queries are equal and hash
 * alike exactly when their inputs are equal.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import kotlin.collections.emptyList

public class TravelCompanionInvitationQuery(
  public val `input`: TravelCompanionInvitationInput,
) : Query<TravelCompanionInvitationQuery.Data> {
  public override fun adapter(): Adapter<TravelCompanionInvitationQuery.Data> = TravelCompanionInvitationAdapter.obj(false)

  /**
   * The text selects the status and summary fields and includes the three photo-related fragments
   * it spreads.
   */
  public override fun document(): String = "query travelCompanionInvitation(\$input: TravelCompanionInvitationInput!) { travelCompanionInvitation(input: \$input) { status summary { bookerFirstName departureDate calendarDaysUntilDeparture product { productCode title { text } defaultPhoto { __typename ...PhotoAttributes } } } } }  fragment ImageSizeAttributes on ImageSize { width height url }  fragment MediaIdentifierAttributes on MediaIdentifier { mediaRef mediaIdentifierType }  fragment PhotoAttributes on Photo { mediaSource sizes { __typename ...ImageSizeAttributes } mediaIdentifier { __typename ...MediaIdentifierAttributes } }"

  public override fun rootField(): CompiledField {
    val queryType = CustomQuery
    val conditions = emptyList<CompiledCondition>()
    // The root field is named data, has type CustomQuery and takes its selections from
    // TripFieldSelections.__root.
    return CompiledField.Builder("data", queryType).selections(TripFieldSelections.__root).build()
  }

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // The input object is written under the name input, matching $input in the document.
    GraphqlAdapters.ADAPTER_1.obj(false).toJson(writer, customScalarAdapters,
        input)
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as TravelCompanionInvitationQuery

    if (input != other.input) return false

    return true
  }

  /**
   * The hash uses input alone, consistent with equals.
   */
  public override fun hashCode(): Int = input.hashCode()

  public override fun id(): String = "abdf77de40c080599aec64d2d24b6c9ebd05bb3fcba3735b68a29153c859a933"

  /**
   * The name matches the operation name in the document text.
   */
  public override fun name(): String = "travelCompanionInvitation"

  public override fun toString(): String =
      "TravelCompanionInvitationQuery(input=${input})"

  /**
   * travelCompanionInvitation may be null in the response.
   */
  public data class Data(val travelCompanionInvitation: TravelCompanionInvitation?) : Query.Data
}
