package unnamed

/**
 * All three fields are required. A missing one goes to f23.s with its field name instead of
 * getting a default.
 */
fun readSeat(reader: pca, customScalarAdapters: el5): SeatCoordinates {
    var section: kotlin.String? = null
    var row: kotlin.String? = null
    var seat: kotlin.String? = null

    while (true) {
        when (reader.A(FIELD_NAMES)) {
            0 -> section = wc.a.fromJson(reader, customScalarAdapters)
            1 -> row = wc.a.fromJson(reader, customScalarAdapters)
            2 -> seat = wc.a.fromJson(reader, customScalarAdapters)
            else -> break
        }
    }

    return SeatCoordinates(
        section = section ?: f23.s(reader, "section"),
        row = row ?: f23.s(reader, "row"),
        seat = seat ?: f23.s(reader, "seat")
    )
}

/**
 * The order matters: reader.A returns an index into this list, and that index selects the branches
 * in readSeat.
 */
val FIELD_NAMES = listOf(
    "section",
    "row",
    "seat"
)
