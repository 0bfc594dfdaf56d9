package unnamed

object NamedObjectAdapter : ResponseAdapter2<Hometown> {
    val RESPONSE_NAMES = listOf("__typename")

    /**
     * The same JSON object is read twice: first for `__typename`, then by the fragment adapter
     * after a rewind.
     */
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): Hometown {
        var typeName: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The rewind is required because the loop above consumed the object's fields.
        reader.rewind()
        val geoLocationAttributes = GeoLocationAdapter.read(reader, customScalarAdapters)

        // A missing `__typename` is reported only after the fragment has been read.
        if (typeName == null) {
            FieldErrors.missingField(reader, "__typename")
        }

        return Hometown(
            typename = typeName,
            geoLocationAttributes = geoLocationAttributes
        )
    }

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Hometown) {
        // Writes `__typename`, then the fragment's fields, into the same object.
        writer.name("__typename")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.typename)
        GeoLocationAdapter.write(
            writer,
            customScalarAdapters,
            value.geoLocationAttributes
        )
    }
}
