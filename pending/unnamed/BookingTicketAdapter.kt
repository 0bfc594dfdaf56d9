package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * List position fixes the index each name maps to in read; reordering the list needs the when
 * branches renumbered.
 */
object BookingTicketAdapter : Adapter<Voucher> {
    val RESPONSE_FIELDS: List<String> = listOf(
        "bookingReference",
        "confirmationId",
        "traveller",
        "travellerAgeBands",
        "barcode"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Voucher) {
        writer.name("bookingReference")
        // Both identifiers go through the non-null string adapter.
        val responseDelegate = StringAdapter
        responseDelegate.toJson(writer, customScalarAdapters, value.bookingReference)
        writer.name("confirmationId")
        responseDelegate.toJson(writer, customScalarAdapters, value.confirmationId)
        writer.name("traveller")
        // traveller and barcode are wrapped in nullable, so they may be null; travellerAgeBands is
        // not.
        TypedLocalisedDataAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.traveller)
        writer.name("travellerAgeBands")
        TypenameAdapter31.obj(true).list().toJson(writer, customScalarAdapters, value.travellerAgeBands)
        writer.name("barcode")
        TypenameLinkAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.barcode)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Voucher {
        var bookingReference: String? = null
        var confirmationId: String? = null
        var traveller: Traveller4? = null
        var travellerAgeBands: List<TravellerAgeBand2>? = null
        var barcode: Barcode4? = null
        // Fields may be assigned in any order; any result outside 0..4 ends reading and runs the
        // required-field checks.
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> bookingReference = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> confirmationId = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> traveller = TypedLocalisedDataAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                3 -> travellerAgeBands = TypenameAdapter31.obj(true).list().fromJson(reader, customScalarAdapters)
                4 -> barcode = TypenameLinkAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    // bookingReference, confirmationId and travellerAgeBands are required; the
                    // first one missing is reported and a NullPointerException is thrown.
                    // traveller and barcode may stay null.
                    if (bookingReference == null) {
                        missingField(reader, "bookingReference")
                        throw NullPointerException()
                    } else if (confirmationId == null) {
                        missingField(reader, "confirmationId")
                        throw NullPointerException()
                    } else if (travellerAgeBands == null) {
                        missingField(reader, "travellerAgeBands")
                        throw NullPointerException()
                    } else {
                        return Voucher(bookingReference, confirmationId, traveller, ArrayList(travellerAgeBands), barcode)
                    }
                }
            }
        }
    }
}
