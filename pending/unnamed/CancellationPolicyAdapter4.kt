package unnamed

object CancellationPolicyAdapter4 : mc<CancellationPolicyData> {
    val RESPONSE_NAMES = listOf("freeCancellation", "localizedConditions", "policyCategory", "policyDescription", "policyType")

    override fun r(reader: pca, customScalarAdapters: el5): CancellationPolicyData {
        var freeCancellation: Boolean? = null
        var localizedConditions: List<String?>? = null
        var policyCategory: String? = null
        var policyDescription: String? = null
        var policyType: CancellationPolicyType2? = null
        // Fields may arrive in any order, and any index outside 0 to 4 ends the object and builds
        // the result.
        while (true) {
            when (reader.A(RESPONSE_NAMES)) {
                0 -> freeCancellation = wc.d.fromJson(reader, customScalarAdapters)
                // localizedConditions is the only optional field; both the list and its entries
                // may be null.
                1 -> localizedConditions = wc.b(wc.a(wc.a)).fromJson(reader, customScalarAdapters)
                2 -> policyCategory = wc.a.fromJson(reader, customScalarAdapters)
                3 -> policyDescription = wc.a.fromJson(reader, customScalarAdapters)
                4 -> {
                    val rawValue = AdapterReadHelpers.nextStringChecked(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    // An unrecognised policy type becomes UNKNOWN__ instead of failing the read,
                    // so new values still parse.
                    policyType = CancellationPolicyType2.entries.firstOrNull { it.rawValue == rawValue }
                        ?: CancellationPolicyType2.UNKNOWN__
                }
                else -> {
                    // Four fields are required; localizedConditions is left out of these checks
                    // and may stay null.
                    if (freeCancellation == null) {
                        f23.s(reader, "freeCancellation")
                    }
                    if (policyCategory == null) {
                        f23.s(reader, "policyCategory")
                    }
                    if (policyDescription == null) {
                        f23.s(reader, "policyDescription")
                    }
                    if (policyType == null) {
                        f23.s(reader, "policyType")
                    }
                    return CancellationPolicyData(freeCancellation, localizedConditions, policyCategory, policyDescription, policyType)
                }
            }
        }
    }

    override fun q(writer: qda, customScalarAdapters: el5, value: CancellationPolicyData) {
        writer.p("freeCancellation")
        wc.d.toJson(writer, customScalarAdapters, value.freeCancellation)
        writer.p("localizedConditions")
        wc.b(wc.a(wc.a)).toJson(writer, customScalarAdapters, value.localizedConditions)
        writer.p("policyCategory")
        wc.a.toJson(writer, customScalarAdapters, value.policyCategory)
        writer.p("policyDescription")
        wc.a.toJson(writer, customScalarAdapters, value.policyDescription)
        writer.p("policyType")
        // An unrecognised type was replaced by UNKNOWN__ when read, so its original string is not
        // written back.
        writer.s(value.policyType.rawValue)
    }
}
