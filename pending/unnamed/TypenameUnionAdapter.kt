package unnamed

object TypenameUnionAdapter : ResponseAdapter2<TypenameUnion> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: TypenameUnion) {
        writer.name("__typename")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.typename)
        val fragmentResponseNames = UnionFragmentAdapter.RESPONSE_NAMES
        UnionFragmentAdapter.writeFragment(writer, customScalarAdapters, value.fragment)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): TypenameUnion {
        var typename: String? = null
        var fragment: UnionFragment? = null

        // This loop stores __typename only while it is the next selected name.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = CommonAdapters.stringAdapter.read(reader, customScalarAdapters) as String
        }
        // Rewinding lets the fragment adapter read the same object from its start.
        reader.rewind()
        fragment = UnionFragmentAdapter.readFragment(reader, customScalarAdapters)
        // A missing __typename is reported even though the fragment was already read.
        if (typename == null) {
            ReaderErrors.missingField(reader, "__typename")
        }
        return TypenameUnion(typename, fragment)
    }
}
