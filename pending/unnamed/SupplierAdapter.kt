package unnamed

/**
 * The class itself reads nothing; all reading goes through the companion's readSupplier.
 */
public abstract class SupplierAdapter : ResponseAdapter2<SupplierAttributes> {
    public companion object {
        val FIELD_NAMES: List<String> = listOf("code", "name", "contactAddress", "contactEmail", "business", "dsaApproved", "tradeRegistration", "dsaLegalNotice")
        public fun readSupplier(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): SupplierAttributes {
            var __code: String? = null
            var __name: String? = null
            var contactAddress: FormattedValue? = null
            var contactEmail: String? = null
            var business: Boolean? = null
            var dsaApproved: Boolean? = null
            var tradeRegistration: TradeRegistration? = null
            var dsaLegalNotice: List<String>? = null
            // Each branch index is the position of its name in FIELD_NAMES, so the list and the
            // branches must be reordered together.
            while (true) {
                when(reader.selectName(SupplierAdapter.FIELD_NAMES)) {
                    // A null code is stored as an empty string rather than left null.
                    0 -> __code = ReaderSupport.readString(reader, "reader", customScalarAdapters, "customScalarAdapters") ?: ""
                    1 -> __name = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> contactAddress = CommonAdapters.nullable(CommonAdapters.list(FormattedAdapter, false)).fromJson(reader, customScalarAdapters)
                    3 -> contactEmail = CommonAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> business = CommonAdapters.nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    5 -> dsaApproved = CommonAdapters.nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    6 -> tradeRegistration = CommonAdapters.nullable(CommonAdapters.list(TradeRegistrationDetailsAdapter, false)).fromJson(reader, customScalarAdapters)
                    7 -> dsaLegalNotice = CommonAdapters.nullable(CommonAdapters.delegate(CommonAdapters.stringAdapter)).fromJson(reader, customScalarAdapters)
                    else -> {
                        // Any index outside 0..7 ends the object. Only code and name are required;
                        // the other fields stay null when absent.
                        return SupplierAttributes(
                            code = __code ?: ReaderErrors.missingField(reader, "code"),
                            name = __name ?: ReaderErrors.missingField(reader, "name"),
                            contactAddress = contactAddress,
                            contactEmail = contactEmail,
                            business = business,
                            dsaApproved = dsaApproved,
                            tradeRegistration = tradeRegistration,
                            dsaLegalNotice = dsaLegalNotice,
                        )
                    }
                }
            }
        }
    }
}
