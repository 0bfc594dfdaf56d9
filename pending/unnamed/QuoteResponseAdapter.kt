package unnamed

import java.util.ArrayList

object QuoteResponseAdapter : ResponseAdapter2<CustomerCancelBookingDetails> {

    val FIELD_NAMES = listOf("quote", "reasons", "bannerType", "isBookingPending")

    override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: CustomerCancelBookingDetails
    ) {
        // Fields are written in the same order as FIELD_NAMES.
        writer.name("quote")
        CommonAdapters.list(PaymentDetailsAdapter, false).write(writer, customScalarAdapters, value.quote)
        writer.name("reasons")
        CommonAdapters.delegate(CommonAdapters.list(ChannelLabelAdapter, false)).writeTyped(writer, customScalarAdapters, value.reasons)
        writer.name("bannerType")
        CommonAdapters.nullable(DurationUnitAdapter.ADAPTER_E).write(writer, customScalarAdapters, value.bannerType)
        writer.name("isBookingPending")
        CommonAdapters.nullableBooleanAdapter.write(writer, customScalarAdapters, value.isBookingPending)
    }

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): CustomerCancelBookingDetails {
        var f0: Quote? = null
        var f1: ArrayList<Any?>? = null
        var f2: BannerType? = null
        var f3: Boolean? = null
        while (true) {
            // The loop reads names until selectName returns an index outside 0 to 3, which ends
            // the object. A repeated field overwrites the earlier value.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> f0 = CommonAdapters.list(PaymentDetailsAdapter, false).read(reader, customScalarAdapters) as Quote
                1 -> f1 = CommonAdapters.delegate(CommonAdapters.list(ChannelLabelAdapter, false)).read(reader, customScalarAdapters)
                2 -> f2 = CommonAdapters.nullable(DurationUnitAdapter.ADAPTER_E).read(reader, customScalarAdapters) as BannerType?
                3 -> f3 = CommonAdapters.nullableBooleanAdapter.read(reader, customScalarAdapters) as Boolean?
                else -> break
            }
        }
        // quote and reasons are required, and a missing one is reported through missingField.
        // bannerType and isBookingPending stay null when absent.
        return CustomerCancelBookingDetails(
            quote = f0 ?: ReaderErrors.missingField(reader, "quote"),
            reasons = f1 ?: ReaderErrors.missingField(reader, "reasons"),
            bannerType = f2,
            isBookingPending = f3
        )
    }
}
