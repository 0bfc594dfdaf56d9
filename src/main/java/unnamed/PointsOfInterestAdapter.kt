/*
 * Reads and writes the points-of-interest union in Apollo's JSON form. fromJson first reads
 * __typename. Then, for each possible type that matches, it rewinds and parses the whole object
 * again with that type's adapter, so passBy, stop, both or neither may be filled. toJson writes
 * __typename and then lets each non-null branch write its own fields into the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object PointsOfInterestAdapter : Adapter<PointsOfInterestAttributes> {
  /**
   * Name list for selectName: index 0 means __typename, and any other name ends the scan.
   */
  val typenameField: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PointsOfInterestAttributes {
    var __typename: String? = null
    var onProductPointsOfInterestPassBy: ProductPointsOfInterestPassBy? = null
    var onStop: ProductPointsOfInterestStop? = null
    // The scan stops at the first name that is not __typename. If another field comes before
    // __typename, it is never read and the check below fails.
    while (true) {
      when (reader.selectName(typenameField)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    val type0 = __typename
    // check throws IllegalStateException with this message when no __typename was read.
    check(type0 != null) {
      "__typename was not found"
    }
    if (possibleTypes("ProductPointsOfInterestPassBy").evaluate(customScalarAdapters.falseVariables,
        __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // Goes back to the start of the object, so the branch adapter sees every field, __typename
      // included.
      reader.rewind()
      onProductPointsOfInterestPassBy = PointsOfInterestPassByAdapter.fromJson(reader,
          customScalarAdapters)
    }
    // This check runs independently of the pass-by check, so a typename that matches both fills
    // both fields.
    if (possibleTypes("ProductPointsOfInterestStop").evaluate(customScalarAdapters.falseVariables,
        __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onStop = ExploreHeaderAdapter.fromJson(reader, customScalarAdapters)
    }
    return PointsOfInterestAttributes(__typename = type0,
        passBy = onProductPointsOfInterestPassBy, stop = onStop)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PointsOfInterestAttributes,
  ) {
    // Writes names and values only, so the caller must already have opened the enclosing object.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    value.passBy?.let {
      PointsOfInterestPassByAdapter.toJson(writer, customScalarAdapters, it)
    }
    value.stop?.let {
      ExploreHeaderAdapter.toJson(writer, customScalarAdapters, it)
    }
  }
}
