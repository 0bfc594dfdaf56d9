package unnamed

import java.time.OffsetDateTime

internal object PayNowAdapter2 : ResponseAdapter<RnplAmendment> {
    private val responseNames = listOf(
        "paymentDate",
        "payNowRequired",
    )

    override fun fromReader(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RnplAmendment {
        var bookingPayShopDataAdapter: OffsetDateTime? = null
        var bankAccountPayShopData: Boolean? = null
        while (true) {
            // Fields may come in any order; the loop stops at the first unlisted name or the end.
            when (reader.selectName(responseNames)) {
                // paymentDate may be null or absent; DispatchHolder(17) supplies its decoding.
                0 -> bookingPayShopDataAdapter = CommonAdapters.nullable(DispatchHolder(17)).fromReader(reader, customScalarAdapters)

                1 -> bankAccountPayShopData = CommonAdapters.BooleanAdapter.fromReader(reader, customScalarAdapters)

                else -> break
            }
        }
        // payNowRequired must be present; only paymentDate may stay null.
        return RnplAmendment(
            paymentDate = bookingPayShopDataAdapter,
            payNowRequired = bankAccountPayShopData ?: ReaderErrors.missingField(reader, "payNowRequired")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RnplAmendment) {
        // paymentDate is always written, as null when unset.
        writer.name("paymentDate")
        CommonAdapters.nullable(DispatchHolder(17)).toJson(writer, customScalarAdapters, value.paymentDate)
        writer.name("payNowRequired")
        CommonAdapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.payNowRequired)
    }
}
