/*
 * Converts an RnplAmendment to and from JSON, where paymentDate is an optional date-time and
 * payNowRequired is a required boolean.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import java.time.OffsetDateTime

internal object PayNowAdapter2 : Adapter<RnplAmendment> {
    private val responseNames = listOf(
        "paymentDate",
        "payNowRequired",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RnplAmendment {
        var bookingPayShopDataAdapter: OffsetDateTime? = null
        var bankAccountPayShopData: Boolean? = null
        // Fields may arrive in any order: each matched name stores its value, and the loop ends
        // when selectName reports no further listed field.
        while (true) {
            when (reader.selectName(responseNames)) {
                // paymentDate may be null or absent; OffsetDateTimeAdapter supplies its decoding.
                0 -> bookingPayShopDataAdapter = OffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)

                1 -> bankAccountPayShopData = BooleanAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // If payNowRequired never appeared, missingField throws, while an absent paymentDate stays
        // null, so {"payNowRequired": true} yields a null paymentDate.
        return RnplAmendment(
            paymentDate = bookingPayShopDataAdapter,
            payNowRequired = bankAccountPayShopData ?: missingField(reader, "payNowRequired")
        )
    }

    /**
     * Both names are always written, and paymentDate is written as JSON null when it has no value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RnplAmendment) {
        writer.name("paymentDate")
        OffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.paymentDate)
        writer.name("payNowRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.payNowRequired)
    }
}
