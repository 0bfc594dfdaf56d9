package unnamed

import kotlin.collections.listOf

internal object HeaderValuesAdapter4 : ResponseAdapter {
    /**
     * Each index must match its position in this list: 0 is header, 1 is values.
     */
    private val fieldNames = listOf("header", "values")
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? {
        var header: String? = null
        var values: ArrayList<Any?>? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> header = CommonAdapters.stringAdapter.read(reader, customScalarAdapters) as String?
                1 -> values = CommonAdapters.delegate(CommonAdapters.list(ItemInputAdapter, false)).read(reader, customScalarAdapters) as ArrayList<Any?>?
                else -> {
                    // Both fields are required. An empty values list passes, and only an absent or
                    // null field fails.
                    if (header == null) {
                        ReaderErrors.missingField(reader, "header")
                        throw NullPointerException()
                    }
                    if (values == null) {
                        ReaderErrors.missingField(reader, "values")
                        throw NullPointerException()
                    }
                    // The constructor takes values first and header second, which is the reverse
                    // of the wire order.
                    return HeaderValues(values, header)
                }
            }
        }
    }

    /**
     * value must be a HeaderValues, otherwise the cast throws. Names and adapters must stay in
     * step with read.
     */
    override fun writeTo(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        val headerValues = value as HeaderValues
        writer.name("header")
        CommonAdapters.stringAdapter.writeTo(writer, customScalarAdapters, headerValues.header)
        writer.name("values")
        CommonAdapters.delegate(CommonAdapters.list(ItemInputAdapter, false))
            .write(writer, customScalarAdapters, headerValues.values)
    }
}
