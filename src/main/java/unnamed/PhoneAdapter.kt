/*
 * Reads and writes ContactInformation3 as a JSON object with a single optional phone key. The
 * phone value goes through E164FormattedAdapter_NumberFormat, wrapped as a non-buffered object
 * adapter that also accepts null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PhoneAdapter : Adapter<ContactInformation3> {

  /**
   * selectName returns 0 for phone; fromJson matches on that index.
   */
  val responseNames = listOf(
      "phone",
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ContactInformation3) {
    writer.name("phone") 
    E164FormattedAdapter_NumberFormat.obj(false).nullable().toJson(writer,
        customScalarAdapters, value.phone)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactInformation3  {
    // Stays null when the key is absent or explicitly null, and no missing-field error is raised.
    var phone: PhoneNumber3? = null

    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> phone = E164FormattedAdapter_NumberFormat.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ContactInformation3(
        phone = phone
    )
  }
}
