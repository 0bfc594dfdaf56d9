package unnamed

import kotlin.collections.listOf

object TypenameFragmentDataAdapter : mc<TypenameFragmentData> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun q(writer: qda, customScalarAdapters: el5, value: TypenameFragmentData) {
        writer.p("__typename")
        wc.a.toJson(writer, customScalarAdapters, value.__typename)
        // Fragment fields are written flat into the same object right after __typename, not
        // nested.
        FragmentFieldsAdapter.toJson(writer, customScalarAdapters, value.fragment)
    }

    override fun r(reader: pca, customScalarAdapters: el5): TypenameFragmentData {
        var __typename: String? = null
        // The loop stops at the first field name that is not __typename.
        while (reader.A(RESPONSE_NAMES) == 0) {
            __typename = wc.a.fromJson(reader, customScalarAdapters)
        }
        // The fragment is read again from the start of the object
        reader.o()
        val fragment = FragmentFieldsAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename goes to f23.s.
        return TypenameFragmentData(__typename ?: f23.s(reader, "__typename"), fragment)
    }
}
