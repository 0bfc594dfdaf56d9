/*
 * Converts between a product JSON object and ProductData2. Reading picks __typename and
 * featuredReviews by name, then lets ProductDetailsParser read the remaining attributes of the
 * same object; writing mirrors this in the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import kotlin.collections.listOf

public object ProductAdapter : Adapter<ProductData2> {
  /**
   * The list positions are the indexes selectName returns, matched by the when branches below: 0
   * for __typename, 1 for featuredReviews.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename", "featuredReviews")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductData2 {
    var __typename: String? = null
    var featuredReviews: FeaturedReviews? = null

    while (true) {
      // Any index other than 0 or 1 ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> featuredReviews = FeaturedReviewsAdapter.obj(false).nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // the product attributes are read from the same object, so start over
    reader.rewind()
    val pdpProductAttributes = ProductDetailsParser.fromJson(reader, customScalarAdapters)

    // A missing __typename is reported through missingField rather than becoming null, while
    // featuredReviews may stay null.
    return ProductData2(
      __typename = __typename ?: missingField(reader, "__typename"),
      featuredReviews = featuredReviews,
      pdpProductAttributes = pdpProductAttributes
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProductData2,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("featuredReviews")
    FeaturedReviewsAdapter.obj(false).nullable().toJson(writer,
        customScalarAdapters, value.featuredReviews)
    // The parser writes its fields into the same object under no name of its own, matching the
    // rewind on the reading side.
    ProductDetailsParser.toJson(writer,
        customScalarAdapters, value.pdpProductAttributes)
  }
}
