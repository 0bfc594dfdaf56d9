package unnamed

import java.time.format.DateTimeFormatter

object DatedPriceAdapter: ResponseAdapter2<PriceCalendar> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: PriceCalendar) {
        writer.name("__typename")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.typename)
        value.priceCalendarAttributes.let { attributes ->
            writer.name("date").value(attributes.date.format(DateTimeFormatter.ISO_LOCAL_DATE))
            writer.name("price")
            // The nullable wrapper is needed because price may be null.
            CommonAdapters.nullable(CommonAdapters.obj(ApeTypenameAdapter, true))
                .write(writer, customScalarAdapters, attributes.price)
        }
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): PriceCalendar {
        var typename: String? = null
        while (true) when (reader.selectName(RESPONSE_NAMES)) {
            0 -> typename = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
            else -> break
        }
        reader.rewind()
        // Reading is delegated to DatePriceAdapter after the rewind, rather than mirroring the
        // inline write above.
        val attributes = DatePriceAdapter.read(reader, customScalarAdapters)

        if (typename == null) ReaderErrors.missingField(reader, "__typename")
        return PriceCalendar(typename!!, attributes)
    }
}
