package unnamed

object PaymentStatusAdapter : mc<RnplInformation> {
    val RESPONSE_FIELDS = listOf("status", "stillToBePaid")

    override fun r(reader: pca, customScalarAdapters: el5): RnplInformation {
        var status: RefundStatus? = null
        var stillToBePaid: Boolean? = null

        loop@ while (true) {
            // Index 0 is "status" and 1 is "stillToBePaid", following RESPONSE_FIELDS. Any other
            // result ends the loop.
            when (reader.A(RESPONSE_FIELDS)) {
                0 -> {
                    // A null status throws instead of falling back to UNKNOWN__.
                    val rawValue = ReaderOutlines.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")!!
                    // Unrecognised raw values fall back to UNKNOWN__
                    status = RefundStatus.entries.firstOrNull { it.rawValue == rawValue } ?: RefundStatus.UNKNOWN__
                }

                1 -> stillToBePaid = wc.d.fromJson(reader, customScalarAdapters) as Boolean?

                else -> break@loop
            }
        }

        // Both fields are required, and either one left null goes to f23.s.
        return RnplInformation(
            status = status ?: f23.s(reader, "status"),
            stillToBePaid = stillToBePaid ?: f23.s(reader, "stillToBePaid"),
        )
    }

    /**
     * Writes the same names as RESPONSE_FIELDS. Status goes out as its rawValue string.
     */
    override fun q(writer: qda, customScalarAdapters: el5, value: RnplInformation) {
        writer.p("status")
        writer.s(value.status.rawValue)
        writer.p("stillToBePaid")
        wc.d.toJson(writer, customScalarAdapters, value.stillToBePaid)
    }
}
