package unnamed

import kotlin.collections.listOf

/**
 * Same scheme as the money adapter, but the fragment fields are read by DurationAdapter4.
 */
object CfTypenameAdapter : ResponseAdapter2 {
    val typenameKeys = listOf("__typename")

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Any) {
        val v = value as ItineraryInfo
        writer.name("__typename")
        Adapters2.stringAdapter.write(writer, customScalarAdapters, v.typename)
        DurationAdapter4.write(writer, customScalarAdapters, v.itineraryDurationAttributes)
    }

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): Any {
        var typename: String? = null
        // Consumes every leading "__typename" field, and the last one read wins.
        while (reader.selectName(typenameKeys) == 0) {
            typename = Adapters2.stringAdapter.read(reader, customScalarAdapters) as String?
        }
        // Rewinding lets DurationAdapter4 read the same object again from its first field.
        reader.rewind()
        val durationAttributes = DurationAdapter4.read(reader, customScalarAdapters)
        // The missing type name is reported only after the duration fragment has been read.
        if (typename == null) {
            ReaderErrors.missingField(reader, "__typename")
        }
        return ItineraryInfo(typename, durationAttributes)
    }
}
