/*
 * Serializes ConversationData, which always carries __typename and may carry a BookingConversation
 * fragment. toJson writes __typename and then the fragment fields when they are present. fromJson
 * reads __typename first and uses it, with the adapters' variables, to decide whether the fragment
 * applies. If it does, fromJson rewinds the reader so ConversationAdapter can parse the same
 * object again.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

public object BookingConversationDataAdapter : Adapter<ConversationData> {
  @JvmField
  public val typeNames: List<String> = listOf(
    "__typename"
  )

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConversationData,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    val `_v$_onBookingConversation` = value.onBookingConversation
    // When onBookingConversation is null, no fragment fields are written.
    if (`_v$_onBookingConversation` != null) {
      ConversationAdapter.toJson(writer, customScalarAdapters, `_v$_onBookingConversation`)
    }
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConversationData {
    var __typename: String? = null
    var onBookingConversation: BookingConversation? = null
    while (true) {
      when (reader.selectName(typeNames)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename throws IllegalStateException, because the fragment check below needs
    // it.
    check(__typename != null) {
      "__typename was not found"
    }
    var _isBookingConversation =
        possibleTypes("BookingConversation").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
    if (_isBookingConversation) {
      // Rewinding lets the fragment adapter read the object's fields from the start, including
      // those already passed.
      reader.rewind()
      onBookingConversation = ConversationAdapter.fromJson(reader, customScalarAdapters)
    }
    return ConversationData(
        __typename = __typename,
        onBookingConversation = onBookingConversation,
    )
  }
}
