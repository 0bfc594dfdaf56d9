package unnamed

object ItemAdapter : ResponseAdapter2<TagCategory> {
    val RESPONSE_FIELDS = listOf(
        "id",
        "name",
        "tags"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): TagCategory {
        var id: String? = null
        var name: CategoryName? = null
        var tags: List<Int>? = null

        // Fields may arrive in any order; each index matches its position in RESPONSE_FIELDS, and
        // any other result ends the loop.
        loop@while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> {
                    id = MiscUtils5.readText(
                        reader,
                        "reader",
                        customScalarAdapters,
                        "customScalarAdapters"
                    )
                    // A present but null id becomes an empty string. The missing-field check below
                    // fires only when the id key never appeared.
                    if (id == null) {
                        id = ""
                    }
                }
                1 -> name = CommonAdapters.nullable(
                    CommonAdapters.list(
                        CategoryNameAdapter,
                        false
                    )
                ).fromJson(reader, customScalarAdapters)
                2 -> tags = CommonAdapters.delegate(
                    CommonAdapters.list(
                        IdAdapter4,
                        false
                    )
                ).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // id and tags are required, but name may stay null. Either missing field throws after
        // reporting it.
        if (id == null) {
            ReaderErrors.missingField(reader, "id")
            throw NullPointerException()
        } else if (tags == null) {
            ReaderErrors.missingField(reader, "tags")
            throw NullPointerException()
        } else {
            return TagCategory(id, name, tags)
        }
    }

    /**
     * Keys are written in the same order as RESPONSE_FIELDS: id, then name, then tags.
     */
    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: TagCategory) {
        writer.name("id")
        val id: String = value.tagCategoryId
        // Writes the id value, then the "name" key
        ObjectHelpersKt.writeNamedString(id, "value", writer, id, "name")
        CommonAdapters.nullable(CommonAdapters.list(CategoryNameAdapter, false)).write(writer, customScalarAdapters, value.categoryName)

        writer.name("tags")
        CommonAdapters.delegate(CommonAdapters.list(IdAdapter4, false)).writeList(writer, customScalarAdapters, value.tags)
    }
}
