package unnamed

import kotlin.collections.listOf

object TypeLocalisedTextAdapter : ValueCodec {
    val RESPONSE_NAMES = listOf("type", "localisedText")

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Any {
        var type: LocalisedItemType? = null
        var localisedText: LocalisedText? = null
        while (true) {
            // selectName gives 0 for "type" and 1 for "localisedText"; any other value ends the
            // read.
            val i = reader.selectName(RESPONSE_NAMES)
            if (i != 0) {
                if (i != 1) {
                    // A field that never appeared stays null rather than raising an error.
                    return LocalisedItem(type, localisedText)
                }
                localisedText = GraphQlAdapters2.nullable(
                    GraphQlAdapters2.withNullability(TextInputAdapter4, false)
                ).read(reader, customScalarAdapters) as LocalisedText?
                continue
            }
            type = GraphQlAdapters2.nullable(GraphQlAdapters.localisedItemTypeAdapter)
                .read(reader, customScalarAdapters) as LocalisedItemType?
        }
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val item = value as LocalisedItem
        // Both fields are always written, even when null, in the same order as RESPONSE_NAMES.
        writer.name("type")
        GraphQlAdapters2.nullable(GraphQlAdapters.localisedItemTypeAdapter)
            .write(writer, customScalarAdapters, item.type)
        writer.name("localisedText")
        GraphQlAdapters2.nullable(GraphQlAdapters2.withNullability(TextInputAdapter4, false))
            .write(writer, customScalarAdapters, item.localisedText)
    }
}
