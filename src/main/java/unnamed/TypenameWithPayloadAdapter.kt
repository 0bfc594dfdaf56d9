/*
 * Converts PointsOfInterest4 to and from JSON. fromJson reads __typename, then
 * PointsOfInterestAdapter parses the same object into the fragment field. toJson writes __typename
 * followed by that adapter's fields into an object that is already open.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TypenameWithPayloadAdapter : Adapter<PointsOfInterest4> {

  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PointsOfInterest4 {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
          typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Returns the reader to the object's start so PointsOfInterestAdapter sees all of its fields
    // again.
    reader.rewind()
    val productPointsOfInterestFragment =
        PointsOfInterestAdapter.fromJson(reader, customScalarAdapters)

    return PointsOfInterest4(
      __typename = typename ?: missingField(reader, "__typename"),
      productPointsOfInterestFragment = productPointsOfInterestFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PointsOfInterest4
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    PointsOfInterestAdapter.toJson(writer, customScalarAdapters,
        value.productPointsOfInterestFragment)
  }
}
