/*
 * Apollo adapter that maps a payment-details JSON object to Quote and back. Reading matches each
 * key against RESPONSE_NAMES, whose positions are the when branches, and delegates to a nullable
 * scalar or nested-object adapter. Writing emits the same eight names in the same order. Every
 * field is nullable, so absent keys stay null and a Quote is built whatever subset of keys
 * appears.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.util.Currency

public object PaymentDetailsAdapter : Adapter<Quote> {
    /**
     * Each name's position in this list equals its branch number in fromJson. Reordering the list
     * without reordering the branches would put values into the wrong fields.
     */
    private val RESPONSE_NAMES = listOf("creditCardLastFourDigits", "currencyCode", "fee", "feePercentage",
        "paymentMethod", "priceDifference", "pricePaid", "result")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Quote {
        var creditCardLastFourDigits: String? = null
        var currencyCode: Currency? = null
        var fee: Fee? = null
        var feePercentage: Double? = null
        var paymentMethod: PaymentMethod? = null
        var priceDifference: PriceDifference6? = null
        var pricePaid: PricePaid? = null
        var result: String? = null
        while (true) {
            // The loop exits on the first selectName result outside 0 to 7. A key that appears
            // twice is read twice, and the later value wins.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> creditCardLastFourDigits = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> currencyCode = CurrencyAdapter.nullable().fromJson(reader, customScalarAdapters)
                // obj(true) wraps the nested-object adapter with buffering enabled, and nullable()
                // turns a JSON null into a null field.
                2 -> fee = TypenameAdapter9.obj(true).nullable().fromJson(reader, customScalarAdapters)
                3 -> feePercentage = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                4 -> paymentMethod = PaymentMethodAdapter.nullable().fromJson(reader, customScalarAdapters)
                5 -> priceDifference = PriceDifference6Adapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                6 -> pricePaid = PricePaidAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                7 -> result = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Quote(creditCardLastFourDigits, currencyCode, fee, feePercentage, paymentMethod, priceDifference, pricePaid, result)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Quote,
    ) {
        // Each name is written even when its value is null, so the output always carries all eight
        // keys, with JSON null for missing values.
        writer.name("creditCardLastFourDigits")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.creditCardLastFourDigits)
        writer.name("currencyCode")
        CurrencyAdapter.nullable().toJson(writer, customScalarAdapters, value.currencyCode)
        writer.name("fee")
        TypenameAdapter9.obj(true).nullable().toJson(writer, customScalarAdapters, value.fee)
        writer.name("feePercentage")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.feePercentage)
        writer.name("paymentMethod")
        PaymentMethodAdapter.nullable().toJson(writer, customScalarAdapters, value.paymentMethod)
        writer.name("priceDifference")
        PriceDifference6Adapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.priceDifference)
        writer.name("pricePaid")
        PricePaidAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.pricePaid)
        writer.name("result")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.result)
    }
}
