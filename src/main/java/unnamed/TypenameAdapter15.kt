package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
// reviewSummary { __typename ...ReviewSummaryAttributes }
import unnamed.ReviewSummary as TypenameWrapper

object TypenameAdapter15 : Adapter<TypenameWrapper> {
  val FIELD_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TypenameWrapper {
    var typename: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinds to the start of the object so ReviewSummaryAttributesAdapter reads the same fields again after
    // __typename was taken.
    reader.rewind()
    val reviewSummary = ReviewSummaryAttributesAdapter.fromJson(reader, customScalarAdapters)
    // This check comes after the second read, so it runs only once ReviewSummaryAttributesAdapter has
    // consumed the object.
    if (typename == null) {
      missingField(reader, "__typename")
    }
    return TypenameWrapper(
        __typename = typename,
        reviewSummaryAttributes = reviewSummary
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TypenameWrapper,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
    // No field name is written first, so the review summary fields share the object with
    // __typename.
    ReviewSummaryAttributesAdapter.toJson(writer, customScalarAdapters, value.reviewSummaryAttributes)
  }
}
