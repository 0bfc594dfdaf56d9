/*
 * Maps the createCheckoutSession field of an Apollo response to and from
 * CreateCheckoutSessionData. Both directions hand the field's object to CheckoutSessionRefAdapter.
 * toJson writes the name and then the nested object. fromJson reads names until one outside
 * RESPONSE_NAMES ends the loop, then builds the data.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

@Suppress("NAME_SHADOWING")
object CreateCheckoutSessionAdapter : Adapter<CreateCheckoutSessionData> {
    val RESPONSE_NAMES = listOf("createCheckoutSession")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateCheckoutSessionData,
    ) {
        writer.name("createCheckoutSession")
        CheckoutSessionRefAdapter.obj(false)
            .toJson(writer, customScalarAdapters, value.input)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCheckoutSessionData {
        var input: CreateCheckoutSessionInput? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> input =
                    CheckoutSessionRefAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The field is required: if index 0 never matched, input is still null and missingField
        // reports the absent name instead of the data being built.
        return CreateCheckoutSessionData(
            input = input ?: missingField(reader, "createCheckoutSession"),
        )
    }
}
