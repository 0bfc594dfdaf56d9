package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import java.time.OffsetDateTime

/**
 * Writes RnplAmendmentInput (AmendBookingQuotationInput.rnplAmendment): paymentDate only when it is
 * present, as the date-time scalar, then payNowRequired; the same fields PayNowAdapter2 reads back
 * from the quotation's rnplAmendment.
 */
object RnplAmendmentInputAdapter : Adapter<RnplAmendmentInput> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RnplAmendmentInput) {
        val paymentDate = value.paymentDate
        if (paymentDate is Optional.Present<*>) {
            writer.name("paymentDate")
            @Suppress("UNCHECKED_CAST")
            OffsetDateTimeAdapter.nullable().present()
                .toJson(writer, customScalarAdapters, paymentDate as Optional.Present<OffsetDateTime?>)
        }
        writer.name("payNowRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.payNowRequired)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RnplAmendmentInput {
        throw IllegalStateException("Input type used in output position")
    }
}

/** ErrorDefinition (kind 1) reads the adapter under this name. */
val ProductBadge.Companion.rnplAmendmentAdapter: Adapter<RnplAmendmentInput>
    get() = RnplAmendmentInputAdapter
