package unnamed

object TypenameWrapperAdapter : lc<TypenameWrapper> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun h(reader: qca, customScalarAdapters: dl5): TypenameWrapper {
        var __typename: String? = null

        loop@while (true) {
            // Only index 0 (__typename) is read; any other result ends the loop.
            when (reader.A(RESPONSE_NAMES)) {
                0 -> __typename = vc.a.fromJson(reader, customScalarAdapters) as String?
                else -> break@loop
            }
        }

        reader.o()

        // After the loop, AmountCurrencyAdapter reads annotatedText from the same reader; j writes
        // it after __typename.
        return TypenameWrapper(
            __typename = __typename,
            annotatedText = AmountCurrencyAdapter.fromJson(
                reader,
                customScalarAdapters
            )
        )
    }

    override fun j(writer: nda, customScalarAdapters: dl5, value: TypenameWrapper) {
        writer.p("__typename")
        vc.a.toJson(writer, customScalarAdapters, value.__typename)

        AmountCurrencyAdapter.toJson(writer, customScalarAdapters, value.annotatedText)
    }
}
