/*
 * Reads and writes the defaultPhoto and ticketDetails fields of DefaultPhotoTicket as Apollo JSON,
 * requiring defaultPhoto and allowing ticketDetails to be null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object DefaultPhotoTicketAdapter : Adapter<DefaultPhotoTicket> {
  /**
   * selectName returns an index into this list, so the order must match the when branches in
   * fromJson.
   */
  private val fieldNames = listOf("defaultPhoto", "ticketDetails")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultPhotoTicket {
    var defaultPhoto: DefaultPhotoFragment? = null
    var ticketDetails: TicketDetails5? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        // obj(true) buffers the object before handing it to the adapter.
        0 -> defaultPhoto = TypenameAwareAdapter2.obj(true).fromJson(reader, customScalarAdapters)
        1 -> ticketDetails = TicketDetailsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // missingField throws if defaultPhoto never appeared, while an absent ticketDetails stays
    // null.
    return DefaultPhotoTicket(
      defaultPhoto = defaultPhoto ?: missingField(reader, "defaultPhoto"),
      ticketDetails = ticketDetails
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DefaultPhotoTicket) {
    writer.name("defaultPhoto")
    TypenameAwareAdapter2.obj(true).toJson(writer, customScalarAdapters, value.defaultPhoto)
    // Both keys are always written, ticketDetails as JSON null when it is null.
    writer.name("ticketDetails")
    TicketDetailsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.ticketDetails)
  }
}
