package unnamed

object BannerCtaAdapter : FieldAdapter<BannerCta> {
    /**
     * selectName returns an index into this list, and the when branches below depend on it, so
     * reordering the names remaps the fields.
     */
    val FIELD_NAMES = listOf("title", "text", "target")

    override fun fromResponse(reader: FieldReader, customScalarAdapters: ScalarAdapters): BannerCta {
        var title: String? = null
        var text: String? = null
        var target: Target? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    title = CommonAdapters.stringAdapter.fromResponse(reader, customScalarAdapters)
                }
                1 -> {
                    text = CommonAdapters.stringAdapter.fromResponse(reader, customScalarAdapters)
                }
                2 -> {
                    // The target is read as raw text, and toResponse writes rawValue back, so both
                    // directions agree.
                    target = Target.fromRawValue(reader.nextText())
                }
                else -> break@loop
            }
        }

        // Presence is checked only after the loop, so the three keys may arrive in any order.
        if (title == null) {
            ReaderErrors.missingField(reader, "title")
        }
        if (text == null) {
            ReaderErrors.missingField(reader, "text")
        }
        if (target == null) {
            ReaderErrors.missingField(reader, "target")
        }
        return BannerCta(title, text, target)
    }

    override fun toResponse(writer: FieldWriter, customScalarAdapters: ScalarAdapters, value: BannerCta) {
        writer.name("title")
        CommonAdapters.stringAdapter.toResponse(writer, customScalarAdapters, value.title)

        writer.name("text")
        CommonAdapters.stringAdapter.toResponse(writer, customScalarAdapters, value.text)

        writer.name("target")
        writer.value(value.target.rawValue)
    }
}
