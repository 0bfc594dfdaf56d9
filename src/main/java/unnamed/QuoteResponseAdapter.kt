/*
 * Converts CustomerCancelBookingDetails to and from JSON through Apollo's Adapter interface.
 * toJson writes quote, reasons, bannerType and isBookingPending in that order, each through its
 * own object, list, nullable or boolean adapter. fromJson collects the same fields in whatever
 * order selectName yields them, then builds the object. It fails through missingField when quote
 * or reasons never appeared, while bannerType and isBookingPending may stay null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.util.ArrayList

object QuoteResponseAdapter : Adapter<CustomerCancelBookingDetails> {

    /**
     * selectName returns an index into this list, and the when branches in fromJson map 0 to quote
     * through 3 to isBookingPending. Reordering the list breaks that mapping.
     */
    val FIELD_NAMES = listOf("quote", "reasons", "bannerType", "isBookingPending")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerCancelBookingDetails
    ) {
        writer.name("quote")
        PaymentDetailsAdapter.obj(false).toJson(writer, customScalarAdapters, value.quote)
        writer.name("reasons")
        ChannelLabelAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.reasons)
        writer.name("bannerType")
        DurationUnitAdapter.ADAPTER_E.nullable().toJson(writer, customScalarAdapters, value.bannerType)
        writer.name("isBookingPending")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBookingPending)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerCancelBookingDetails {
        var f0: Quote? = null
        var f1: List<DemandDriver>? = null
        var f2: BannerType? = null
        var f3: Boolean? = null
        while (true) {
            // The loop ends as soon as selectName returns an index outside 0..3. A name read twice
            // overwrites the earlier value.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> f0 = PaymentDetailsAdapter.obj(false).fromJson(reader, customScalarAdapters) as Quote
                1 -> f1 = ChannelLabelAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                // A null bannerType is accepted here because the adapter is wrapped with
                // nullable().
                2 -> f2 = DurationUnitAdapter.ADAPTER_E.nullable().fromJson(reader, customScalarAdapters) as BannerType?
                3 -> f3 = NullableBooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
                else -> break
            }
        }
        return CustomerCancelBookingDetails(
            quote = f0 ?: missingField(reader, "quote"),
            reasons = f1 ?: missingField(reader, "reasons"),
            bannerType = f2,
            isBookingPending = f3
        )
    }
}
