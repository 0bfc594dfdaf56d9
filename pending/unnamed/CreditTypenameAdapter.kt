package unnamed

object CreditTypenameAdapter : ResponseAdapter2<CreditsLedgerEntry> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: CreditsLedgerEntry) {
        writer.name("__typename")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.typename)
        // Each present fragment writes its own fields after __typename into the same object.
        value.onUserCreditExpiry?.let { ExpiredAmountAdapter.write(writer, customScalarAdapters, it) }
        value.onUserCreditRedemption?.let { RedemptionAdapter.write(writer, customScalarAdapters, it) }
        value.creditAwardAttributes?.let { AwardAdapter.write(writer, customScalarAdapters, it) }
    }

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): CreditsLedgerEntry {
        var typenameValue: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typenameValue = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent __typename throws IllegalStateException before any fragment is read.
        val typename =
            typenameValue ?: throw IllegalStateException("__typename was not found")
        var onUserCreditExpiry: CreditEntryDetail? = null
        val creditExpiryCondition = AppUtils2.fromTypeNames("UserCreditExpiry")
        val typeNames = customScalarAdapters.typeNames
        val supertypeNames = customScalarAdapters.supertypeNames
        // The checks are independent, so one typename can fill more than one fragment; unmatched
        // fragments stay null.
        if (AppUtils2.matchesTypeName(
                creditExpiryCondition,
                typeNames, typename, supertypeNames
            )
        ) {
            // Rewinding lets each fragment adapter read the object from its first field again,
            // after the typename loop consumed it.
            reader.rewind()
            onUserCreditExpiry = ExpiredAmountAdapter.read(reader, customScalarAdapters)
        }
        var onUserCreditRedemption: CreditEntryAmount? = null
        if (AppUtils2.matchesTypeName(
                AppUtils2.fromTypeNames("UserCreditRedemption"),
                typeNames,
                typename,
                supertypeNames
            )
        ) {
            reader.rewind()
            onUserCreditRedemption = RedemptionAdapter.read(reader, customScalarAdapters)
        }
        var creditAwardAttributes: AwardDetails? = null
        if (AppUtils2.matchesTypeName(
                AppUtils2.fromTypeNames("UserCreditAward"),
                typeNames,
                typename,
                supertypeNames
            )
        ) {
            reader.rewind()
            creditAwardAttributes = AwardAdapter.read(reader, customScalarAdapters)
        }
        return CreditsLedgerEntry(typename, onUserCreditExpiry, onUserCreditRedemption, creditAwardAttributes)
    }
}
