/*
 * Converts a voucher's redemption instruction between JSON and RedemptionInstruction through its
 * one nullable text field.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/** A voucher's redemption instruction (`redemptionInstructions { text }`), as RedemptionVoucherAdapter reads it. */
object RedemptionInstructionAdapter : Adapter<RedemptionInstruction> {
    private val FIELD_NAMES = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedemptionInstruction {
        var text: String? = null
        while (true) {
            // Index 0 is text; any other result of selectName ends the loop.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // No missingField check here, so an absent or null text gives a RedemptionInstruction
        // whose text is null.
        return RedemptionInstruction(text)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RedemptionInstruction) {
        // Writes only this field, with a null text written as JSON null, and leaves opening and
        // closing the object to the caller.
        writer.name("text")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
}
