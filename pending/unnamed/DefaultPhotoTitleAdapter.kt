package unnamed

object DefaultPhotoTitleAdapter : ResponseAdapter<DefaultPhotoTitle> {
    val FIELD_NAMES = listOf(
        "defaultPhoto",
        "title" 
    )

    override fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): DefaultPhotoTitle {
        var defaultPhoto: DefaultPhoto? = null
        var title: PhotoTitle? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> defaultPhoto =
                    obj(SizesAdapter, false).read(reader, customScalarAdapters)
                1 -> title =
                    obj(TextAdapter8, false).read(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Both fields are required. If either name was never read, missingField fails the read
        // instead of returning a partial object.
        return DefaultPhotoTitle(
            defaultPhoto = defaultPhoto ?: missingField(reader, "defaultPhoto"),
            title = title ?: missingField(reader, "title"),
        )
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DefaultPhotoTitle,
    ) {
        // Written in FIELD_NAMES order, each wrapped with obj(..., false) exactly as on read.
        writer.name("defaultPhoto")
        obj(SizesAdapter, false).write(writer, customScalarAdapters, value.defaultPhoto)
        writer.name("title")
        obj(TextAdapter8, false).write(writer, customScalarAdapters, value.title)
    }
}
