/*
 * Converts a Product16 to and from Apollo JSON, where three fields sit beside the base product
 * attributes in one flat object. fromJson picks out __typename, productFeatures and
 * isNonRefundable by name, then rewinds so ProductAdapter3 reads the shared attributes from the
 * same object. toJson writes the three fields and then each base attribute inline. RESPONSE_NAMES,
 * set in init, fixes the ordinals the read loop switches on.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import unnamed.TypenameAdapter12 as TypenamedResponseAdapter

object BookingItemAdapter : Adapter<Product16> {
  /**
   * The order matters: index 0 is __typename, 1 is productFeatures and 2 is isNonRefundable,
   * matching the ordinals tested in fromJson.
   */
  val RESPONSE_NAMES: List<String>

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Product16 {
    var typename: String? = null
    var productFeatures: List<ProductFeature4>? = null
    var isNonRefundable: Boolean? = null

    // Each pass reads one listed field, and any ordinal other than 0, 1 or 2 ends the loop; a
    // repeated field overwrites its earlier value.
    while (true) {
      val ordinal = reader.selectName(RESPONSE_NAMES)
      if (ordinal != 0) {
        if (ordinal != 1) {
          if (ordinal != 2) {
            // Rewinding returns the reader to the start of the object, so ProductAdapter3 can read
            // the base attributes from fields this loop has already passed.
            reader.rewind()
            // The product attributes are read from the same object
            val baseProductAttributes = ProductAdapter3.fromJson(reader, customScalarAdapters)
            // Only __typename and isNonRefundable are required; a productFeatures value that is
            // absent stays null.
            if (typename == null) {
              missingField(reader, "__typename")
            }

            if (isNonRefundable == null) {
              missingField(reader, "isNonRefundable")
            }

            return Product16(typename!!, productFeatures, isNonRefundable!!, baseProductAttributes)
          }

          isNonRefundable = BooleanAdapter.fromJson(
            reader,
            customScalarAdapters,
          ) as Boolean?
          continue
        }

        // A JSON null gives null through nullable(), while an array of two objects gives a
        // two-element list of ProductFeature4.
        productFeatures = TypenamedResponseAdapter.obj(true).list().nullable()
          .fromJson(reader, customScalarAdapters) as List<ProductFeature4>?
        continue
      }

      typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Product16) {
    val value = value as Product16
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("productFeatures")
    TypenamedResponseAdapter.obj(true).list().nullable()
      .toJson(writer, customScalarAdapters, value.productFeatures)
    writer.name("isNonRefundable")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isNonRefundable)

    // The base attributes go into the same object rather than a nested one, mirroring the
    // rewind-and-reread in fromJson.
    val baseProductAttributes = value.baseProductAttributesWithoutUserData
    val fieldNames = ProductAdapter3.FIELD_NAMES
    writer.name("productCode")
    StringAdapter.toJson(writer, customScalarAdapters, baseProductAttributes.productCode)
    writer.name("pricingInfo")
    IdentifiedNodeAdapter.obj(true).nullable()
      .toJson(writer, customScalarAdapters, baseProductAttributes.pricingInfo)
    writer.name("defaultPhoto")
    DataFragmentAdapter.obj(true)
      .toJson(writer, customScalarAdapters, baseProductAttributes.defaultPhoto)
    writer.name("title")
    TextValueAdapter2.obj(false)
      .toJson(writer, customScalarAdapters, baseProductAttributes.title)
    writer.name("primaryLocation")
    TypenameJdAdapter.obj(true).nullable()
      .toJson(writer, customScalarAdapters, baseProductAttributes.primaryLocation)
    writer.name("likelyToSellOut")
    // The likelyToSellOut value, BooleanAdapter, the writer and the next key "cancellationPolicy"
    // are passed to setupStream; the cancellation policy write below has no writer.name call of
    // its own.
    StaticHelpers.setupStream(
      baseProductAttributes.likelyToSellOut as Any?,
      BooleanAdapter,
      writer,
      customScalarAdapters,
      "cancellationPolicy"
    )
    ProductCancellationPolicyAdapter.obj(false)
      .toJson(writer, customScalarAdapters, baseProductAttributes.cancellationPolicy)
    writer.name("itinerary")
    TypenameRecordAdapter.obj(true)
      .toJson(writer, customScalarAdapters, baseProductAttributes.itinerary)
  }

  /**
   * Runs on first use of the object, before fromJson can select any name.
   */
  init {
    RESPONSE_NAMES = listOf(
      "__typename",
      "productFeatures",
      "isNonRefundable"
    )
  }
}
