/*
 * Converts CreateCheckoutSession to and from a JSON object with the single field
 * checkoutSessionRef. toJson writes it as a name and value pair, and fromJson reads names until
 * selectName returns something other than 0.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object CheckoutSessionRefAdapter : Adapter<CreateCheckoutSession> {
    val RESPONSE_NAMES = listOf("checkoutSessionRef")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCheckoutSession) {
        writer.name("checkoutSessionRef")
        writer.value(value.checkoutSessionRef)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCheckoutSession {
        var checkoutSessionRef: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null becomes an empty string here, so missingField below is reached only
                // when the key never appears.
                0 -> checkoutSessionRef = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""
                else -> break
            }
        }
        return CreateCheckoutSession(
            checkoutSessionRef ?: missingField(
                reader,
                "checkoutSessionRef"
            )
        )
    }
}
