/*
 * Converts one JSON object to an AnnotatedText and back as an Apollo adapter. fromJson reads an
 * optional number into amount and any JSON value, left untyped, into currency. toJson writes both
 * names with their values. Neither method opens or closes the object, so the caller must place the
 * reader or writer inside it first.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.NullableDoubleAdapter

object AmountCurrencyAdapter3 : Adapter<AnnotatedText> {

    @JvmStatic
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnnotatedText {
        var amount: Double? = null
        var anyNode: Any? = null

        loop@ while (true) {
            // A field missing from the input leaves its variable null, and any result other than 0
            // or 1 ends the loop.
            when (reader.selectName(fieldNames)) {
                0 -> amount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> anyNode = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return AnnotatedText(
            amount = amount,
            currency = anyNode
        )
    }

    @JvmStatic
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AnnotatedText) {
        writer.name("amount")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amount)

        writer.name("currency")
        AnyAdapter.toJson(writer, customScalarAdapters, value.currency)
    }

    @JvmField
    val fieldNames = listOf("amount", "currency")
}
