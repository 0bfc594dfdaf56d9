/*
 * Apollo adapter that reads and writes a UserProfile as JSON with an "email" string and a nested
 * "bookedItems" object. fromJson collects fields in any order, then builds the profile.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public object BookedItemsEmailAdapter : Adapter<UserProfile> {
  /**
   * Positions here are the indexes selectName returns: 0 is email and 1 is bookedItems.
   */
  public val RESPONSE_FIELD_NAMES: List<String> = listOf(
      "email",
      "bookedItems",
  )

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: UserProfile) {
    writer.name("email")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

    writer.name("bookedItems")
    BookingsAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.bookedItems)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserProfile {
    var _email: String? = null
    var _bookedItems: BookedItems3? = null
    // Any selectName result other than 0 or 1 ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_FIELD_NAMES)) {
        0 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _bookedItems = BookingsAdapter.obj(false).fromJson(reader,
            customScalarAdapters) as BookedItems3?
        else -> break
      }
    }
    // A missing email stays null, while a missing bookedItems makes missingField throw.
    return UserProfile(
      email = _email,
      bookedItems = _bookedItems ?: missingField(reader, "bookedItems")
    )
  }
}
