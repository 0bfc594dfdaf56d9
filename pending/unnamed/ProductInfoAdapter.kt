package unnamed

object ProductInfoAdapter : ResponseAdapter2<Product9> {
  /**
   * Positions match the branches in read, because selectName returns the index of the matched
   * name. Reordering this list changes which variable each value lands in.
   */
  val FIELD_NAMES = listOf<String>("__typename", "productCode", "description", "ticketDetails",
    "contactInformation", "defaultPhoto", "primaryDestination", "primaryLocation", "isNonRefundable",
    "enhancedSafetyMeasures", "cancellationPolicy")

  /**
   * Fields are written in list order. The itinerary adapter then appends its own fields to the
   * same object without a name of its own.
   */
  override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Product9) {
    writer.name("__typename")
    CommonAdapters.stringAdapter.write(writer,customScalarAdapters,value.typename)
    writer.name("productCode")
    CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.productCode)
    writer.name("description")
    CommonAdapters.list(
      DescriptionAdapter,
      false
    ).write(writer,customScalarAdapters,value.description)
    writer.name("ticketDetails")
    CommonAdapters.nullable(
      CommonAdapters.list(
        TicketDetailsAdapter,
        false
      )
    ).write(writer,customScalarAdapters,value.ticketDetails)
    writer.name("contactInformation")
    CommonAdapters.nullable(
      CommonAdapters.list(
        ContactsAdapter,
        false
      )
    ).write(writer,customScalarAdapters,value.contactInformation)
    writer.name("defaultPhoto")
    CommonAdapters.list(
      DefaultPhotoAdapter,
      true
    ).write(writer,customScalarAdapters,value.defaultPhoto)
    writer.name("primaryDestination")
    CommonAdapters.nullable(CommonAdapters.list( TypenameAdapter3 , true)
    ).write(writer,customScalarAdapters,value.primaryDestination)
    writer.name("primaryLocation")
    CommonAdapters.nullable(CommonAdapters.list(
      PrimaryLocationAdapter,
      true
    )).write(writer,customScalarAdapters,value.primaryLocation)
    writer.name("isNonRefundable")
    // Writes the flag, then the name of the next field
    StaticHelpers.setupStream(value.isNonRefundable,CommonAdapters.booleanAdapter,
      writer, customScalarAdapters,"enhancedSafetyMeasures")
    // No name call here, because setupStream already wrote "enhancedSafetyMeasures".
    CommonAdapters.nullable(CommonAdapters.list(
      SafetyNotesAdapter2,
      false
    )).write(writer,customScalarAdapters,value.enhancedSafetyMeasures)
    writer.name("cancellationPolicy")
    CommonAdapters.list(PolicyAdapter2,false).write(writer,customScalarAdapters,value.cancellationPolicy)
    ItineraryAdapter.write(writer, customScalarAdapters, value.bookingProductItineraryAttributes)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): Product9 {
    var typename: String? = null
    var productCode: String? = null
    var description: DescriptionModel? = null
    var ticketDetails: TicketDetailsModel? = null
    var contactInformation: ContactInformationModel? = null
    var defaultPhoto: DefaultPhotoModel? = null
    var primaryDestination: PrimaryDestinationModel? = null
    var primaryLocation: PrimaryLocationModel? = null
    var isNonRefundable: Boolean? = null
    var enhancedSafetyMeasures: SafetyNotesModel? = null
    var cancellationPolicy: CancellationPolicyModel? = null
    // The loop ends only through the else branch, when selectName returns an index outside 0..10.
    while (true)
      when(reader.selectName(FIELD_NAMES)) {
        0 -> {
          typename = CommonAdapters.stringAdapter.read(reader,customScalarAdapters)
        }
        1 -> {
          // A null value becomes an empty string, so missingField fires for productCode only when
          // the key is absent.
          productCode = reader.readText(customScalarAdapters) ?: ""
        }
        2 -> {
          description = CommonAdapters.list(
            DescriptionAdapter,
            false
          ).read(reader,customScalarAdapters)
        }
        3 -> {
          ticketDetails = CommonAdapters.nullable(
            CommonAdapters.list(TicketDetailsAdapter,false)
          ).read(reader,customScalarAdapters)
        }
        4 -> {
          contactInformation = CommonAdapters.nullable(
            CommonAdapters.list(ContactsAdapter,false)
          ).read(reader,customScalarAdapters)
        }
        5 -> {
          defaultPhoto = CommonAdapters.list(
            DefaultPhotoAdapter,true
          ).read(reader,customScalarAdapters)
        }
        6 -> {
          primaryDestination = CommonAdapters.nullable(CommonAdapters.list(
            TypenameAdapter3,true)
          ).read(reader,customScalarAdapters)
        }
        7 -> {
          primaryLocation = CommonAdapters.nullable(CommonAdapters.list(PrimaryLocationAdapter,true))
            .read(reader,customScalarAdapters)
        }
        8 -> {
          isNonRefundable = CommonAdapters.booleanAdapter.read(reader,customScalarAdapters)
        }
        9 -> {
          enhancedSafetyMeasures = CommonAdapters.nullable(CommonAdapters.list(SafetyNotesAdapter2,false))
            .read(reader,customScalarAdapters)
        }
        10 -> {
          cancellationPolicy = CommonAdapters.list(PolicyAdapter2,false)
            .read(reader,customScalarAdapters)
        }
        else -> {
          // Skips the current value, then reads the itinerary fields from the same reader before
          // building the result. Absent required fields go to missingField, while optional ones
          // stay null.
          reader.skipValue()
          val itinerary = ItineraryAdapter.read(reader,customScalarAdapters)
          return Product9(
            typename?: reader.missingField("__typename"),
            productCode?: reader.missingField("productCode"),
            description?: reader.missingField("description"),
            ticketDetails,
            contactInformation,
            defaultPhoto?: reader.missingField("defaultPhoto"),
            primaryDestination,
            primaryLocation,
            isNonRefundable?: reader.missingField("isNonRefundable"),
            enhancedSafetyMeasures,
            cancellationPolicy?: reader.missingField("cancellationPolicy"),
            itinerary
          )
        }
      }

  }

}
