package unnamed

import java.util.Currency
import kotlin.collections.listOf

object MinMaxCurrencyAdapter : ResponseAdapter2<PriceRange2> {
    /**
     * Order matters: read() maps each selectName index to a field, so positions 0 to 4 must match
     * its when branches.
     */
    val responseNames = listOf(
        "minimumSelected",
        "maximumSelected",
        "minimumPermitted",
        "maximumPermitted",
        "currency"
    )

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: PriceRange2) {
        writer.name("minimumSelected")
        CommonAdapters.nullableIntAdapter.write(writer, customScalarAdapters, value.minimumSelected)
        writer.name("maximumSelected")
        CommonAdapters.nullableIntAdapter.write(writer, customScalarAdapters, value.maximumSelected)
        writer.name("minimumPermitted")
        // Writes the required minimumPermitted value and then the "maximumPermitted" name, so no
        // separate name() call comes before the next write.
        MiscUtils.writeIntAndName(value.minimumPermitted, CommonAdapters.intAdapter, writer, customScalarAdapters, "maximumPermitted")
        CommonAdapters.nullableIntAdapter.write(writer, customScalarAdapters, value.maximumPermitted)
        writer.name("currency")
        MiscUtils5.setCurrencyCode(customScalarAdapters, "customScalarAdapters", value.currency, "value", writer)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): PriceRange2 {
        var minimumSelected: Int? = null
        var maximumSelected: Int? = null
        var minimumPermitted: Int? = null
        var maximumPermitted: Int? = null
        var currency: Currency? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> minimumSelected = CommonAdapters.nullableIntAdapter.read(reader, customScalarAdapters)
                1 -> maximumSelected = CommonAdapters.nullableIntAdapter.read(reader, customScalarAdapters)
                2 -> minimumPermitted = CommonAdapters.intAdapter.read(reader, customScalarAdapters)
                3 -> maximumPermitted = CommonAdapters.nullableIntAdapter.read(reader, customScalarAdapters)
                4 -> {
                    try {
                        // A JSON null and a code that Currency.getInstance rejects both reach the
                        // catch below and are rethrown as a parse error.
                        currency = Currency.getInstance(reader.nextString() ?: throw NullPointerException("Value is null"))
                    } catch (e: Exception) {
                        throw MiscUtils5.wrapException(e, "CurrencyAdapter", "Could not parse currency value.", e)
                    }
                }
                else -> {
                    // Any other index ends the object. Only minimumPermitted and currency are
                    // required; the other three stay null when absent.
                    if (minimumPermitted == null) {
                        ReaderErrors.missingField(reader, "minimumPermitted")
                        throw NullPointerException()
                    }
                    if (currency == null) {
                        ReaderErrors.missingField(reader, "currency")
                        throw NullPointerException()
                    }
                    return PriceRange2(minimumSelected, maximumSelected, minimumPermitted, maximumPermitted, currency)
                }
            }
        }
    }
}
