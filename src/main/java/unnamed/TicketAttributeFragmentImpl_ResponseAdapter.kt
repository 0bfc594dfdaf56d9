/*
 * Reads and writes the booking ticket fragment as a flat set of five named fields. fromJson
 * collects each field through its own nested adapter until the names run out, checks the one
 * required list, then builds the model. toJson writes the same five names in the same order,
 * including nulls, mapping the model's own member names back to the schema's names.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.net.URL

/**
 * Reads a booker's ticket, the BookingTicketResultAttributes fragment (ticketCode, barcode,
 * traveller, travellerAgeBands, googleWalletPassUrl), from the object TypenameAdapter24 has rewound:
 * the fragment's fields sit beside its __typename.
 */
object TicketAttributeFragmentImpl_ResponseAdapter : Adapter<BookingTicketAttributes> {
    /**
     * The position of each name here is the index that selectName returns and that the when in
     * fromJson matches, so any reordering must be mirrored there.
     */
    val RESPONSE_NAMES: List<String> = listOf("ticketCode", "barcode", "traveller", "travellerAgeBands", "googleWalletPassUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookingTicketAttributes {
        var ticketCode: String? = null
        var barcode: Barcode2? = null
        var traveller: Traveller4? = null
        var travellerAgeBands: List<TravellerAgeBand2>? = null
        var googleWalletPassUrl: URL? = null
        // selectName skips names not in the list; any result other than 0 to 4 ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> ticketCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers each nested object, so its adapter can rewind over it to read
                // its fragments.
                1 -> barcode = BarcodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                2 -> traveller = TypedLocalisedDataAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                3 -> travellerAgeBands = TypenameAdapter31.obj(true).list().fromJson(reader, customScalarAdapters)
                4 -> googleWalletPassUrl = UrlAdapter2().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // travellerAgeBands is the fragment's only required field.
        if (travellerAgeBands == null) {
            missingField(reader, "travellerAgeBands")
            throw NullPointerException()
        }
        // ticketCode, barcode, traveller and the wallet URL stay null when the response leaves
        // them out.
        return BookingTicketAttributes(ticketCode, barcode, traveller, travellerAgeBands, googleWalletPassUrl)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookingTicketAttributes) {
        writer.name("ticketCode")
        // The model's code is written under the schema name ticketCode.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("barcode")
        BarcodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.barcode)
        writer.name("traveller")
        TypedLocalisedDataAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.traveller)
        writer.name("travellerAgeBands")
        // travellerAgeGroupCounts goes out under travellerAgeBands, the name fromJson reads it
        // from.
        TypenameAdapter31.obj(true).list().toJson(writer, customScalarAdapters, value.travellerAgeGroupCounts)
        writer.name("googleWalletPassUrl")
        UrlAdapter2().nullable().toJson(writer, customScalarAdapters, value.googleWalletPassUrl)
    }
}
