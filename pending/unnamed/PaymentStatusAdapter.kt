package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object PaymentStatusAdapter : Adapter<RnplInformation> {
    val RESPONSE_FIELDS = listOf("status", "stillToBePaid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RnplInformation {
        var status: RnplStatus? = null
        var stillToBePaid: Boolean? = null

        loop@ while (true) {
            // Index 0 is "status" and 1 is "stillToBePaid", following RESPONSE_FIELDS. Any other
            // result ends the loop.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> {
                    // A null status throws instead of falling back to UNKNOWN__.
                    val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)!!
                    // Unrecognised raw values fall back to UNKNOWN__
                    status = RnplStatus.entries.firstOrNull { it.rawValue == rawValue } ?: RnplStatus.UNKNOWN__
                }

                1 -> stillToBePaid = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?

                else -> break@loop
            }
        }

        // Both fields are required, and either one left null goes to f23.s.
        return RnplInformation(
            status = status ?: missingField(reader, "status"),
            stillToBePaid = stillToBePaid ?: missingField(reader, "stillToBePaid"),
        )
    }

    /**
     * Writes the same names as RESPONSE_FIELDS. Status goes out as its rawValue string.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RnplInformation) {
        writer.name("status")
        writer.value(value.status.rawValue)
        writer.name("stillToBePaid")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.stillToBePaid)
    }
}
