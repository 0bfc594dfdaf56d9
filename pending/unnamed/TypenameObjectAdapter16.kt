package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameObjectAdapter16 : Adapter<TourOption.Typename> {
  val RESPONSE_NAMES = listOf(
      "__typename"
  )


  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TourOption.Typename) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // Touches the product adapter's names before it writes the remaining fields.
    TourProductAdapter.responseNames
    TourProductAdapter.toJson(writer, customScalarAdapters, value.tourOption)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TourOption.Typename {
    var typename : String? = null
    loop@ while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // The object is rewound after the typename loop, so the product fields are read from its start.
    reader.rewind()
    val tourOption = TourProductAdapter.fromJson(reader, customScalarAdapters)
    
    // A missing __typename goes to reader.missingField instead of producing a null typename.
    return TourOption.Typename(
      typename = typename ?: missingField(reader, "__typename"),
      tourOption = tourOption
    )
  }
}
