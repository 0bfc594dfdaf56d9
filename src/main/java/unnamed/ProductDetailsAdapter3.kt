/*
 * Converts a GraphQL product object between JSON and Product10. fromJson collects the fourteen
 * listed fields in whatever order they arrive. It then rewinds the reader so ItineraryAdapter can
 * read its own fields from the same object, checks the seven required fields and builds the
 * result. toJson writes the same fields in list order and then lets ItineraryAdapter add its
 * fields to the same object. Nested objects go to per-type adapters wrapped with obj, nullable and
 * list.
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

object ProductDetailsAdapter3 : Adapter<Product10> {
    /**
     * Each name's index is the branch number in fromJson's when, so reordering or inserting names
     * requires renumbering those branches.
     */
    private val responseFieldNames = listOf(
        "__typename",
        "title",
        "productCode",
        "description",
        "ticketDetails",
        "contactInformation",
        "inclusions",
        "exclusions",
        "defaultPhoto",
        "primaryDestination",
        "primaryLocation",
        "isNonRefundable",
        "enhancedSafetyMeasures",
        "cancellationPolicy",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Product10 {
        // Every local starts null, so the required-field checks below can tell which keys never
        // appeared.
        var isNonRefundable: Boolean? = null
        var typename: String? = null
        var title: ProductTitle? = null
        var productCode: String? = null
        var description: TextData? = null
        var ticketDetails: TicketDetails2? = null
        var contactInformation: ContactInformation2? = null
        var inclusions: List<*>? = null
        var exclusions: List<*>? = null
        var defaultPhoto: DefaultPhoto2? = null
        var primaryDestination: PrimaryDestination5? = null
        var primaryLocation: ProductPrimaryLocation? = null
        var enhancedSafetyMeasures: SafetyNote? = null
        var cancellationPolicy: CancellationPolicy3? = null

        while (true) {
            // selectName gives the index of the next matching key. Branch 2 swaps a null
            // productCode for an empty string, so only an absent productCode key fails its check
            // later.
            when (reader.selectName(responseFieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                1 -> title = TextObjectAdapter.obj(false).fromJson(reader, customScalarAdapters) as ProductTitle?
                2 -> productCode = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""
                // Adapters wrapped in nullable() accept a JSON null. obj(true) buffers the nested
                // object, which lets adapters that rewind re-read it.
                3 -> description = TextFieldAdapter8.obj(false).fromJson(reader, customScalarAdapters) as TextData?
                4 -> ticketDetails = BeforeYouGoAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters) as TicketDetails2?
                5 -> contactInformation = ContactMethodsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters) as ContactInformation2?
                6 -> inclusions = LocationDetailsAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters) as List<*>?
                7 -> exclusions = TypenameObjectAdapter13.obj(true).list().nullable().fromJson(reader, customScalarAdapters) as List<*>?
                8 -> defaultPhoto = TypenameObjectAdapter6.obj(true).fromJson(reader, customScalarAdapters) as DefaultPhoto2?
                9 -> primaryDestination = NamedNodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters) as PrimaryDestination5?
                10 -> primaryLocation = TypenameObjAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters) as ProductPrimaryLocation?
                11 -> isNonRefundable = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
                12 -> enhancedSafetyMeasures = SafetyNotesAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters) as SafetyNote?
                13 -> cancellationPolicy = CancellationPolicyAdapter.obj(false).fromJson(reader, customScalarAdapters) as CancellationPolicy3?
                else -> {
                    // Every known field has been read. Rewinding returns to the start of this
                    // object so ItineraryAdapter can take its own fields from the same JSON, which
                    // means the reader must support rewinding.
                    reader.rewind()
                    val itinerary = ItineraryAdapter.fromJson(reader, customScalarAdapters)
                    // Required fields are checked only after the itinerary is read, in this order:
                    // typename, title, productCode, description, defaultPhoto, isNonRefundable and
                    // cancellationPolicy. missingField fails naming the first absent one.
                    if (typename == null) {
                        missingField(reader, "__typename")
                        throw NullPointerException()
                    }
                    if (title == null) {
                        missingField(reader, "title")
                        throw NullPointerException()
                    }
                    if (productCode == null) {
                        missingField(reader, "productCode")
                        throw NullPointerException()
                    }
                    if (description == null) {
                        missingField(reader, "description")
                        throw NullPointerException()
                    }
                    if (defaultPhoto == null) {
                        missingField(reader, "defaultPhoto")
                        throw NullPointerException()
                    }
                    if (isNonRefundable == null) {
                        missingField(reader, "isNonRefundable")
                        throw NullPointerException()
                    }
                    // The flag is copied after the null check so it passes to the constructor as a
                    // plain Boolean.
                    val nonRefundable: Boolean = isNonRefundable
                    if (cancellationPolicy == null) {
                        missingField(reader, "cancellationPolicy")
                        throw NullPointerException()
                    }

                    // Optional fields stay null when their keys were absent. inclusions and
                    // exclusions were read as List<*> and are cast here without checking their
                    // elements.
                    return Product10(
                        typename,
                        title,
                        productCode,
                        description,
                        ticketDetails,
                        contactInformation,
                        inclusions as List<Inclusion>?,
                        exclusions as List<Exclusion>?,
                        defaultPhoto,
                        primaryDestination,
                        primaryLocation,
                        nonRefundable,
                        enhancedSafetyMeasures,
                        cancellationPolicy,
                        itinerary,
                    )
                }
            }
        }
    }

    /**
     * Writes the names in responseFieldNames order. The nullable-wrapped adapters write JSON null
     * for absent optional values, and the itinerary goes last with no name of its own.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Product10,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("title")
        TextObjectAdapter.obj(false).toJson(writer, customScalarAdapters, value.title)
        writer.name("productCode")
        // No writer.name("description") call appears before the description value; this helper is
        // handed "description" after productCode, and the description value is written next.
        writeNamedString(value.productCode, "value", writer, value.productCode, "description")
        TextFieldAdapter8.obj(false).toJson(writer, customScalarAdapters, value.description)
        writer.name("ticketDetails")
        BeforeYouGoAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.ticketDetails)
        writer.name("contactInformation")
        ContactMethodsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.contactInformation)
        writer.name("inclusions")
        LocationDetailsAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.inclusions)
        writer.name("exclusions")
        TypenameObjectAdapter13.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.exclusions)
        writer.name("defaultPhoto")
        TypenameObjectAdapter6.obj(true).toJson(writer, customScalarAdapters, value.defaultPhoto)
        writer.name("primaryDestination")
        NamedNodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.primaryDestination)
        writer.name("primaryLocation")
        TypenameObjAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.primaryLocation)
        writer.name("isNonRefundable")
        // Same pattern as productCode: the helper is handed "enhancedSafetyMeasures", and the next
        // value is written without its own name call.
        StaticHelpers.setupStream(
            value.isNonRefundable, BooleanAdapter, writer, customScalarAdapters, "enhancedSafetyMeasures",
        )
        SafetyNotesAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.enhancedSafetyMeasures)
        writer.name("cancellationPolicy")
        CancellationPolicyAdapter.obj(false).toJson(writer, customScalarAdapters, value.cancellationPolicy)
        val nestedObject = ItineraryAdapter
        val names = nestedObject.responseNames
        // ItineraryAdapter's fields are written straight into this product object, matching
        // fromJson, which reads them after rewinding to the object's start.
        nestedObject.toJson(writer, customScalarAdapters, value.bookingProductItineraryAttributes)
    }
}

/** The product's primaryLocation adapter, under the name this adapter reads it by. */
private typealias TypenameObjAdapter = PrimaryLocationAdapter
