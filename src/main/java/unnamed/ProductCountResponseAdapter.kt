/*
 * Converts the product count object to and from GraphQL JSON with Apollo's adapters. fromJson
 * reads the two named fields in whatever order they arrive and builds the result when the reader
 * reports a name outside the list. toJson writes the fields back in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import unnamed.Products as ProductCount

public object ProductCountResponseAdapter : Adapter<ProductCount> {
  public val responseFields: List<String> = listOf("totalProductCount", "roundedTotalProductCount")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductCount
      {
    // Both fields start as null, so a field absent from the JSON is detected: missingField throws
    // instead of building a partial object.
    var totalProductCount: Int? = null
    var roundedTotalProductCount: String? = null
    while(true) {
            // selectName gives the field's index in responseFields, 0 or 1. Any other value ends
            // the loop and builds the result.
            when (reader.selectName(responseFields)) {
        0 -> totalProductCount = IntAdapter.fromJson(reader,
            customScalarAdapters)
        1 -> roundedTotalProductCount = StringAdapter.fromJson(reader,
            customScalarAdapters)
        else -> {
          return ProductCount(
              totalProductCount = totalProductCount ?: missingField(reader,
                  "totalProductCount"),
              roundedTotalProductCount = roundedTotalProductCount ?: missingField(reader,
                  "roundedTotalProductCount")
          )
        }
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ProductCount) {
    writer.name("totalProductCount")
    // The count, IntAdapter and the next field's name go to MiscUtils.writeIntAndName, and
    // StringAdapter then writes the string value.
    MiscUtils.writeIntAndName(value.totalProductCount, IntAdapter, writer, customScalarAdapters,
        "roundedTotalProductCount")
    StringAdapter.toJson(writer, customScalarAdapters, value.roundedTotalProductCount)
  }
}
