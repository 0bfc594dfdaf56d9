package unnamed

import kotlin.collections.listOf

object EligibleForIssuanceAdapter : mc<CreditEligibility> {
    /**
     * The list order fixes the index returned by reader.A: 0 is eligibleForIssuance and 1 is
     * issuedCredit.
     */
    val RESPONSE_NAMES: List<String> = listOf("eligibleForIssuance", "issuedCredit")

    override fun q(writer: qda, customScalarAdapters: el5, value: CreditEligibility) {
        writer.p("eligibleForIssuance")
        wc.d.toJson(writer, customScalarAdapters, value.eligibleForIssuance)
        writer.p("issuedCredit")
        wc.b(wc.c(IssuedCreditAdapter, false)).toJson(writer, customScalarAdapters, value.issuedCredit)
    }

    override fun r(reader: pca, customScalarAdapters: el5): CreditEligibility {
        var eligibleForIssuance: Boolean? = null
        var issuedCredit: IssuedCredit? = null
        while (true) {
            when (reader.A(RESPONSE_NAMES)) {
                0 -> eligibleForIssuance = wc.d.fromJson(reader, customScalarAdapters)
                1 -> issuedCredit = wc.b(wc.c(IssuedCreditAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing eligibleForIssuance is passed to f23.s with its field name, while a missing
        // issuedCredit stays null.
        return CreditEligibility(
            eligibleForIssuance ?: f23.s(reader, "eligibleForIssuance"),
            issuedCredit,
        )
    }
}
