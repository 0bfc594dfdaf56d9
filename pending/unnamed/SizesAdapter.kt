package unnamed

object SizesAdapter : ResponseAdapter2<SizesHolder> {
    val RESPONSE_NAMES = listOf("sizes")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): SizesHolder {
        var sizes: List<*>? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // `sizes` is a nullable list of objects. It stays null when the key is absent,
                // because no missing-field check follows.
                0 ->
                    sizes =
                        CommonAdapters.nullable(CommonAdapters.list(CommonAdapters.obj(TypenameWrapperAdapter3, true))).read(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return SizesHolder(
            sizes = sizes
        )
    }

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: SizesHolder) {
        writer.name("sizes")
        // Always emits the `sizes` key, with null when the list is null.
        CommonAdapters.nullable(CommonAdapters.list(CommonAdapters.obj(TypenameWrapperAdapter3, true))).write(writer, customScalarAdapters, value.sizes)
    }
}
