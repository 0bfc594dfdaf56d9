/*
 * Reads and writes ProductLinkFilterAttributes as a JSON object with the fields destination, key,
 * name and values. Reading loops over field names and fills a local variable for each index in
 * RESPONSE_NAMES; the first name outside that list ends the loop. After the loop, key, name and
 * values must be present, while destination may stay null. Writing emits all four fields in a
 * fixed order and hands nested objects to their adapters.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_VARIABLE")
object ValueEntryAdapter : Adapter<ProductLinkFilterAttributes> {
  val RESPONSE_NAMES = listOf("destination", "key", "name", "values")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductLinkFilterAttributes {
    var destination: Destination7? = null
    var key: FilterKey? = null
    var name: String? = null
    var values: List<ProductLinkFilterValue>? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> destination = DestinationAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // A JSON null fails at the non-null assertion. Any text that matches no FilterKey rawValue
        // becomes UNKNOWN__ instead of failing.
        1 -> key = reader.nextString()!!.let { rawValue -> FilterKey.entries.find { it.rawValue == rawValue} ?: FilterKey.UNKNOWN__}
        2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> values = ProductLinkOptionFilterAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // These checks run after the loop because fields may arrive in any order. Destination has no
    // check because it is nullable.
    if (key == null) {
      missingField(reader, "key")
    }
    if (name == null) {
      missingField(reader, "name")
    }
    if (values == null) {
      missingField(reader, "values")
    }
    return ProductLinkFilterAttributes(
        destination = destination,
        key = key,
        name = name,
        values = values
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductLinkFilterAttributes) {
    writer.name("destination")
    DestinationAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.destination)
    writer.name("key")
    // Writes the enum's own rawValue, so a key read as UNKNOWN__ is written back as UNKNOWN__'s
    // rawValue, not the text that was read.
    writer.value(value.key.rawValue)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("values")
    ProductLinkOptionFilterAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.values)
  }
}
