/*
 * Reads and writes PrimaryLocation4 as Apollo JSON, taking __typename and the location fragment
 * from the same JSON object; the fragment is handled by CityCountryAdapter2.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object TypenameWrapperAdapter11 : Adapter<PrimaryLocation4> {
  val responseNames = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrimaryLocation4 {
    var typename_ : String? = null
    while (true) {
      // Any index other than 0 ends the loop, so reading stops at the first name outside
      // responseNames or at the end of the object.
      when (reader.selectName(responseNames)) {
        0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment adapter reads the same object again from its start.
    reader.rewind()
    // An absent __typename is reported through missingField; the fragment is always read.
    return PrimaryLocation4(
      __typename = typename_ ?: missingField(reader, "__typename"),
      productLocationFragment = CityCountryAdapter2.fromJson(reader, customScalarAdapters)
    )
  }

  /**
   * Writes __typename, then has the fragment adapter write its fields next to it; this adapter
   * opens and closes no object of its own.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrimaryLocation4) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    CityCountryAdapter2.run {
      toJson(writer, customScalarAdapters, value.productLocationFragment)
    }
  }
}
