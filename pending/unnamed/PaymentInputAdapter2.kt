package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable

object PaymentInputAdapter2 : Adapter<PaymentDetails3> {
    /**
     * Order matters: selectName returns an index into this list, and read() maps 0 and 1 to these
     * names.
     */
    private val FIELD_NAMES: List<String> = listOf(
        "paymentMethod",
        "paymentReference",
    )

    /**
     * Both fields are always written; a null value is emitted as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentDetails3) = writer.run {
        name("paymentMethod")
        PaymentMethodAdapter.nullable().toJson(this, customScalarAdapters, value.paymentMethod)
        name("paymentReference")
        NullableStringAdapter.toJson(this, customScalarAdapters, value.paymentReference)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentDetails3 {
        var paymentMethod: PaymentMethod? = null
        var paymentReference: String? = null

        while (true) {
            // Any index other than 0 or 1 ends the loop. A field that never appears stays null,
            // and a repeated field keeps its last value.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> paymentMethod = PaymentMethodAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> paymentReference = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PaymentDetails3(paymentMethod, paymentReference)
    }
}
