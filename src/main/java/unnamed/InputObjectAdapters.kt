package unnamed

/**
 * Input adapters that GraphqlAdapters names through InputObjectAdapters. QUOTATION writes
 * AmendBookingTravellersInput.quotation, the amendment's price quote: ErrorDefinition kind 1 writes
 * it (AmendBookingQuotationInput: current, new and difference prices, then payment details and the
 * pay-later amendment when present). DURATION writes SearchFiltersInput.durations: each
 * SearchDurationRangeInput is written by ErrorDefinition kind 13 (minimum and maximum, each only
 * when present).
 */
object InputObjectAdapters {
    @JvmField
    val QUOTATION: ErrorDefinition = ErrorDefinition.ENTRY_1

    @JvmField
    val DURATION: ErrorDefinition = ErrorDefinition.ENTRY_13
}
