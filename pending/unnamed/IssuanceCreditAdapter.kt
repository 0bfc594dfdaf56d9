package unnamed

object IssuanceCreditAdapter : ResponseAdapter2<CreditIssuance> {
    /**
     * Indices returned by selectName follow this order, so cases 0 and 1 below depend on it.
     */
    val RESPONSE_NAMES = listOf("eligibleForIssuance", "issuedCredit")
    override fun fromResponse(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters2,
    ): CreditIssuance {
        var eligibleForIssuance: Boolean? = null
        var issuedCredit: IssuedCredit? = null

        while (true) {
            // Fields may arrive in any order. Any result other than 0 or 1 ends the read and
            // builds the value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> eligibleForIssuance = CommonAdapters.booleanAdapter.fromResponse(reader, customScalarAdapters) as Boolean
                1 -> issuedCredit = CommonAdapters.nullable(
                  CommonAdapters.list(AwardDetailsAdapter, false),
                ).fromResponse(reader, customScalarAdapters) as IssuedCredit?
                else -> {
                    val __eligibleForIssuance = eligibleForIssuance
                    if (__eligibleForIssuance == null) {
                        // eligibleForIssuance is required and is reported as missing. issuedCredit
                        // may stay null.
                        ReaderErrors.missingField(
                          reader,
                          "eligibleForIssuance",
                        )
                    }
                    return CreditIssuance(
                      eligibleForIssuance = __eligibleForIssuance,
                      issuedCredit = issuedCredit,
                    )
                }
            }
        }
    }

    override fun toResponse(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters2,
      value: CreditIssuance,
    ) {
        writer.name("eligibleForIssuance")
        // The next write has no writer.name call of its own. It relies on the "issuedCredit" name
        // passed here.
        StaticHelpers.setupStream(
          value.eligibleForIssuance,
          CommonAdapters.booleanAdapter,
          writer,
          customScalarAdapters,
          "issuedCredit",
        )
        CommonAdapters.nullable(CommonAdapters.list(AwardDetailsAdapter, false)).toResponse(
          writer,
          customScalarAdapters,
          value.issuedCredit,
        )
    }
}
