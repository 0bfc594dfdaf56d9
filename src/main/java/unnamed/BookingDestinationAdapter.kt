/*
 * Reads and writes Associations for Apollo. Reading makes two passes over one JSON object. The
 * first pass picks out __typename by name. The reader is then rewound, so
 * ExploreScreenAttributesAdapter reads the same object again for the associated attributes.
 * Writing emits __typename and then lets that adapter write its own fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object BookingDestinationAdapter : Adapter<Associations> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Associations {
    var `__typename`: String? = null
    while (true) {
      // Index 0 stores __typename, and any other result from selectName ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The attributes adapter needs the object from its start, since the first pass has already
    // read past its fields.
    reader.rewind()
    val _associatedAttributes = ExploreScreenAttributesAdapter.fromJson(reader, customScalarAdapters)
    // If __typename never appeared, missingField throws instead of building the result.
    return Associations(
      `__typename` ?: missingField(reader, "__typename"),
      _associatedAttributes
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Associations,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    ExploreScreenAttributesAdapter.toJson(writer, customScalarAdapters, value.associatedAttributes)
  }
}
