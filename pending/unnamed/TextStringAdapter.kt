package unnamed

object TextStringAdapter : mc<TextValue> {

    val fieldNames: List<String> = listOf("text")

    override fun q(
        writer: qda,
        customScalarAdapters: el5,
        value: TextValue
    ) {
        // The field name is written before the value, matching the single entry in fieldNames.
        writer.p("text")
        wc.f.toJson(writer, customScalarAdapters, value.text)
    }

    override fun r(
        reader: pca,
        customScalarAdapters: el5
    ): TextValue {
        // Stays null if the reader never selects text. If the field repeats, the last value read
        // wins.
        var text: String? = null
        // Reads the "text" field for as long as the reader selects it
        while (reader.A(fieldNames) == 0) {
            text = wc.f.fromJson(reader, customScalarAdapters) as String?
        }
        return TextValue(text)
    }
}
