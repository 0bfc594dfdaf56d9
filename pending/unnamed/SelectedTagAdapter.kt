package unnamed

internal object SelectedTagAdapter: ResponseAdapter2<DynamicTagFilter> {
    /**
     * Order matters: read maps index 0 to selected and 1 to tag.
     */
    val fieldNames = listOf("selected", "tag")

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: DynamicTagFilter) {
        // Both keys are always written, with null when the value is null.
        writer.name("selected")
        Adapters2.nullableBooleanAdapter.write(writer, customScalarAdapters, value.selected)
        writer.name("tag")
        Adapters2.nullable(Adapters2.list(IdLocalisedNameAdapter, false)).write(writer, customScalarAdapters, value.tag)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): DynamicTagFilter {
        var _selected: Boolean? = null
        var _tag: Tag3? = null
        while (true) {
            // Any result other than 0 or 1 ends the loop; fields never seen stay null.
            when (reader.selectName(fieldNames)) {
                0 -> _selected = Adapters2.nullableBooleanAdapter.read(reader, customScalarAdapters)
                1 -> _tag = Adapters2.nullable(Adapters2.list(IdLocalisedNameAdapter, false)).read(reader, customScalarAdapters)
                else -> break
            }
        }
        return DynamicTagFilter(
            selected = _selected,
            tag = _tag
        )
    }
}
