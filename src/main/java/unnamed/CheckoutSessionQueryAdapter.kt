/*
 * Converts CheckoutSessionQuery's data to and from JSON with one anonymous adapter. fromJson reads
 * only the checkoutSession field through TypenameAdapter6 and wraps it in Data. toJson writes that
 * field back with the same wrapping.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Response adapters of [CheckoutSessionQuery].
 */
object CheckoutSessionQueryAdapter {
    /**
     * Reads and writes the query's data: checkoutSession, read by TypenameAdapter6 (__typename and
     * the CheckoutSessionAttributes fragment). An absent or null field stays null.
     */
    val dataAdapter: Adapter<CheckoutSessionQuery.Data> = object : Adapter<CheckoutSessionQuery.Data> {
        val RESPONSE_NAMES = listOf("checkoutSession")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckoutSessionQuery.Data {
            var checkoutSession: CheckoutSession? = null
            // Any index other than 0 ends the loop. If checkoutSession appears twice, the later
            // value replaces the earlier one.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the session object, so TypenameAdapter6 can read
                    // __typename and the fragment's fields from it. nullable() turns a JSON null
                    // into null.
                    0 -> checkoutSession = TypenameAdapter6.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CheckoutSessionQuery.Data(checkoutSession = checkoutSession)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckoutSessionQuery.Data) {
            writer.name("checkoutSession")
            // Uses the same obj(true).nullable() wrapping as the read, so a null session is
            // written as a JSON null.
            TypenameAdapter6.obj(true).nullable().toJson(writer, customScalarAdapters, value.checkoutSession)
        }
    }
}
