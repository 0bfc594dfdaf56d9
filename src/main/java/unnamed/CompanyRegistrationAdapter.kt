/*
 * Converts TradeRegistration2 to and from GraphQL response JSON through Apollo's JsonReader and
 * JsonWriter, reading and writing both of its fields as nullable strings.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object CompanyRegistrationAdapter : Adapter<TradeRegistration2> {

    /**
     * The order matters: fromJson treats index 0 as registrationNumber and index 1 as
     * tradeRegisterName.
     */
    val RESPONSE_NAMES: List<String> = listOf("registrationNumber", "tradeRegisterName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TradeRegistration2 {
        var registrationNumber: String? = null
        var tradeRegisterName: String? = null
        while (true) {
            val nameIndex = reader.selectName(RESPONSE_NAMES)
            // Any index other than 0 or 1 stops the loop, and fields not yet read stay null, so an
            // object holding only tradeRegisterName yields TradeRegistration2(null, name).
            if (nameIndex != 0) {
                if (nameIndex != 1) {
                    return TradeRegistration2(registrationNumber, tradeRegisterName)
                }
                tradeRegisterName = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
            } else {
                registrationNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TradeRegistration2) {
        // Only the two name/value pairs are written here; opening and closing the enclosing object
        // is left to the caller.
        writer.name("registrationNumber")
        val nullableStringAdapter = NullableStringAdapter
        nullableStringAdapter.toJson(writer, customScalarAdapters, value.registrationNumber)
        writer.name("tradeRegisterName")
        nullableStringAdapter.toJson(writer, customScalarAdapters, value.tradeRegisterName)
    }
}
