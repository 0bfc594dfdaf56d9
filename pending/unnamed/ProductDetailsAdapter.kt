/*
 * Builds an ExploreProductFragmentImpl from a JSON object that the reader is already positioned
 * inside, since fromJson calls neither beginObject nor endObject. fromJson keeps one nullable
 * local per field. Each loop pass matches the next name against fieldNames and hands the value to
 * that field's adapter. When the loop ends, all eight locals go to the constructor.
 */
package unnamed

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.OptionalAdapter

object ExploreProductFragmentImpl_ResponseAdapter : ValueCodec {
  /**
   * The position of each name is its branch number in fromJson's when, so reordering or inserting
   * names changes which adapter reads which value.
   */
  val fieldNames = listOf("productCode", "pricingInfo", "defaultPhoto", "title", "reviewSummary", "primaryLocation", "likelyToSellOut", "cancellationPolicy")
  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExploreProductFragmentImpl {
    var productCode: String? = null
    var pricingInfo: ExploreProductFragmentImpl.PricingInfo? = null
    var defaultPhoto: ExploreProductFragmentImpl.DefaultPhoto? = null
    var title: ExploreProductFragmentImpl.Title? = null
    var reviewSummary: ExploreProductFragmentImpl.ReviewSummary? = null
    var primaryLocation: ExploreProductFragmentImpl.PrimaryLocation? = null
    var likelyToSellOut: Boolean? = null
    var cancellationPolicy: ExploreProductFragmentImpl.CancellationPolicy? = null
    // Names may arrive in any order. A name seen twice overwrites the earlier value. Any index
    // outside 0..7 from selectName ends the loop.
    loop@while(true) {
      when (reader.selectName(fieldNames)) {
        0 -> productCode = StringAdapter.fromJson(reader, customScalarAdapters)
        // Only pricingInfo and primaryLocation wrap their NonNullableAdapter in an
        // OptionalAdapter.
        1 -> pricingInfo = OptionalAdapter<ExploreProductFragmentImpl.PricingInfo?>(NonNullableAdapter(PricingInfoAdapter, true)).fromJson(reader, customScalarAdapters)
        2 -> defaultPhoto = NonNullableAdapter<ExploreProductFragmentImpl.DefaultPhoto>(DefaultPhotoAdapter, true).fromJson(reader, customScalarAdapters)
        3 -> title = NonNullableAdapter<ExploreProductFragmentImpl.Title>(TitleAdapter, false).fromJson(reader, customScalarAdapters)
        4 -> reviewSummary = NonNullableAdapter<ExploreProductFragmentImpl.ReviewSummary>(CancellationPolicyImpl_ResponseAdapter.ReviewSummary, true).fromJson(reader, customScalarAdapters)
        5 -> primaryLocation = OptionalAdapter<ExploreProductFragmentImpl.PrimaryLocation?>(NonNullableAdapter(PrimaryLocationAdapter, true)).fromJson(reader, customScalarAdapters)
        6 -> likelyToSellOut = BooleanAdapter.fromJson(reader, customScalarAdapters)
        7 -> cancellationPolicy = NonNullableAdapter<ExploreProductFragmentImpl.CancellationPolicy>(CancellationPolicyAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Any field absent from the JSON is still null here, because nothing checks for presence
    // before construction.
    return ExploreProductFragmentImpl(
      productCode = productCode,
      pricingInfo = pricingInfo,
      defaultPhoto = defaultPhoto,
      title = title,
      reviewSummary = reviewSummary,
      primaryLocation = primaryLocation,
      likelyToSellOut = likelyToSellOut,
      cancellationPolicy = cancellationPolicy
    )
  }
}
