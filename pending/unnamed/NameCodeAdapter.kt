package unnamed

public object NameCodeAdapter : mc<TourGrade> {
    /**
     * The order matters because index 0 maps to name and index 1 maps to code.
     */
    public val RESPONSE_NAMES: List<String> = listOf("name", "code")
    override fun r(
        jsonReader: pca,
        customScalarAdapters: el5
    ): TourGrade {
        var name: String? = null
        var code: String? = null

        while (true) {
            val selectName = jsonReader.A(RESPONSE_NAMES)
            when (selectName) {
                0 -> {
                    name = wc.f.r(jsonReader, customScalarAdapters)
                }

                1 -> {
                    code = wc.f.r(jsonReader, customScalarAdapters)
                }

                else -> {
                    // Any index other than 0 or 1 ends reading, and a field that never appeared
                    // stays null.
                    return TourGrade(name, code)
                }
            }
        }
    }

    override fun q(
        jsonWriter: qda,
        customScalarAdapters: el5,
        value: TourGrade
    ) {
        // Both keys are always written, in RESPONSE_NAMES order.
        jsonWriter.p("name")
        wc.f.q(jsonWriter, customScalarAdapters, value.name)
        jsonWriter.p("code")
        wc.f.q(jsonWriter, customScalarAdapters, value.code)
    }
}
