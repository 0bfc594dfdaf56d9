/*
 * An Apollo adapter for Ticket. It reads __typename, then rewinds and reads the same JSON object
 * again through the ticket attribute fragment adapter, and combines both results. Writing reverses
 * this, putting __typename and the fragment's fields into one object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import kotlin.collections.listOf

public object TypenameAdapter24 : Adapter<Ticket> {
  @JvmField
  public val FIELD_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Ticket {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The first pass has consumed the object's fields, so rewinding lets the fragment adapter read
    // them again from the start.
    reader.rewind()
    val __typenameTicketAttributeFragment = TicketAttributeFragmentImpl_ResponseAdapter.fromJson(reader, customScalarAdapters)
    // This check comes after the fragment read, so a missing __typename is reported only after the
    // fragment has been parsed.
    if (__typename == null) missingField(reader, "__typename")
    return Ticket(
        __typename = __typename,
        bookingTicketResultAttributes = __typenameTicketAttributeFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Ticket,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields are written into the same JSON object, right after __typename.
    TicketAttributeFragmentImpl_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.bookingTicketResultAttributes)
  }
}
