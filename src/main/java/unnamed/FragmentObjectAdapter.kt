/*
 * Converts ReviewData3 to and from JSON. fromJson reads __typename, then rewinds and lets
 * ReviewAdapter2 read the same object again for reviewAttributes, and toJson writes both into one
 * object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import unnamed.ReviewAdapter2 as ReviewAdapter

object FragmentObjectAdapter : Adapter<ReviewData3> {
  val RESPONSE_NAMES = listOf<kotlin.String>(
    "__typename",
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ReviewData3) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name is written first, so the output for reviewAttributes goes into the same object,
    // after __typename.
    ReviewAdapter.toJson(writer, customScalarAdapters, value.reviewAttributes)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewData3 {
    var _typename: kotlin.String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // rewind takes the reader back to the object's start, so ReviewAdapter sees every field,
    // including those the loop above skipped.
    reader.rewind()
    val reviewAttributes = ReviewAdapter.fromJson(reader, customScalarAdapters)

    // A missing __typename fails through missingField rather than yielding null.
    return ReviewData3(
      __typename = _typename ?: missingField(reader, "__typename"),
      reviewAttributes = reviewAttributes
    )
  }
}
