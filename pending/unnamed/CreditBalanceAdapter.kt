package unnamed

object CreditBalanceAdapter : ResponseAdapter2<CreditBalance> {
    /**
     * The position of each name is the index that selectName returns. It must match the branch
     * numbers below.
     */
    private val RESPONSE_NAMES = listOf("availableBalance", "totalCreditRedeemed", "pendingBalance", "nextSoonToExpireCredit")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): CreditBalance {
        var availableBalance: AvailableBalance? = null
        var totalCreditRedeemed: TotalCreditRedeemed? = null
        var pendingBalance: PendingBalance? = null
        var nextSoonToExpireCredit: NextSoonToExpireCredit? = null
        // Fields can arrive in any order, and any result other than 0 to 3 ends the loop. A field
        // that never appears stays null. For example, if the object holds only "pendingBalance",
        // the other three are null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> availableBalance =
                    CommonAdapters.nullable(CommonAdapters.list(AvailableBalanceAdapter, true)).fromJson(reader, customScalarAdapters)
                1 -> totalCreditRedeemed =
                    CommonAdapters.nullable(CommonAdapters.list(TotalCreditRedeemedAdapter, true)).fromJson(reader, customScalarAdapters)
                2 -> pendingBalance =
                    CommonAdapters.nullable(CommonAdapters.list(PendingBalanceAdapter, true)).fromJson(reader, customScalarAdapters)
                3 -> nextSoonToExpireCredit =
                    CommonAdapters.nullable(CommonAdapters.list(NextSoonToExpireCreditAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All four fields are nullable, so an absent field is not treated as an error.
        return CreditBalance(
            availableBalance = availableBalance,
            totalCreditRedeemed = totalCreditRedeemed,
            pendingBalance = pendingBalance,
            nextSoonToExpireCredit = nextSoonToExpireCredit
        )
    }

    /**
     * Every name is always written. A null value is written through the nullable adapter rather
     * than skipped.
     */
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: CreditBalance) {
        writer.name("availableBalance")
        CommonAdapters.nullable(CommonAdapters.list(AvailableBalanceAdapter, true)).toJson(writer, customScalarAdapters, value.availableBalance)
        writer.name("totalCreditRedeemed")
        CommonAdapters.nullable(CommonAdapters.list(TotalCreditRedeemedAdapter, true)).toJson(writer, customScalarAdapters, value.totalCreditRedeemed)
        writer.name("pendingBalance")
        CommonAdapters.nullable(CommonAdapters.list(PendingBalanceAdapter, true)).toJson(writer, customScalarAdapters, value.pendingBalance)
        writer.name("nextSoonToExpireCredit")
        CommonAdapters.nullable(CommonAdapters.list(NextSoonToExpireCreditAdapter, true)).toJson(writer, customScalarAdapters, value.nextSoonToExpireCredit)
    }
}
