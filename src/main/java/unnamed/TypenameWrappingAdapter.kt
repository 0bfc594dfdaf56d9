/*
 * Apollo adapter that reads a ReviewSummary3 in two passes over the same JSON object: first only a
 * leading __typename, then, after rewinding, the review summary attributes. Writing emits
 * __typename followed by the attribute fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

@Suppress("ClassName")
object TypenameWrappingAdapter : Adapter<ReviewSummary3> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewSummary3 {
    var typename: String? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      val parsedTypename = StringAdapter.fromJson(reader, customScalarAdapters)
      typename = parsedTypename
    }
    // Rewinding returns the reader to the start of the object, so the attributes adapter can also
    // read the fields the first loop stepped past.
    reader.rewind()
    val reviewSummaryAttributes = ReviewSummaryAttributesAdapter.fromJson(reader, customScalarAdapters)
    if (typename != null) {
      return ReviewSummary3(typename, reviewSummaryAttributes)
    } else {
      missingField(reader, "__typename")
      throw NullPointerException()
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewSummary3) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ReviewSummaryAttributesAdapter.toJson(writer, customScalarAdapters, value.reviewSummaryAttributes)
  }
}
