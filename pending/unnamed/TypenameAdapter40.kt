package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object TypenameAdapter40 : Adapter<DefaultPhoto1> {
  public val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultPhoto1 {
    var typename: String? = null
    while (true) {
      // Only index 0 (__typename) is read; any other index ends the scan.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the fragment adapter can read the same object again
    reader.rewind()
    val attributes = DimensionsImageAdapter.fromJson(reader, customScalarAdapters)
    return DefaultPhoto1(
        __typename = typename ?: missingField(reader, "__typename"),
        imageSizeAttributes = attributes
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DefaultPhoto1,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment fields go into the same object right after __typename, which matches how r
    // reads them back from the rewound reader.
    DimensionsImageAdapter.toJson(writer, customScalarAdapters, value.imageSizeAttributes)
  }
}
