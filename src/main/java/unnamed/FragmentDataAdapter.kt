/*
 * Converts CompanionAllowedActions to and from GraphQL JSON. The adapter handles __typename
 * itself, and BookingCapabilitiesAdapter reads and writes bookingAllowedActionsAttributes in the
 * same JSON object rather than in a nested one.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object FragmentDataAdapter : Adapter<CompanionAllowedActions> {
  private val RESPONSE_NAMES = listOf<String>("__typename")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CompanionAllowedActions,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    BookingCapabilitiesAdapter.toJson(writer, customScalarAdapters,
        value.bookingAllowedActionsAttributes)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CompanionAllowedActions {
    var typename: String? = null
    // Only __typename is selected. The loop ends on the first result other than index 0, so
    // typename stays null if the field never appeared.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    // This is read after the object is rewound, so the adapter starts from the object's start.
    val bookingAllowedActions = BookingCapabilitiesAdapter.fromJson(reader,
        customScalarAdapters)
    // A null typename makes missingField throw instead of building an object.
    return CompanionAllowedActions(
        __typename = typename ?: missingField(reader, "__typename"),
        bookingAllowedActionsAttributes = bookingAllowedActions
    )
  }
}
