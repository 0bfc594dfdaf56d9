package unnamed

internal object TextAdapter11 : mc<Caption> {
    val FIELD_NAMES = listOf("text")

    override fun r(reader: pca, customScalarAdapters: el5): Caption {
        var text: String? = null

        while (true) {
            when (reader.A(FIELD_NAMES)) {
                0 -> text = wc.f.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // text stays null when the field is absent; no required-field check runs here.
        return Caption(text)
    }

    override fun q(
        writer: qda,
        customScalarAdapters: el5,
        value: Caption,
    ) {
        writer.p("text")
        wc.f.toJson(writer, customScalarAdapters, value.text)
    }
}
