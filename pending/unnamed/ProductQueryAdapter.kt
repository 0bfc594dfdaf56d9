package unnamed

object ProductQueryAdapter : ValueCodec {
    /**
     * The order must match the indices 0 and 1 that read() switches on.
     */
    val FIELD_NAMES = listOf("tag", "destination")
    
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var tag: Tag2? = null
        var destination: Destination5? = null
        
        // Keeps reading fields until selectName returns anything other than 0 or 1, then builds
        // the result. Fields that never appear stay null.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> tag = withNullability(
                    TagAdapter2,
                    false,
                ).nullable().read(reader, customScalarAdapters)
                
                1 -> destination = withNullability(
                    IdNameAdapter2,
                    false,
                ).nullable().read(reader, customScalarAdapters)
                
                else -> return AppliedFilters3(
                    tag = tag, destination = destination
                )
            }
        }
    }
    
    /**
     * value must be an AppliedFilters3. Both names are always written, and null values go out
     * through the nullable adapters.
     */
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        writer.name("tag")
        withNullability(TagAdapter2, false).nullable().write(
            writer, customScalarAdapters, (value as AppliedFilters3).tag
        )
        writer.name("destination")
        withNullability(IdNameAdapter2, false).nullable().write(
            writer, customScalarAdapters, value.destination
        )
    }
}
