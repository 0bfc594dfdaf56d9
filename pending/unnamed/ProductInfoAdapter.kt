/*
 * Converts a Product9 to and from Apollo JSON, field by field. toJson writes each name and then
 * its value through the matching nested adapter, and adds the itinerary attributes at the end with
 * no name of their own. fromJson loops over selectName against FIELD_NAMES and stores each value
 * by index. At the first index outside 0..10 it rewinds, reads the itinerary from the start of the
 * object, and builds the result. The adapters wrapped with obj(true) are buffered, which lets
 * their nested readers rewind.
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

object ProductInfoAdapter : Adapter<Product9> {
  /**
   * Each name's position in this list is the index that fromJson's when branches match, so
   * reordering the list requires renumbering those branches.
   */
  val FIELD_NAMES = listOf<String>("__typename", "productCode", "description", "ticketDetails",
    "contactInformation", "defaultPhoto", "primaryDestination", "primaryLocation", "isNonRefundable",
    "enhancedSafetyMeasures", "cancellationPolicy")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Product9) {
    writer.name("__typename")
    StringAdapter.toJson(writer,customScalarAdapters,value.__typename)
    writer.name("productCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.productCode)
    writer.name("description")
    DescriptionAdapter.obj(false).toJson(writer,customScalarAdapters,value.description)
    writer.name("ticketDetails")
    // nullable() lets a null value be written as JSON null and read back as null; fields without
    // it, such as description, have no null path.
    TicketDetailsAdapter.obj(false).nullable().toJson(writer,customScalarAdapters,value.ticketDetails)
    writer.name("contactInformation")
    ContactsAdapter.obj(false).nullable().toJson(writer,customScalarAdapters,value.contactInformation)
    writer.name("defaultPhoto")
    DefaultPhotoAdapter.obj(true).toJson(writer,customScalarAdapters,value.defaultPhoto)
    writer.name("primaryDestination")
    TypenameAdapter3.obj(true).nullable().toJson(writer,customScalarAdapters,value.primaryDestination)
    writer.name("primaryLocation")
    PrimaryLocationAdapter.obj(true).nullable().toJson(writer,customScalarAdapters,value.primaryLocation)
    writer.name("isNonRefundable")
    // Writes the flag, then the name of the next field
    StaticHelpers.setupStream(value.isNonRefundable,BooleanAdapter,
      writer, customScalarAdapters,"enhancedSafetyMeasures")
    // No name call precedes this value because setupStream has already emitted
    // "enhancedSafetyMeasures" after the flag.
    SafetyNotesAdapter2.obj(false).nullable().toJson(writer,customScalarAdapters,value.enhancedSafetyMeasures)
    writer.name("cancellationPolicy")
    PolicyAdapter2.obj(false).toJson(writer,customScalarAdapters,value.cancellationPolicy)
    // The itinerary fields go into the same object after cancellationPolicy; fromJson finds them
    // by rewinding rather than by a field name.
    ItineraryAdapter.toJson(writer, customScalarAdapters, value.bookingProductItineraryAttributes)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Product9 {
    // Every local starts as null, so a field that never appears can be told apart at the end; if a
    // name repeats, the later branch overwrites the earlier value.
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
    while (true)
      when(reader.selectName(FIELD_NAMES)) {
        0 -> {
          typename = StringAdapter.fromJson(reader,customScalarAdapters)
        }
        1 -> {
          // Where readText yields null, productCode becomes an empty string, so unlike the other
          // required fields it never reaches missingField.
          productCode = reader.readText(customScalarAdapters) ?: ""
        }
        2 -> {
          description = DescriptionAdapter.obj(false).fromJson(reader,customScalarAdapters)
        }
        3 -> {
          ticketDetails = TicketDetailsAdapter.obj(false).nullable().fromJson(reader,customScalarAdapters)
        }
        4 -> {
          contactInformation = ContactsAdapter.obj(false).nullable().fromJson(reader,customScalarAdapters)
        }
        5 -> {
          defaultPhoto = DefaultPhotoAdapter.obj(true).fromJson(reader,customScalarAdapters)
        }
        6 -> {
          primaryDestination = TypenameAdapter3.obj(true).nullable().fromJson(reader,customScalarAdapters)
        }
        7 -> {
          primaryLocation = PrimaryLocationAdapter.obj(true).nullable()
            .fromJson(reader,customScalarAdapters)
        }
        8 -> {
          isNonRefundable = BooleanAdapter.fromJson(reader,customScalarAdapters)
        }
        9 -> {
          enhancedSafetyMeasures = SafetyNotesAdapter2.obj(false).nullable()
            .fromJson(reader,customScalarAdapters)
        }
        10 -> {
          cancellationPolicy = PolicyAdapter2.obj(false)
            .fromJson(reader,customScalarAdapters)
        }
        else -> {
          // Rewinds the object, then reads the itinerary fields from its start before
          // building the result. Absent required fields go to missingField, while optional ones
          // stay null.
          reader.rewind()
          val itinerary = ItineraryAdapter.fromJson(reader,customScalarAdapters)
          // Required fields use missingField when still null, while ticketDetails,
          // contactInformation, primaryDestination, primaryLocation and enhancedSafetyMeasures
          // pass through as null.
          return Product9(
            typename?: missingField(reader, "__typename"),
            productCode?: missingField(reader, "productCode"),
            description?: missingField(reader, "description"),
            ticketDetails,
            contactInformation,
            defaultPhoto?: missingField(reader, "defaultPhoto"),
            primaryDestination,
            primaryLocation,
            isNonRefundable?: missingField(reader, "isNonRefundable"),
            enhancedSafetyMeasures,
            cancellationPolicy?: missingField(reader, "cancellationPolicy"),
            itinerary
          )
        }
      }

  }

}
