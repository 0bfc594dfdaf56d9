package unnamed

object TitleAdapter : lc<Title2> {
    val ROOT_FIELD_NAMES = listOf("text")
    override fun h(reader: qca, customScalarAdapters: dl5): Title2 {
        var text: String? = null
        while (true) {
            // Index 0 is "text". Any other result ends the loop, so text stays null if it never
            // appears.
            when (reader.A(ROOT_FIELD_NAMES)) {
                0 -> text = vc.f.fromJson(reader, customScalarAdapters) as String?
                else -> break
            }
        }
        return Title2(
            text = text,
        )
    }

    override fun j(writer: nda, customScalarAdapters: dl5, value: Title2) {
        writer.p("text")
        vc.f.toJson(writer, customScalarAdapters, value.text)
    }
}
