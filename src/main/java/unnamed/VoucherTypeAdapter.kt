/*
 * Converts VoucherInfo to and from JSON through Apollo's Adapter, reading and writing only the
 * voucherType field as a TicketType2.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object VoucherTypeAdapter : Adapter<VoucherInfo> {
    private val RESPONSE_NAMES = listOf("voucherType")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): VoucherInfo {
        var v: TicketType2? = null
        while (true) {
            // Index 0 means the voucherType name matched; any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    v =
                        TicketType2.entries.firstOrNull { it.rawValue == rawValue }
                            ?: TicketType2.UNKNOWN__
                }
                else -> break
            }
        }
        // If voucherType was never read, missingField raises an error for that field.
        return VoucherInfo(
            voucherType = v ?: missingField(reader, "voucherType"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VoucherInfo,
    ) {
        // Writes only the name and the entry's rawValue, so UNKNOWN__ is written with its own
        // rawValue.
        writer.name("voucherType")
        writer.value(value.voucherType.rawValue)
    }
}
