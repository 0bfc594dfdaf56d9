package unnamed

object TypedResponseAdapter : mc {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun q(writer: qda, customScalarAdapters: el5, value: Any?) {
        val response = value as TypedResponse
        writer.p("__typename")
        // __typename is written before the fragment's own fields.
        wc.a.toJson(writer, customScalarAdapters, response.typename)
        TypedResponseFragmentAdapter.toJson(writer, customScalarAdapters, response.fragment)
    }

    override fun r(reader: pca, customScalarAdapters: el5): Any {
        var typename: String? = null
        // Reads __typename until the reader reports a name outside RESPONSE_NAMES.
        while (reader.A(RESPONSE_NAMES) == 0) {
            typename = wc.a.fromJson(reader, customScalarAdapters) as String
        }
        reader.o()
        val fragment = TypedResponseFragmentAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename is reported through f23.s only after the fragment has been read.
        if (typename == null) {
            f23.s(reader, "__typename")
        }
        // TypedResponse takes the fragment first and the typename second.
        return TypedResponse(fragment, typename)
    }
}
