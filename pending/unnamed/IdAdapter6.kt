package unnamed

abstract class IdAdapter6 : mc<Id> {
    companion object {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("id")

        @JvmStatic
        fun fromJson(reader: pca, customScalarAdapters: el5): Id {
            var id: String? = null
            while (true) {
                when (reader.A(RESPONSE_NAMES)) {
                    // A null read becomes an empty string, so a present field always sets id.
                    0 -> id = readText(reader, customScalarAdapters) ?: ""
                    else -> break
                }
            }
            // f23.s is reached only when no id field was read.
            return Id(id ?: f23.s(reader, "id"))
        }

        @JvmStatic
        fun toJson(writer: qda, customScalarAdapters: el5, value: Id) {
            writer.p("id")
            writer.s(value.id)
        }
    }
}
