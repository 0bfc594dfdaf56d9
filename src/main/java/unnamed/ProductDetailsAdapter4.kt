/*
 * Converts a product fragment between JSON and ProductFragment, using one nested adapter per
 * field, with RESPONSE_NAMES fixing each field's selectName index. Reading gathers each field into
 * a nullable local and then fails through missingField for any required field left unset. Writing
 * emits all eleven fields in the list's order. The companion holds one anonymous subclass instance
 * and forwards fromJson and toJson to it, so callers never create an instance of the abstract
 * class.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public abstract class ProductDetailsAdapter4 : Adapter<ProductFragment> {
  /**
   * Eight fields are required: productCode, defaultPhoto, title, reviewSummary, likelyToSellOut,
   * cancellationPolicy, itinerary and supplierPhotos. Only primaryTag, pricingInfo and
   * primaryLocation may end up null.
   */
  override fun fromJson(jsReader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductFragment {
    var productCode: String? = null
    var primaryTag: IdHolder? = null
    var pricingInfo: PricingInfo7? = null
    var defaultPhoto: DefaultPhoto5? = null
    var title: TitleHolder? = null
    var reviewSummary: ReviewSummary5? = null
    var primaryLocation: PrimaryLocation? = null
    var likelyToSellOut: Boolean? = null
    var cancellationPolicy: CancellationPolicy8? = null
    var itinerary: TypenameObject? = null
    var supplierPhotos: SupplierPhotoHolder? = null
    // Each branch number must match its name's position in RESPONSE_NAMES; a repeated key
    // overwrites the earlier value.
    while(true) {
      when(jsReader.selectName(RESPONSE_NAMES)) {
        // productCode stays null only when its key never matches, and that case fails the
        // missing-field check below.
        0 -> productCode = StringAdapter.fromJson(jsReader, customScalarAdapters) ?: ""
        // Wrapping with nullable() lets a JSON null give a null field instead of failing the read.
        1 -> primaryTag = IdAdapter.obj(false).nullable().fromJson(jsReader, customScalarAdapters)
        // The obj flag is Apollo's buffered option: true buffers the nested object first, so its
        // adapter can rewind over it, while false streams it directly.
        2 -> pricingInfo = PricingInfo7Adapter.obj(true).nullable().fromJson(jsReader, customScalarAdapters)
        3 -> defaultPhoto = TypenameObjectAdapter18.obj(true).fromJson(jsReader, customScalarAdapters)
        4 -> title = TitleAdapter.obj(false).fromJson(jsReader, customScalarAdapters)
        5 -> reviewSummary = TypenameWrappingAdapter.obj(true).fromJson(jsReader, customScalarAdapters)
        6 -> primaryLocation = OptionObjectAdapter.obj(true).nullable().fromJson(jsReader, customScalarAdapters)
        7 -> likelyToSellOut = BooleanAdapter.fromJson(jsReader, customScalarAdapters)
        8 -> cancellationPolicy = CancellationPolicyJsonAdapter.obj(false).fromJson(jsReader, customScalarAdapters)
        9 -> itinerary = ObjectTypenameAdapter.obj(true).fromJson(jsReader, customScalarAdapters)
        10 -> supplierPhotos = TypenameAdapter7.obj(true).fromJson(jsReader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws, so the first absent required field in this order ends the read. After
    // these checks the constructor receives locals that are smart-cast to non-null.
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
   * Only names and values are written, with no beginObject or endObject, so the caller must
   * already have opened the enclosing object.
   */
  public override fun toJson(
    jsWriter: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductFragment,
  ) {
    jsWriter.name("productCode")
    StringAdapter.toJson(jsWriter, customScalarAdapters, value.productCode)
    jsWriter.name("primaryTag")
    // The nullable wrapper writes a JSON null when primaryTag is absent.
    IdAdapter.obj(false).nullable().toJson(jsWriter, customScalarAdapters, value.primaryTag)
    jsWriter.name("pricingInfo")
    PricingInfo7Adapter.obj(true).nullable().toJson(jsWriter,
        customScalarAdapters, value.pricingInfo)
    jsWriter.name("defaultPhoto")
    TypenameObjectAdapter18.obj(true).toJson(jsWriter,
        customScalarAdapters, value.defaultPhoto)
    jsWriter.name("title")
    TitleAdapter.obj(false).toJson(jsWriter, customScalarAdapters,
        value.title)
    jsWriter.name("reviewSummary")
    TypenameWrappingAdapter.obj(true).toJson(jsWriter,
        customScalarAdapters, value.reviewSummary)
    jsWriter.name("primaryLocation")
    OptionObjectAdapter.obj(true).nullable().toJson(jsWriter,
        customScalarAdapters, value.primaryLocation)
    jsWriter.name("likelyToSellOut")
    BooleanAdapter.toJson(jsWriter, customScalarAdapters, value.likelyToSellOut)
    jsWriter.name("cancellationPolicy")
    CancellationPolicyJsonAdapter.obj(false).toJson(jsWriter,
        customScalarAdapters, value.cancellationPolicy)
    jsWriter.name("itinerary")
    ObjectTypenameAdapter.obj(true).toJson(jsWriter,
        customScalarAdapters, value.itinerary)
    jsWriter.name("supplierPhotos")
    TypenameAdapter7.obj(true).toJson(jsWriter,
        customScalarAdapters, value.supplierPhotos)
  }

  public companion object {
    /**
     * The order matters, because each name's position is the number its when branch in fromJson
     * matches. Inserting or reordering a name means renumbering those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("productCode", "primaryTag", "pricingInfo",
        "defaultPhoto", "title", "reviewSummary", "primaryLocation", "likelyToSellOut",
        "cancellationPolicy", "itinerary", "supplierPhotos")

    // Its callers (the search results' item, BookedTravellerAdapter) read and write the fragment through the class.
    private val instance: ProductDetailsAdapter4 = object : ProductDetailsAdapter4() {}

    /**
     * The adapter holds no fields, so one shared instance serves every call.
     */
    public fun fromJson(jsReader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductFragment =
        instance.fromJson(jsReader, customScalarAdapters)

    public fun toJson(jsWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ProductFragment) {
      instance.toJson(jsWriter, customScalarAdapters, value)
    }
  }
}
