/*
 * Converts the amendBookingTravellersQuotation response object between JSON and
 * AmendBookingTravellersQuotationData for Apollo. fromJson reads names until the known one is read
 * or none remain, and toJson writes that one field back; the nested value goes through
 * AmendBookingTravellersDataAdapter both ways.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object AmendBookingTravellersQuotationAdapter :
    Adapter<AmendBookingTravellersQuotationData> {
    public val RESPONSE_NAMES: List<String> = listOf("amendBookingTravellersQuotation")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AmendBookingTravellersQuotationData {
        var amendBookingTravellersQuotation: AmendBookingTravellersResult? = null

        while (true) {
            // Any index other than 0, which is what selectName returns once no known name remains,
            // ends the loop; a repeated key would overwrite the earlier value.
            val __responseName = reader.selectName(RESPONSE_NAMES)
            when (__responseName) {
                0 -> amendBookingTravellersQuotation =
                    AmendBookingTravellersDataAdapter.obj(true).nullable().fromJson(reader,
                        customScalarAdapters)
                else -> break
            }
        }

        // If the field never appeared, or was JSON null and passed through nullable(), the data is
        // built with null rather than failing.
        return AmendBookingTravellersQuotationData(amendBookingTravellersQuotation)
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AmendBookingTravellersQuotationData
    ) {
        // Only the name and value are written here; opening and closing the enclosing object is
        // left to the caller.
        writer.name("amendBookingTravellersQuotation")
        AmendBookingTravellersDataAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.amendBookingTravellersQuotation)
    }
}
