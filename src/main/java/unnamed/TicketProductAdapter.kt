/*
 * Converts Product14 to and from a JSON object with title, defaultPhoto and ticketDetails keys.
 * fromJson reads each key into a local through selectName. It then requires title and defaultPhoto
 * and calls missingField if either never arrived, while ticketDetails may be absent or null.
 * toJson always writes all three names in the same order, each through the adapter used to read
 * it, so reading and writing stay symmetric.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import unnamed.TypeFieldAdapter2 as TicketDetailsAdapter
// The travel companion's product { title { text } defaultPhoto { __typename ...PhotoAttributes }
// ticketDetails { type } } (Product14): its title and photo adapters.
import unnamed.ProductTitle as TicketTitle
import unnamed.TextFieldAdapter as TicketTitleAdapter
import unnamed.ProductPhotoAdapter as DefaultPhotoAdapter

public object TicketProductAdapter : Adapter<Product14> {
  public val responseNames: List<String> = listOf(
    "title",
    "defaultPhoto",
    "ticketDetails"
  )

  public override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Product14 {
    var _title: TicketTitle? = null
    var _defaultPhoto: ProductPhoto? = null
    var _ticketDetails: TicketDetails3? = null
    while(true) {
      when(jsonReader.selectName(responseNames)) {
        0 -> _title = TicketTitleAdapter.obj(false).fromJson(jsonReader, customScalarAdapters)
        1 -> _defaultPhoto =
            DefaultPhotoAdapter.obj(true).fromJson(jsonReader, customScalarAdapters)
        2 -> _ticketDetails =
            TicketDetailsAdapter.obj(false).nullable().fromJson(jsonReader, customScalarAdapters)
        else -> break
      }
    }
    // A missing title or defaultPhoto stops parsing with an error instead of building a partial
    // Product14.
    return Product14(
      title = _title ?: missingField(jsonReader, "title"),
      defaultPhoto = _defaultPhoto ?: missingField(jsonReader, "defaultPhoto"),
      ticketDetails = _ticketDetails
    )
  }

  public override fun toJson(
    jsonWriter: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Product14,
  ) {
    jsonWriter.name("title")
    TicketTitleAdapter.obj(false).toJson(jsonWriter, customScalarAdapters, value.title)
    jsonWriter.name("defaultPhoto")
    DefaultPhotoAdapter.obj(true).toJson(jsonWriter, customScalarAdapters,
        value.defaultPhoto)
    jsonWriter.name("ticketDetails")
    TicketDetailsAdapter.obj(false).nullable().toJson(jsonWriter, customScalarAdapters,
        value.ticketDetails)
  }
}
