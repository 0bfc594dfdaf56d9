package unnamed

// CustomerCancelBookingMutation's input adapter: ScalarAdapter kind 4 (itineraryItemId, cancellationQuote,
// cancellationReason, initiatedBySupplier), named through InputTypeAdapters (see InputTypeAdapterRoles.kt).

val InputTypeAdapters.customerCancelBookingInput get() = ScalarAdapter.ADAPTER_4
