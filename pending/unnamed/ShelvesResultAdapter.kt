package unnamed

abstract class ShelvesResultAdapter : mc<ExploreAttributes> {

    companion object {
        @JvmField
        val RESPONSE_NAMES =
            listOf("type", "currentHeader", "shelves")

        /**
         * Reads fields in any order until A returns an index outside 0..2. All three fields are
         * required.
         */
        @JvmStatic
        fun parse(reader: pca, customScalarAdapters: el5): ExploreAttributes {
            var type: ShelfType2? = null
            var currentHeader: HeaderState? = null
            var shelves: List<Any>? = null

            while (true) {
                when (reader.A(RESPONSE_NAMES)) {
                    0 -> {
                        val rawValue = ReaderChecks.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                        // Unrecognized raw values map to UNKNOWN__.
                        type = ShelfType2.entries.firstOrNull { it.rawValue == rawValue } ?: ShelfType2.UNKNOWN__
                    }
                    // write uses the same wc.c(..., true) wrapping, so changes must be made in
                    // both places.
                    1 -> currentHeader = wc.c(HeaderStateAdapter, true).fromJson(reader, customScalarAdapters) as HeaderState
                    2 -> shelves = wc.a(wc.c(ShelfAdapter, true)).fromJson(reader, customScalarAdapters) as List<Any>
                    else -> break
                }
            }
            // Each missing field is reported by name before a NullPointerException. The checks run
            // in the order type, currentHeader, shelves.
            if (type == null) {
                f23.s(reader, "type")
                throw NullPointerException()
            }
            if (currentHeader == null) {
                f23.s(reader, "currentHeader")
                throw NullPointerException()
            }
            if (shelves == null) {
                f23.s(reader, "shelves")
                throw NullPointerException()
            }
            return ExploreAttributes(
                type = type,
                currentHeader = currentHeader,
                shelves = shelves
            )
        }

        @JvmStatic
        fun write(writer: qda, customScalarAdapters: el5, value: ExploreAttributes) {
            writer.p("type")
            // Writes rawValue, so a value parsed as UNKNOWN__ is written as UNKNOWN__'s raw value,
            // not the string that was read.
            writer.s(value.type.rawValue)
            writer.p("currentHeader")
            wc.c(HeaderStateAdapter, true).toJson(writer, customScalarAdapters, value.currentHeader)
            writer.p("shelves")
            wc.a(wc.c(ShelfAdapter, true)).toJson(writer, customScalarAdapters, value.shelves)
        }
    }
}
