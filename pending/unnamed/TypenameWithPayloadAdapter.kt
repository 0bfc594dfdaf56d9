package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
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
      // Any name other than __typename ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
          typename = jsonStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding lets the fragment adapter read the same object from its start, including fields
    // the loop skipped.
    reader.rewind()
    val productPointsOfInterestFragment =
        ProductPointsOfInterestFragmentAdapter.fromJson(reader, customScalarAdapters)

    // typename is not checked, so a response without __typename produces a null typename.
    return PointsOfInterest4(
      __typename = typename,
      productPointsOfInterestFragment = productPointsOfInterestFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PointsOfInterest4
  ) {
    writer.name("__typename")
    jsonStringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    ProductPointsOfInterestFragmentAdapter.toJson(writer, customScalarAdapters,
        value.productPointsOfInterestFragment)
  }
}
