/*
 * Apollo adapter for response data that holds a single createCheckoutSessionForCart field and
 * hands that object to CreateCheckoutSessionForCartAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

internal object CreateCheckoutSessionForCartDataAdapter : Adapter<CheckoutSessionData> {

    val RESPONSE_NAMES = listOf("createCheckoutSessionForCart")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CheckoutSessionData
    ) {
        writer.name("createCheckoutSessionForCart")
        // obj wraps the field adapter so that the field's value is written as its own nested JSON
        // object.
        CreateCheckoutSessionForCartAdapter.obj(true)
            .toJson(writer, customScalarAdapters, value.createCheckoutSessionForCart)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CheckoutSessionData {
        var createCheckoutSessionForCart: CreateCheckoutSessionForCart? = null
        // The field is read each time its name matches, and the first other name stops the loop;
        // if the field never appears, missingField throws.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            createCheckoutSessionForCart = CreateCheckoutSessionForCartAdapter.obj(true)
                .fromJson(reader, customScalarAdapters)
        }
        return CheckoutSessionData(
            createCheckoutSessionForCart
                ?: missingField(reader, "createCheckoutSessionForCart")
        )
    }
}
