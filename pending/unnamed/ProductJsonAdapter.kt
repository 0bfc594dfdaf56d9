/*
 * Converts a product to and from Apollo JSON. fromJson reads the named fields in any order into
 * locals, hands nested objects to their own adapters, then builds the product. toJson writes the
 * fields back in list order.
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

/** Reads and writes the fields of a [Product17]. */
object ProductJsonAdapter : Adapter<Product17> {
  val FIELD_NAMES = listOf("productCode", "title", "defaultPhoto", "reviewSummary",
      "pricingInfo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Product17
      {
    // Each field starts null so that an absent required key can be detected after the loop;
    // pricingInfo alone may stay null.
    var productCode: String? = null
    var title: Title? = null
    var defaultPhoto: Photo? = null
    var reviewSummary: ReviewSummary4? = null
    var pricingInfo: PricingInfo8? = null

    while(true) {
      // selectName gives the index of the current name in FIELD_NAMES, so the branch numbers
      // follow that list's order, and any other result ends the loop.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> productCode = StringAdapter.fromJson(reader, customScalarAdapters).orEmpty()
        1 -> title = TextAdapter17.obj(false).fromJson(reader, customScalarAdapters)
        2 -> defaultPhoto = SizesAdapter2.obj(false).fromJson(reader, customScalarAdapters)
        3 -> reviewSummary = ExactRatingCountAdapter.obj(false).fromJson(reader, customScalarAdapters)
        // Only pricingInfo is wrapped in nullable(), so a JSON null is accepted here and leaves
        // the field null.
        4 -> pricingInfo = FromPriceAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A required field still null here goes to missingField, which returns Nothing and so can only
    // throw, naming that field.
    return Product17(productCode = productCode ?: missingField(reader, "productCode"), title
        = title ?: missingField(reader, "title"), defaultPhoto = defaultPhoto ?:
        missingField(reader, "defaultPhoto"), reviewSummary = reviewSummary ?:
        missingField(reader, "reviewSummary"), pricingInfo = pricingInfo)
  }

  /**
   * Fields are written in the same order as FIELD_NAMES, reusing for each nested object the
   * adapter the reader uses.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      Product17) {
    writer.name("productCode")
    InlineHelpers.writeValueAndName(value.productCode, "value", writer, value.productCode, "title")
    TextAdapter17.obj(false).toJson(writer, customScalarAdapters, value.title)
    writer.name("defaultPhoto")
    SizesAdapter2.obj(false).toJson(writer, customScalarAdapters, value.defaultPhoto)
    writer.name("reviewSummary")
    ExactRatingCountAdapter.obj(false).toJson(writer, customScalarAdapters, value.reviewSummary)
    writer.name("pricingInfo")
    FromPriceAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.pricingInfo)
  }
}
