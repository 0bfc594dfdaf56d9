/*
 * Converts the invitation URL query's data to and from JSON. Its single field, booking, is
 * nullable and is read and written through BookingFieldsAdapter wrapped by obj(true) and
 * nullable(). fromJson keeps reading while selectName returns 0 and stops on any other value. A
 * response without booking therefore yields data whose booking is null rather than an error.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/** The GetTravelCompanionInvitationURL query's data, read and written by this adapter. */
typealias InvitationUrlDto = GetTravelCompanionInvitationUrlQuery.Data

public object BookingObjectAdapter : Adapter<InvitationUrlDto> {
  @JvmField
  public val RESPONSE_FIELDS: List<String> = listOf("booking")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvitationUrlDto {
    var bookingField: Booking6? = null

    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
      0 ->
        bookingField = BookingFieldsAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
      else -> break
      }
    }
    val booking = bookingField
    return InvitationUrlDto(
      booking = booking,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InvitationUrlDto,
  ) {
    writer.name("booking")
    BookingFieldsAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.booking)
  }
}
