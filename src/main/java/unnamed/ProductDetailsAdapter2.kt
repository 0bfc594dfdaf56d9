/*
 * Apollo adapter for ProductDetails that reads eleven named fields from a JSON object, then
 * rewinds the reader and parses the same object again for the product fragment. Required fields
 * are checked only after both passes, each missing one reported through MiscUtils5.illegalState by
 * its JSON name, while optional ones stay null. toJson writes the named fields in RESPONSE_NAMES
 * order and then lets the fragment adapter write its fields into the same object, matching the
 * two-pass read.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import unnamed.BeforeYouGoInputAdapter as TicketDetailsAdapter

public object ProductDetailsAdapter2: Adapter<ProductDetails> {
  /**
   * selectName returns the index of the matched name in this list, and each when branch below is
   * keyed to that index, so inserting a name shifts every later branch.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "productCode", "description",
      "ticketDetails", "contactInformation", "defaultPhoto", "primaryDestination",
      "primaryLocation", "isNonRefundable", "enhancedSafetyMeasures", "cancellationPolicy")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProductDetails {
    var typename: String? = null
    var productCode: String? = null
    var description: TextValue? = null
    var ticketDetails: TicketDetails? = null
    var contactInformation: ContactInformation2? = null
    var defaultPhoto: DefaultPhoto7? = null
    var primaryDestination: PrimaryDestination7? = null
    var primaryLocation: PrimaryLocation? = null
    var isNonRefundable: Boolean? = null
    var enhancedSafetyMeasures: EnhancedSafetyMeasures2? = null
    var cancellationPolicy: CancellationPolicy3? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> productCode = (StringAdapter.fromJson(reader, customScalarAdapters) ?: "")
        2 -> description =
            TextValueAdapter.obj(false).fromJson(reader,
            customScalarAdapters)
        // TicketDetailsAdapter is the import alias for BeforeYouGoInputAdapter.
        3 -> ticketDetails =
            TicketDetailsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        4 -> contactInformation =
            ContactInformationAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        // defaultPhoto, primaryDestination and primaryLocation use obj(true), which buffers the
        // nested object so their adapters can rewind over it.
        5 -> defaultPhoto =
            ProductImageAdapter.obj(true).fromJson(reader,
            customScalarAdapters)
        6 -> primaryDestination =
            TypenameWithFieldsAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        7 -> primaryLocation =
            PrimaryLocationAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        8 -> isNonRefundable = BooleanAdapter.fromJson(reader,
            customScalarAdapters)
        9 -> enhancedSafetyMeasures =
            EnhancedSafetyMeasuresAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        10 -> cancellationPolicy =
            CancellationPolicyAdapter.obj(false).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read again from the start of the same object.
    reader.rewind()
    // Runs after rewind so it starts from the object's first name, and its result is used without
    // a null check.
    val productFragment = ProductFragmentAdapter.fromJson(reader, customScalarAdapters)
    // Only six fields are required: typename, productCode, description, defaultPhoto,
    // isNonRefundable and cancellationPolicy; ticketDetails, contactInformation,
    // primaryDestination, primaryLocation and enhancedSafetyMeasures may be absent or null.
    if (typename == null) {
      MiscUtils5.illegalState(reader, "__typename")
    }
    if (productCode == null) {
      MiscUtils5.illegalState(reader, "productCode")
    }
    if (description == null) {
      MiscUtils5.illegalState(reader, "description")
    }
    if (defaultPhoto == null) {
      MiscUtils5.illegalState(reader, "defaultPhoto")
    }
    if (isNonRefundable == null) {
      MiscUtils5.illegalState(reader, "isNonRefundable")
    }
    if (cancellationPolicy == null) {
      MiscUtils5.illegalState(reader, "cancellationPolicy")
    }
    return ProductDetails(
      typename = typename!!,
      productCode = productCode!!,
      description = description!!,
      ticketDetails = ticketDetails,
      contactInformation = contactInformation,
      defaultPhoto = defaultPhoto!!,
      primaryDestination = primaryDestination,
      primaryLocation = primaryLocation,
      isNonRefundable = isNonRefundable!!,
      enhancedSafetyMeasures = enhancedSafetyMeasures,
      cancellationPolicy = cancellationPolicy!!,
      productFragment = productFragment
    )
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: ProductDetails) {
    // Names are written in the same order as RESPONSE_NAMES, with nullable fields written even
    // when null.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("productCode")
    val productCode: String = value.productCode
    productCode.let {
      StringAdapter.toJson(writer, customScalarAdapters, it)
    }
    writer.name("description")
    TextValueAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.description)
    writer.name("ticketDetails")
    TicketDetailsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.ticketDetails)
    writer.name("contactInformation")
    ContactInformationAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.contactInformation)
    writer.name("defaultPhoto")
    ProductImageAdapter.obj(true).toJson(writer, customScalarAdapters,
        value.defaultPhoto)
    writer.name("primaryDestination")
    TypenameWithFieldsAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.primaryDestination)
    writer.name("primaryLocation")
    PrimaryLocationAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.primaryLocation)
    writer.name("isNonRefundable")
    val isNonRefundable: Boolean = value.isNonRefundable
    isNonRefundable.let {
      BooleanAdapter.toJson(writer, customScalarAdapters, it)
    }
    writer.name("enhancedSafetyMeasures")
    EnhancedSafetyMeasuresAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.enhancedSafetyMeasures)
    writer.name("cancellationPolicy")
    CancellationPolicyAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.cancellationPolicy)
    // No name is written first, so the fragment's keys land in the same open object next to the
    // fields above.
    ProductFragmentAdapter.toJson(writer, customScalarAdapters, value.productFragment)
  }
}

// The names this adapter reads the product's parts by, joined to the adapters of their types.
private typealias ContactInformationAdapter = ContactMethodsAdapter
private typealias EnhancedSafetyMeasuresAdapter = SafetyNotesAdapter
/**
 * The fragment read after rewind and written last in toJson is handled by ItineraryAdapter under
 * this name.
 */
private typealias ProductFragmentAdapter = ItineraryAdapter
