package unnamed

public object ProductDetailsAdapter2: ResponseAdapter2<ProductDetails> {
  /**
   * The indexes in this list drive the when branches below. Reordering it would route values into
   * the wrong fields.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "productCode", "description",
      "ticketDetails", "contactInformation", "defaultPhoto", "primaryDestination",
      "primaryLocation", "isNonRefundable", "enhancedSafetyMeasures", "cancellationPolicy")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2):
      ProductDetails {
    var typename: String? = null
    var productCode: String? = null
    var description: ProductDescription? = null
    var ticketDetails: TicketDetails? = null
    var contactInformation: ContactInfo? = null
    var defaultPhoto: DefaultPhoto7? = null
    var primaryDestination: PrimaryDestination7? = null
    var primaryLocation: PrimaryLocationData? = null
    var isNonRefundable: Boolean? = null
    var enhancedSafetyMeasures: EnhancedSafetyMeasures2? = null
    var cancellationPolicy: CancellationPolicy? = null
    // Any index outside 0..10 ends the loop.
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
        // A null text becomes "", so once the key is present, the productCode check below cannot
        // fire.
        1 -> productCode = (TextReaders.readText(reader, "reader", customScalarAdapters,
            "customScalarAdapters") ?: "")
        2 -> description =
            CommonAdapters.obj(DescriptionAdapter, false).fromJson(reader,
            customScalarAdapters)
        3 -> ticketDetails =
            CommonAdapters.nullable(CommonAdapters.obj(TicketDetailsAdapter,
            false)).fromJson(reader, customScalarAdapters)
        4 -> contactInformation =
            CommonAdapters.nullable(CommonAdapters.obj(ContactInformationAdapter,
            false)).fromJson(reader, customScalarAdapters)
        // The second obj argument is true for defaultPhoto, primaryDestination and
        // primaryLocation. toJson must use the same flag for each of them.
        5 -> defaultPhoto =
            CommonAdapters.obj(ProductImageAdapter, true).fromJson(reader,
            customScalarAdapters)
        6 -> primaryDestination =
            CommonAdapters.nullable(CommonAdapters.obj(PrimaryDestinationAdapter,
            true)).fromJson(reader, customScalarAdapters)
        7 -> primaryLocation =
            CommonAdapters.nullable(CommonAdapters.obj(PrimaryLocationAdapter,
            true)).fromJson(reader, customScalarAdapters)
        8 -> isNonRefundable = CommonAdapters.booleanAdapter.fromJson(reader,
            customScalarAdapters)
        9 -> enhancedSafetyMeasures =
            CommonAdapters.nullable(CommonAdapters.obj(EnhancedSafetyMeasuresAdapter,
            false)).fromJson(reader, customScalarAdapters)
        10 -> cancellationPolicy =
            CommonAdapters.obj(CancellationPolicyAdapter, false).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read again from the start of the same object.
    reader.rewind()
    // This must follow rewind, because the fragment reads the whole object from its start.
    // productFragment itself is never null-checked.
    val productFragment = ProductFragmentAdapter.fromJson(reader, customScalarAdapters)
    // Six fields are required and report through illegalState when absent. ticketDetails,
    // contactInformation, primaryDestination, primaryLocation and enhancedSafetyMeasures may stay
    // null.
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

  /**
   * Keys are written in RESPONSE_NAMES order. Nullable fields are written even when null.
   */
  public override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2,
      `value`: ProductDetails) {
    writer.name("__typename")
    CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("productCode")
    val productCode: String = value.productCode
    productCode.let {
      CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, it)
    }
    writer.name("description")
    CommonAdapters.obj(DescriptionAdapter, false).toJson(writer, customScalarAdapters,
        value.description)
    writer.name("ticketDetails")
    CommonAdapters.nullable(CommonAdapters.obj(TicketDetailsAdapter,
        false)).toJson(writer, customScalarAdapters, value.ticketDetails)
    writer.name("contactInformation")
    CommonAdapters.nullable(CommonAdapters.obj(ContactInformationAdapter,
        false)).toJson(writer, customScalarAdapters, value.contactInformation)
    writer.name("defaultPhoto")
    CommonAdapters.obj(ProductImageAdapter, true).toJson(writer, customScalarAdapters,
        value.defaultPhoto)
    writer.name("primaryDestination")
    CommonAdapters.nullable(CommonAdapters.obj(PrimaryDestinationAdapter,
        true)).toJson(writer, customScalarAdapters, value.primaryDestination)
    writer.name("primaryLocation")
    CommonAdapters.nullable(CommonAdapters.obj(PrimaryLocationAdapter,
        true)).toJson(writer, customScalarAdapters, value.primaryLocation)
    writer.name("isNonRefundable")
    val isNonRefundable: Boolean = value.isNonRefundable
    isNonRefundable.let {
      CommonAdapters.booleanAdapter.toJson(writer, customScalarAdapters, it)
    }
    writer.name("enhancedSafetyMeasures")
    CommonAdapters.nullable(CommonAdapters.obj(EnhancedSafetyMeasuresAdapter,
        false)).toJson(writer, customScalarAdapters, value.enhancedSafetyMeasures)
    writer.name("cancellationPolicy")
    CommonAdapters.obj(CancellationPolicyAdapter, false).toJson(writer, customScalarAdapters,
        value.cancellationPolicy)
    // Fragment fields go into the same object without a key of their own, mirroring the rewind in
    // fromJson.
    ProductFragmentAdapter.toJson(writer, customScalarAdapters, value.productFragment)
  }
}
