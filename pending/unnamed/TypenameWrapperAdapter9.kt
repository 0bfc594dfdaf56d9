package unnamed

object TypenameWrapperAdapter9 : mc<TypenameWrapper> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun r(reader: pca, customScalarAdapters: el5): TypenameWrapper {
        var typename: String? = null
        // Only __typename is read here; the loop stops at the first other field.
        while (reader.A(RESPONSE_NAMES) == 0) {
            typename = wc.a.fromJson(reader, customScalarAdapters)
        }
        // Reset the reader so the fragment adapter reads the same object again
        reader.o()
        val fragment = TypenameWrapperFragmentAdapter.fromJson(reader, customScalarAdapters)
        // The __typename check runs only after the fragment has been read from the reset reader.
        if (typename == null) {
            f23.s(reader, "__typename")
        }
        return TypenameWrapper(typename, fragment)
    }

    override fun q(writer: qda, customScalarAdapters: el5, value: TypenameWrapper) {
        writer.p("__typename")
        wc.a.toJson(writer, customScalarAdapters, value.__typename)
        // Fragment fields are written into the same object, after __typename.
        TypenameWrapperFragmentAdapter.toJson(writer, customScalarAdapters, value.fragment)
    }
}
