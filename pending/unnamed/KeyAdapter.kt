package unnamed

object KeyAdapter : ResponseAdapter<KeyValue> {

    override fun toJson(writer: ResponseWriter, customScalarAdapters: ScalarAdapters, value: KeyValue) {
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
    }

    override fun fromJson(reader: ResponseReader, customScalarAdapters: ScalarAdapters): KeyValue {
        var key: String? = null

        // Reading stops at the first index outside RESPONSE_FIELDS.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> {
                    key = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                else -> break@loop
            }
        }

        // An absent key is reported through MissingFields before KeyValue is built.
        if (key == null) {
            MissingFields.missingField(reader, "key")
        }

        return KeyValue(key = key)
    }

    /**
     * "key" must stay at index 0 to match the branch above.
     */
    val RESPONSE_FIELDS = listOf(
        "key",
    )
}
