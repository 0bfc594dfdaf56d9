/*
 * Reads and writes PrimaryDestination5, a __typename plus destination data that PlaceAdapter reads
 * from the same JSON object. Writing puts __typename first and lets PlaceAdapter.toJson add its
 * fields. Reading uses PlaceAdapter.readPlace rather than a fromJson call.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import kotlin.collections.listOf

public object NamedNodeAdapter : Adapter<PrimaryDestination5> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PrimaryDestination5,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    PlaceAdapter.toJson(writer, customScalarAdapters, value.destinationAttributes)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PrimaryDestination5 {
    var _typename: String? = null
    // Only __typename is taken here, and the loop stops at any other name or at the end of the
    // object.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read again from the start of the object.
    reader.rewind()
    // readPlace starts from the rewound position, so the destination fields are read in full.
    val destinationAttributes = PlaceAdapter.readPlace(reader, customScalarAdapters)
    // A missing __typename makes missingField throw.
    return PrimaryDestination5(
      __typename = _typename ?: missingField(reader, "__typename"),
      destinationAttributes = destinationAttributes
    )
  }
}
