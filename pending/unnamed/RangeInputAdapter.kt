package unnamed

object RangeInputAdapter : mc<MinValidBound> {
    /**
     * The position of a name in this list picks the branch in r: 0 for inclusive, 1 for value.
     */
    val RESPONSE_NAMES = listOf("inclusive", "value")

    /**
     * Fields are read in any order until the reader returns an unknown index. A missing field goes
     * to f23.s with its name.
     */
    override fun r(reader: pca, customScalarAdapters: el5): MinValidBound {
        var inclusive: Boolean? = null
        var value: Int? = null
        loop@ while (true) {
            when (reader.A(RESPONSE_NAMES)) {
                0 -> inclusive = wc.d.fromJson(reader, customScalarAdapters)
                1 -> value = wc.b.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return MinValidBound(inclusive ?: f23.s(reader, "inclusive"), value ?: f23.s(reader, "value"))
    }

    /**
     * Writes both fields in the order of RESPONSE_NAMES.
     */
    override fun q(writer: qda, customScalarAdapters: el5, value: MinValidBound) {
        writer.p("inclusive")
        wc.d.toJson(writer, customScalarAdapters, value.inclusive)
        writer.p("value")
        wc.b.toJson(writer, customScalarAdapters, value.value)
    }
}
