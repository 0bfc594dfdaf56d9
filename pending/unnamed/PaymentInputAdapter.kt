package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable

internal object PaymentInputAdapter : Adapter<PaymentDetails2> {
    private val PAYMENT_FIELDS = listOf("paymentMethod", "paymentReference")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentDetails2) {
        writer.name("paymentMethod")
        // Both fields are always written, even when null, through the nullable adapters.
        PaymentMethodAdapter.nullable().toJson(writer, customScalarAdapters, value.paymentMethod)

        writer.name("paymentReference")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.paymentReference)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentDetails2 {
        var paymentMethod: PaymentMethod? = null
        var paymentReference: String? = null

        // No field is required, and an absent key leaves its value null.
        while (true) {
            // An index outside PAYMENT_FIELDS ends the loop.
            val nameIndex = reader.selectName(PAYMENT_FIELDS)
            when (nameIndex) {
                0 -> paymentMethod = PaymentMethodAdapter.nullable().fromJson(
                    reader,
                    customScalarAdapters
                )

                1 -> paymentReference = NullableStringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )

                else -> break
            }
        }

        return PaymentDetails2(paymentMethod, paymentReference)
    }
}
