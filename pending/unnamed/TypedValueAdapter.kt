package unnamed

/**
 * Reads __typename first, then hands the same reader to ImageAdapter for the remaining fields.
 */
object TypedValueAdapter : mc<TypedResult> {
    private val FIELD_NAMES = listOf("__typename")

    override fun r(reader: pca, customScalarAdapters: el5): TypedResult {
        var typename: String? = null
        while (true) {
            // Only __typename is read in this loop; any other index ends it.
            when (reader.A(FIELD_NAMES)) {
                0 -> typename = wc.a.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.o()
        val moneyAttributes = ImageAdapter.fromJson(reader, customScalarAdapters)
        if (typename is String) {
            return TypedResult(typename, moneyAttributes)
        }
        // Reached only when __typename never arrived; this call can never return, since nothing
        // follows it.
        f23.s(reader, "__typename")
    }

    override fun q(writer: qda, customScalarAdapters: el5, value: TypedResult) {
        writer.p("__typename")
        wc.a.toJson(writer, customScalarAdapters, value.typename)
        ImageAdapter.toJson(writer, customScalarAdapters, value.moneyAttributes)
    }
}
