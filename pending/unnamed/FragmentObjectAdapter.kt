package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object FragmentObjectAdapter : Adapter<GetTourReviews_ResponseResult.Review> {
  val RESPONSE_NAMES = listOf<kotlin.String>(
    "__typename",
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetTourReviews_ResponseResult.Review) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Fragment fields go into the same JSON object right after __typename, not into a nested
    // object.
    ReviewAdapter.toJson(writer, customScalarAdapters, value.reviewAttributes)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTourReviews_ResponseResult.Review {
    var _typename: kotlin.String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Rewinding returns to the object start, so ReviewAdapter reads the same fields again.
    reader.rewind()
    val reviewAttributes = ReviewAdapter.fromJson(reader, customScalarAdapters)

    return GetTourReviews_ResponseResult.Review(
      __typename = _typename ?: missingField(reader, "__typename"),
      reviewAttributes = reviewAttributes
    )
  }
}
