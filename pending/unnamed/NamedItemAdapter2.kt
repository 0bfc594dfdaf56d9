package unnamed

object NamedItemAdapter2 : mc<Destination3> {
    val RESPONSE_NAMES = listOf<String>(
        "id",
        "name",
        "parentName",
    )

    override fun r(reader: pca, customScalarAdapters: el5): Destination3 {
        var _id: String? = null
        var _name: String? = null
        var _parentName: String? = null
        while (true) {
            // Indices 0 to 2 follow RESPONSE_NAMES order; any other value ends the read loop.
            val responseName = reader.A(RESPONSE_NAMES)
            when (responseName) {
                // A null read becomes "", so the id fallback below runs only when the field never
                // appears.
                0 -> _id = ReadOutlines.readString(reader, "reader", customScalarAdapters, "customScalarAdapters") ?: ""
                1 -> _name = wc.a.fromJson(reader, customScalarAdapters)
                2 -> _parentName = wc.f.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // id and name are required; parentName may stay null.
        return Destination3(
            id = _id ?: f23.s(reader, "id"),
            name = _name ?: f23.s(reader, "name"),
            parentName = _parentName,
        )
    }

    /**
     * Writes the keys in RESPONSE_NAMES order.
     */
    override fun q(writer: qda, customScalarAdapters: el5, value: Destination3) {
        writer.p("id")
        // Writes the id value, then the "name" key.
        WriteOutlines.writeValueThenName(value.id, "value", writer, value.id, "name")
        val _name = wc.a
        _name.toJson(writer, customScalarAdapters, value.name)
        writer.p("parentName")
        val _parentName = wc.f
        _parentName.toJson(writer, customScalarAdapters, value.parentName)
    }
}
