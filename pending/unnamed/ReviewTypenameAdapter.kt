/*
 * Converts a Review between Apollo JSON and Kotlin by handling its __typename directly and passing
 * every other field to ReviewAdapter. fromJson loops while the next name is __typename. On any
 * other result it rewinds, and ReviewAdapter parses the whole object. So __typename is only
 * captured if it comes before the other fields; otherwise missingField is reached.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object ReviewTypenameAdapter : Adapter<Review> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Review {
    var typename: String? = null

    while (true) {
      val index: Int = reader.selectName(RESPONSE_NAMES)
      if (index != 0) {
        reader.rewind()
        val reviewAttributes: ReviewAttributes = ReviewAdapter.fromJson(reader, customScalarAdapters)
        if (typename == null) {
          missingField(reader, "__typename")
        }

        return Review(reviewAttributes, typename)
      }

      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Review,
  ) {
    // Writes __typename first, which is the order fromJson needs in order to capture it.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ReviewAdapter.toJson(writer, customScalarAdapters, value.reviewAttributes)
  }
}
