/*
 * Reads and writes ProductReviewsData as GraphQL JSON through Apollo's Adapter interface, handing
 * each of the three response fields to its own nested object adapter. fromJson takes fields in
 * whatever order selectName reports them, and toJson always writes them in the order product,
 * reviews, then the awards field.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object ProductReviewsResponseAdapter : Adapter<ProductReviewsData> {
  /**
   * selectName returns indices in this list's order, so the when branches 0 to 2 depend on it;
   * reordering the list would make the wrong adapter read each field.
   */
  public val RESPONSE_FIELDS: List<String> = listOf("product", "reviews", "velvizoExperienceAwards")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductReviewsData {
    var product: Product12? = null
    var reviews: List<*>? = null
    var velvizoExperienceAwards: ExperienceAwards? = null
    while (true) {
      // Any index other than 0 to 2 ends the loop; a product or awards never seen then fails the read (missingField).
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> product =
            Product12Adapter.obj(false).fromJson(reader,
            customScalarAdapters)
        // Only reviews goes through nullable(), so it is the one field allowed to be absent or
        // JSON null, staying null in either case.
        1 -> reviews =
            ReviewAdapter.obj(false).list().nullable()
                .fromJson(reader, customScalarAdapters)
        2 -> velvizoExperienceAwards =
            ExperienceAwardsAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ProductReviewsData(
      product = product ?: missingField(reader, "product"),
      reviews = reviews,
      experienceAwards = velvizoExperienceAwards ?: missingField(reader, "velvizoExperienceAwards")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductReviewsData
  ) {
    writer.name("product")
    Product12Adapter.obj(false).toJson(writer,
        customScalarAdapters, value.product)
    writer.name("reviews")
    // reviews is held as List<*>, so it is cast to the element type the list adapter expects.
    ReviewAdapter.obj(false).list().nullable()
        .toJson(writer, customScalarAdapters, value.reviews as List<ReviewAttributes>?)
    writer.name("velvizoExperienceAwards")
    ExperienceAwardsAdapter.obj(false).toJson(writer, customScalarAdapters, value.experienceAwards)
  }
}
