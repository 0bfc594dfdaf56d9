package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The schema's PaymentMethod enum as its raw string; a raw value the app doesn't know reads as
 * UNKNOWN__.
 */
object PaymentMethodAdapter : Adapter<PaymentMethodType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentMethodType {
        val rawValue = reader.nextString()!!
        return PaymentMethodType.entries.firstOrNull { it.rawValue == rawValue } ?: PaymentMethodType.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentMethodType) {
        writer.value(value.rawValue)
    }
}
