package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads and writes ProductFragment as a JSON object, with one field per RESPONSE_NAMES entry.
 */
public abstract class ProductDetailsAdapter4 : Adapter<ProductFragment> {
  /**
   * primaryTag, pricingInfo and primaryLocation may be absent or null. Every other field must have
   * been read, or reading fails.
   */
  override fun fromJson(jsReader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductFragment {
    var productCode: String? = null
    var primaryTag: IdHolder? = null
    var pricingInfo: PricingInfo7? = null
    var defaultPhoto: DefaultPhoto5? = null
    var title: TitleHolder? = null
    var reviewSummary: ReviewSummary5? = null
    var primaryLocation: PrimaryLocation5? = null
    var likelyToSellOut: Boolean? = null
    var cancellationPolicy: CancellationPolicy8? = null
    var itinerary: ItineraryHolder? = null
    var supplierPhotos: SupplierPhotoHolder? = null
    while(true) {
      // selectName returns the position in RESPONSE_NAMES, so the branch numbers must follow that
      // list's order. Any other result ends the loop.
      when(jsReader.selectName(RESPONSE_NAMES)) {
        // A null value becomes an empty string, so productCode fails below only when the key never
        // appears.
        0 -> productCode = CommonAdapters.STRING.readFromResponse(jsReader, customScalarAdapters) ?: ""
        1 -> primaryTag = CommonAdapters.NullableAdapter(CommonAdapters.ListAdapter(IdAdapter, shouldLegacyCoerceToNull = false)).readFromResponse(jsReader, customScalarAdapters)
        2 -> pricingInfo = CommonAdapters.NullableAdapter(CommonAdapters.ListAdapter(PricingInfoAdapter, shouldLegacyCoerceToNull = true)).readFromResponse(jsReader, customScalarAdapters)
        3 -> defaultPhoto = CommonAdapters.ListAdapter(TypenameObjectAdapter18, shouldLegacyCoerceToNull = true).readFromResponse(jsReader, customScalarAdapters)
        4 -> title = CommonAdapters.ListAdapter(TitleAdapter, shouldLegacyCoerceToNull = false).readFromResponse(jsReader, customScalarAdapters)
        5 -> reviewSummary = CommonAdapters.ListAdapter(ReviewSummaryAdapter, shouldLegacyCoerceToNull = true).readFromResponse(jsReader, customScalarAdapters)
        6 -> primaryLocation = CommonAdapters.NullableAdapter(CommonAdapters.ListAdapter(OptionObjectAdapter, shouldLegacyCoerceToNull = true)).readFromResponse(jsReader, customScalarAdapters)
        7 -> likelyToSellOut = CommonAdapters.BOOLEAN.readFromResponse(jsReader, customScalarAdapters)
        8 -> cancellationPolicy = CommonAdapters.ListAdapter(CancellationPolicyJsonAdapter, shouldLegacyCoerceToNull = false).readFromResponse(jsReader, customScalarAdapters)
        9 -> itinerary = CommonAdapters.ListAdapter(ObjectTypenameAdapter, shouldLegacyCoerceToNull = true).readFromResponse(jsReader, customScalarAdapters)
        10 -> supplierPhotos = CommonAdapters.ListAdapter(TypenameAdapter7, shouldLegacyCoerceToNull = true).readFromResponse(jsReader, customScalarAdapters)
        else -> break
      }
    }
    // These checks run after the whole object is consumed, so the error reports the first required
    // field that is still null.
    if(productCode == null) {
      missingField(jsReader, "productCode")
    }
    if(defaultPhoto == null) {
      missingField(jsReader, "defaultPhoto")
    }
    if(title == null) {
      missingField(jsReader, "title")
    }
    if(reviewSummary == null) {
      missingField(jsReader, "reviewSummary")
    }
    if(likelyToSellOut == null) {
      missingField(jsReader, "likelyToSellOut")
    }
    if(cancellationPolicy == null) {
      missingField(jsReader, "cancellationPolicy")
    }
    if(itinerary == null) {
      missingField(jsReader, "itinerary")
    }
    if(supplierPhotos == null) {
      missingField(jsReader, "supplierPhotos")
    }
    return ProductFragment(productCode = productCode, primaryTag = primaryTag, pricingInfo =
        pricingInfo, defaultPhoto = defaultPhoto, title = title, reviewSummary = reviewSummary,
        primaryLocation = primaryLocation, likelyToSellOut = likelyToSellOut, cancellationPolicy =
        cancellationPolicy, itinerary = itinerary, supplierPhotos = supplierPhotos)
  }

  /**
   * Field names match RESPONSE_NAMES, and each field uses the same adapter as read, so written
   * output can be read back.
   */
  public override fun toJson(
    jsWriter: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductFragment,
  ) {
    jsWriter.name("productCode")
    CommonAdapters.STRING.writeToResponse(jsWriter, customScalarAdapters, value.productCode)
    jsWriter.name("primaryTag")
    // Only the optional fields are wrapped in NullableAdapter, mirroring read.
    CommonAdapters.NullableAdapter(CommonAdapters.ListAdapter(IdAdapter, shouldLegacyCoerceToNull =
        false)).writeToResponse(jsWriter, customScalarAdapters, value.primaryTag)
    jsWriter.name("pricingInfo")
    CommonAdapters.NullableAdapter(CommonAdapters.ListAdapter(PricingInfoAdapter, shouldLegacyCoerceToNull = true)).writeToResponse(jsWriter,
        customScalarAdapters, value.pricingInfo)
    jsWriter.name("defaultPhoto")
    CommonAdapters.ListAdapter(TypenameObjectAdapter18, shouldLegacyCoerceToNull = true).writeToResponse(jsWriter,
        customScalarAdapters, value.defaultPhoto)
    jsWriter.name("title")
    CommonAdapters.ListAdapter(TitleAdapter, shouldLegacyCoerceToNull = false).writeToResponse(jsWriter, customScalarAdapters,
        value.title)
    jsWriter.name("reviewSummary")
    CommonAdapters.ListAdapter(ReviewSummaryAdapter, shouldLegacyCoerceToNull = true).writeToResponse(jsWriter,
        customScalarAdapters, value.reviewSummary)
    jsWriter.name("primaryLocation")
    CommonAdapters.NullableAdapter(CommonAdapters.ListAdapter(OptionObjectAdapter, shouldLegacyCoerceToNull = true)).writeToResponse(jsWriter,
        customScalarAdapters, value.primaryLocation)
    jsWriter.name("likelyToSellOut")
    CommonAdapters.BOOLEAN.writeToResponse(jsWriter, customScalarAdapters, value.likelyToSellOut)
    jsWriter.name("cancellationPolicy")
    CommonAdapters.ListAdapter(CancellationPolicyJsonAdapter, shouldLegacyCoerceToNull = false).writeToResponse(jsWriter,
        customScalarAdapters, value.cancellationPolicy)
    jsWriter.name("itinerary")
    CommonAdapters.ListAdapter(ObjectTypenameAdapter, shouldLegacyCoerceToNull = true).writeToResponse(jsWriter,
        customScalarAdapters, value.itinerary)
    jsWriter.name("supplierPhotos")
    CommonAdapters.ListAdapter(TypenameAdapter7, shouldLegacyCoerceToNull = true).writeToResponse(jsWriter,
        customScalarAdapters, value.supplierPhotos)
  }

  public companion object {
    /**
     * Order matters: read maps each index to a field by position.
     */
    public val RESPONSE_NAMES: List<String> = listOf("productCode", "primaryTag", "pricingInfo",
        "defaultPhoto", "title", "reviewSummary", "primaryLocation", "likelyToSellOut",
        "cancellationPolicy", "itinerary", "supplierPhotos")
  }
}
