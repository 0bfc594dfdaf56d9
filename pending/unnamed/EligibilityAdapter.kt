package unnamed

object EligibilityAdapter : mc<Eligibility> {
    val FIELD_NAMES = listOf(
        "ineligibilityReason",
        "isEligible",
    )


    /**
     * isEligible is required and goes through f23.s when absent. ineligibilityReason stays null
     * when absent.
     */
    override fun r(reader: pca, customScalarAdapters: el5): Eligibility {
        var ineligibilityReason: BookingErrorType? = null
        var isEligible: Boolean? = null

        while (true) {
            when (reader.A(FIELD_NAMES)) {
                0 -> ineligibilityReason = wc.b(GraphQlAdapter.BOOKING_ERROR_TYPE_ADAPTER).fromJson(reader, customScalarAdapters)
                1 -> isEligible = wc.d.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Eligibility(
            ineligibilityReason = ineligibilityReason,
            isEligible = isEligible ?: f23.s(reader, "isEligible"),
        )
    }

    /**
     * Both keys are always written, including ineligibilityReason when it is null.
     */
    override fun q(writer: qda, customScalarAdapters: el5, value: Eligibility) {
        writer.p("ineligibilityReason")
        wc.b(GraphQlAdapter.BOOKING_ERROR_TYPE_ADAPTER).toJson(writer, customScalarAdapters, value.ineligibilityReason)
        writer.p("isEligible")
        wc.d.toJson(writer, customScalarAdapters, value.isEligible)
    }
}
